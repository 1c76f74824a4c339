/*
 * Empty marker interface with no members, implemented by NoExclusions2.
 */
package com.peltemex.callrecorder.repository.db.dao;

public interface Exclusions2 {
}

/*
 * Empty marker interface with no members, implemented by NoExclusions3.
 */
package com.peltemex.callrecorder.repository.db.dao;

public interface Exclusions3 {
}

/*
 * Empty marker interface with no members, implemented by NoExclusions.
 */
package com.peltemex.callrecorder.repository.db.dao;

public interface Exclusions {
}

/*
 * Exclusions3 implementation whose static getExcludedTypes returns an immutable empty list on
 * every call.
 */
package com.peltemex.callrecorder.repository.db.dao;

import java.util.Collections;
import java.util.List;

public final class NoExclusions3 implements Exclusions3{
    public static List<Class<?>> getExcludedTypes() {
        return Collections.emptyList();
    }
}

/*
 * Exclusions2 implementation whose static getExcludedTypes returns an immutable empty list on
 * every call.
 */
package com.peltemex.callrecorder.repository.db.dao;

import java.util.Collections;
import java.util.List;

public final class NoExclusions2 implements Exclusions2{
    public static List<Class<?>> getExcludedTypes() {
        return Collections.emptyList();
    }
}

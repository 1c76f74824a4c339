package com.peltemex.callrecorder.util;

import java.util.List;

/**
 * Turns a permission list into the array Activity.requestPermissions takes.
 */
public final class PermissionListBuilder {

    private PermissionListBuilder() {
    }

    public static String[] toArray(List<String> permissions) {
        return permissions.toArray(new String[0]);
    }
}

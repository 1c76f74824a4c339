/*
 * Looks up a string resource by id through App's application context.
 */
package com.peltemex.callrecorder.util;

import com.peltemex.callrecorder.App;

public class StringResources {
    public static String getString(int resId) {
        return App.getAppContext().getString(resId);
    }
}

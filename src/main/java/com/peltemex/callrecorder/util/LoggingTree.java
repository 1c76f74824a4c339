/*
 * Plugs into Timber as a tree that forwards each entry to the android.util.Log method matching its
 * priority. isLoggable is asked for every entry, so a subclass can filter by tag or priority by
 * overriding it.
 */
package com.peltemex.callrecorder.util;

import android.util.Log;

import timber.log.Timber;

/**
 * Routes log calls by Android priority to the Android log, for tags and priorities the tree logs.
 */
public class LoggingTree extends Timber.Tree {
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        switch (priority) {
            case Log.ASSERT:{
                if (isLoggable(tag, priority)) {
                    // ASSERT goes to Log.wtf, which Android handles as a "what a terrible failure"
                    // report rather than a plain log line.
                    Log.wtf(tag, message, t);
                }
                break;
            }
            case Log.DEBUG:{
                if (isLoggable(tag, priority)) {
                    Log.d(tag, message, t);
                }
                break;
            }
            case Log.ERROR:{
                if (isLoggable(tag, priority)) {
                    Log.e(tag, message, t);
                }
                break;
            }
            case Log.VERBOSE:{
                if (isLoggable(tag, priority)) {
                    Log.v(tag, message, t);
                }
                break;
            }
            case Log.WARN:{
                if (isLoggable(tag, priority)) {
                    Log.w(tag, message, t);
                }
                break;
            }
            case Log.INFO:{
                if (isLoggable(tag, priority)) {
                    Log.i(tag, message, t);
                }
                break;
            }
            // Any priority that is not one of the six Log constants above is dropped without
            // output.
            default:break;
        }
    }
}

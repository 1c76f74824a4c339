package com.peltemex.callrecorder.util;

import android.util.Log;

/**
 * Routes log calls by Android priority and forwards them only when f.q.a.a.f() returns true.
 */
public class LoggingTree extends o.a.a.b {
    @Override
    protected void j(int priority, String tag, String message, Throwable t) {
        // Any priority outside the six Log constants falls to the default branch and is dropped.
        switch (priority) {
            case Log.ASSERT:{
                // This check repeats in every branch, so nothing is forwarded while it returns
                // false.
                if (f.q.a.a.f()) {
                    f.q.a.a.a(tag, message, t);
                }
                break;
            }
            case Log.DEBUG:{
                if (f.q.a.a.f()) {
                    f.q.a.a.b(tag, message, t);
                }
                break;
            }
            case Log.ERROR:{
                if (f.q.a.a.f()) {
                    f.q.a.a.c(tag, message, t);
                }
                break;
            }
            case Log.VERBOSE:{
                if (f.q.a.a.f()) {
                    f.q.a.a.h(tag, message, t);
                }
                break;
            }
            case Log.WARN:{
                if (f.q.a.a.f()) {
                    f.q.a.a.i(tag, message, t);
                }
                break;
            }
            case Log.INFO:{
                if (f.q.a.a.f()) {
                    f.q.a.a.e(tag, message, t);
                }
                break;
            }
            default:break;
        }
    }
}

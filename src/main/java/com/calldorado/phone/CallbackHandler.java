package com.calldorado.phone;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands a background look-up's result to its Callback on the main thread. */
public class CallbackHandler extends Handler {

    private final com.calldorado.phone.Callback callback;

    public CallbackHandler(com.calldorado.phone.Callback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        callback.onResult(msg.obj);
    }
}

/*
 * Builds an explicit Intent aimed at AdLoadingService, adding the cmd extra, the msg extra and the
 * action only when each holds a value; setAction returns the builder so calls can be chained
 * before build.
 */
package com.calldorado.util;

import android.content.Context;
import android.content.Intent;

import com.calldorado.ad.AdLoadingService;

public class IntentBuilder {

    /**
     * -1 marks that no command was given, so build then adds no cmd extra.
     */
    private int command = -1;
    String action = null;
    private String message;
    private Context context;

    public IntentBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call creates a new Intent from the current fields, so one builder can produce several
     * intents.
     */
    public Intent build() {
        Intent intent = new Intent(context, AdLoadingService.class);

        if (command != -1) {
            intent.putExtra("cmd", command);
        }

        if (message != null) {
            intent.putExtra("msg", message);
        }

        if (action != null) {
            intent.setAction(action);
        }

        return intent;
    }

    public IntentBuilder setAction(String action) {
        this.action = action;
        return this;
    }
}

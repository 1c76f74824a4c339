package com.peltemex.callrecorder.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import lib.logging.Logger;

/**
 * Logs the boot broadcast and does nothing else; nothing is started from here.
 */
public class BootCompletedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.tag("WakeUp").verbose("BootCompletedReceiver... WakeUp application...");
    }
}

/*
 * Base of the broadcast handler chain: each subclass checks an intent's action and either handles
 * it or passes it to the handler set through setNextHandler. Shared state is the app instance,
 * taken from the application context, plus static members common to all handlers. The upgrade
 * helpers delegate to UpgradeUtil with this handler's context.
 */
package com.calldorado.receivers.chain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calldorado.CalldoradoApplication;
import com.calldorado.phone.ItemList;
import com.calldorado.util.UpgradeUtil;

import java.util.concurrent.locks.ReentrantLock;

public abstract class IntentHandler {

    protected CalldoradoApplication app;
    protected static final ItemList phoneHelper = new ItemList();
    /**
     * Static, so one lock and one running flag are shared by every handler instance.
     */
    public static final ReentrantLock lock = new ReentrantLock();
    public static volatile boolean running;
    protected IntentHandler nextHandler;
    protected Context context;
    /**
     * A subclass sets this when it accepts an intent, and applyUpgradeForIntent reads it, so it
     * must be assigned first.
     */
    protected Intent currentIntent;

    public IntentHandler(Context context) {
        this.context = context;
        app = CalldoradoApplication.getInstance(context.getApplicationContext());
    }

    public abstract void handleIntent(Intent intent);

    public final void setNextHandler(IntentHandler nextHandler) {
        this.nextHandler = nextHandler;
    }

    protected final Bundle createUpgradeBundle(String fromReceiver) {
        return UpgradeUtil.createUpgradeBundle(context, fromReceiver);
    }

    protected final void applyUpgradeFor(String fromReceiver) {
        UpgradeUtil.applyUpgradeFor(context, fromReceiver);
    }

    protected final void applyUpgradeForIntent() {
        UpgradeUtil.applyUpgradeForIntent(context, currentIntent);
    }

    protected final void runUpgrade() {
        UpgradeUtil.runUpgrade(context);
    }

}

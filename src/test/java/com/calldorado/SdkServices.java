package com.calldorado;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/**
 * Delivers broadcasts and runs, as Android would, the SDK's services that the app started, until done.
 * Only the SDK's own services: the call recorder that the same call starts would record from Robolectric's
 * microphone, which never blocks, for as long as the test JVM lives (its stop reaches no service built here).
 */
public final class SdkServices {
    private SdkServices() {}

    @SuppressWarnings("unchecked")
    public static void runUntil(Application app, BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started;
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                String name = started.getComponent().getClassName();
                if (!name.startsWith("com.calldorado.")) continue;
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(name);
                Robolectric.buildService(cls, started).create().startCommand(0, 1);
            }
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

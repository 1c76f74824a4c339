package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.util.UpgradeUtil;

/**
 * Sends the client's state (settings, packages) to the SDK server and takes its config back: a
 * "sync" request. Syncs closer than a minute apart are one: the reply to a sync ends in a call here
 * too, and must not ask again.
 */
public class SyncStarter {

    private static final String PREFS = "cdo_sync";
    private static final long MIN_INTERVAL_MS = 60_000L;

    public static void start(Context context) {
        start(context, "SyncStarter");
    }

    public static synchronized void start(Context context, String from) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        if (now - prefs.getLong("lastSync", 0) < MIN_INTERVAL_MS) {
            Logger.debug("SyncStarter", "synced less than a minute ago (" + from + ")");
            return;
        }
        prefs.edit().putLong("lastSync", now).apply();
        Logger.debug("SyncStarter", "sync from " + from);
        UpgradeUtil.applyUpgradeFor(context, "sync");
    }
}

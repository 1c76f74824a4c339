package ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.UpgradeUtil;

/**
 * Sends the client's changed state to the SDK server: when the settings changed (the session's
 * settings change count) or packages were removed (the client package info's count) since the last
 * sync, a "sync" request goes out. Nothing is sent when nothing changed, so a reply that ends in a
 * sync does not ask again.
 */
public class SyncStarter {

    private static final String PREFS = "cdo_sync";

    public static void start(Context context) {
        start(context, "SyncStarter");
    }

    public static synchronized void start(Context context, String from) {
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        int settings = configs.getSessionConfig().getSettingsChangeCount();
        ClientPackageInfo info = configs.getPackageConfig().getClientPackageInfo();
        int packages = info == null ? 0 : info.getCclid();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getInt("settings", 0) == settings && prefs.getInt("packages", 0) == packages) {
            Logger.debug("SyncStarter", "nothing to sync (" + from + ")");
            return;
        }
        prefs.edit().putInt("settings", settings).putInt("packages", packages).apply();
        Logger.debug("SyncStarter", "sync from " + from);
        UpgradeUtil.applyUpgradeFor(context, "sync");
    }
}

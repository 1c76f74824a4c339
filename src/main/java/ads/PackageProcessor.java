package ads;

import android.content.Context;
import android.content.pm.PackageManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;

/**
 * Checks the server's package bundle against the device: the apps of the bundle that are not
 * installed are added to the client package info (as PackageRemovedHandler does for a removal),
 * so the next sync reports them.
 */
public class PackageProcessor {

    public static void process(Context context, PackageBundle bundle) {
        if (bundle == null) {
            return;
        }
        Configs configs = CalldoradoApplication.getInstance(context).getConfigs();
        ClientPackageInfo info = configs.getPackageConfig().getClientPackageInfo();
        if (info == null) {
            info = new ClientPackageInfo();
            info.setPackages(new ArrayList<>());
        }
        boolean changed = false;
        for (AppPackage app : bundle.getPackages()) {
            String name = app.getName();
            if (name == null || info.getPackages().contains(name)) {
                continue;
            }
            try {
                context.getPackageManager().getPackageInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                info.getPackages().add(name);
                info.setCclid(info.getCclid() + 1);
                changed = true;
            }
        }
        if (changed) {
            configs.getPackageConfig().setClientPackageInfo(info);
        }
    }
}

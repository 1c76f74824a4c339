package ads;

import android.content.Context;

import com.calldorado.ui.settings.data_models.Setting;

/**
 * The server's package set as the reply processing sees it: the same stored set as PriorityInfo's,
 * and the setting of this app's own entry in it.
 */
public class PackageStore {

    private final Context context;
    private final PriorityInfo priorityInfo;

    public PackageStore(Context context, PriorityInfo priorityInfo) {
        this.context = context;
        this.priorityInfo = priorityInfo;
    }

    public PackageSet getPackages() {
        return priorityInfo.getPackageSet();
    }

    public void setPackages(PackageSet packages) {
        priorityInfo.setPackageSet(packages);
    }

    /** The setting of this app's entry in the stored set, or null. */
    public Setting getSetting() {
        PackageSet set = getPackages();
        if (set != null) {
            for (PackageInfo2 info : set.getPackages()) {
                if (context.getPackageName().equalsIgnoreCase(info.getPackageName())) {
                    return info.getSetting();
                }
            }
        }
        return null;
    }
}

package ads;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The package set that decides which app of the SDK shows caller-ID (the priority), kept in
 * SharedPreferences; PackageStore reads the same stored set.
 */
public class PriorityInfo {

    static final String PREFS = "cdo_priority";
    private final SharedPreferences prefs;

    public PriorityInfo(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public PackageSet getPackageSet() {
        String text = prefs.getString("packageSet", null);
        if (text == null) {
            return null;
        }
        try {
            return PackageSet.fromJson(new JSONObject(text));
        } catch (JSONException e) {
            return null;
        }
    }

    public void setPackageSet(PackageSet packageSet) {
        if (packageSet == null) {
            prefs.edit().remove("packageSet").apply();
        } else {
            prefs.edit().putString("packageSet", PackageSet.toJson(packageSet).toString()).apply();
        }
    }

    /** The set id this app accepted from a developer's priority broadcast. */
    public String getAcceptedSpid() {
        return prefs.getString("acceptedSpid", null);
    }

    public void setAcceptedSpid(String spid) {
        prefs.edit().putString("acceptedSpid", spid).apply();
    }

    /** The set id this app holds the priority with. */
    public String getPrioritySpid() {
        return prefs.getString("prioritySpid", null);
    }

    public void setPrioritySpid(String spid) {
        prefs.edit().putString("prioritySpid", spid).apply();
    }
}

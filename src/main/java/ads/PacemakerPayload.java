package ads;

import org.json.JSONException;
import org.json.JSONObject;

/** What a pacemaker broadcast carries between the apps of the SDK: a package set and a bundle. */
public class PacemakerPayload {

    private PackageSet packageSet;
    private PackageBundle packageBundle;

    public PackageSet getPackageSet() {
        return packageSet;
    }

    public void setPackageSet(PackageSet packageSet) {
        this.packageSet = packageSet;
    }

    public PackageBundle getPackageBundle() {
        return packageBundle;
    }

    public void setPackageBundle(PackageBundle packageBundle) {
        this.packageBundle = packageBundle;
    }

    public static PacemakerPayload fromJson(JSONObject json) {
        PacemakerPayload payload = new PacemakerPayload();
        JSONObject set = json.optJSONObject("packageSet");
        payload.packageSet = set == null ? null : PackageSet.fromJson(set);
        JSONObject bundle = json.optJSONObject("packageBundle");
        payload.packageBundle = bundle == null ? null : PackageBundle.fromJson(bundle);
        return payload;
    }

    public static JSONObject toJson(PacemakerPayload payload) {
        JSONObject json = new JSONObject();
        try {
            if (payload.packageSet != null) {
                json.put("packageSet", PackageSet.toJson(payload.packageSet));
            }
            if (payload.packageBundle != null) {
                json.put("packageBundle", PackageBundle.toJson(payload.packageBundle));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}

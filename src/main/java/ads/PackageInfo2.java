package ads;

import com.calldorado.ui.settings.data_models.Setting;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** One app of a package set: its package name, the set id it accepted and its caller-ID settings. */
public final class PackageInfo2 implements Serializable {

    private String packageName;
    private String spid;
    private transient Setting setting;

    public String getPackageName() {
        return packageName;
    }

    public String getSpid() {
        return spid;
    }

    public Setting getSetting() {
        return setting;
    }

    public static PackageInfo2 fromJson(JSONObject json) {
        PackageInfo2 info = new PackageInfo2();
        info.packageName = json.optString("package", null);
        info.spid = json.optString("spid", null);
        JSONObject setting = json.optJSONObject("setting");
        info.setting = setting == null ? null : Setting.fromJson(setting);
        return info;
    }

    public static JSONObject toJson(PackageInfo2 info) {
        JSONObject json = new JSONObject();
        try {
            json.put("package", info.packageName);
            json.put("spid", info.spid);
            if (info.setting != null) {
                json.put("setting", Setting.toJson(info.setting));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}

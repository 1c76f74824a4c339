/*
 * Holds a numeric cclid and a list of package strings, and converts them to and from JSON shaped
 * as {"cclid": n, "package": [{"packet": s}, ...]}. Parsing is lenient. A missing or mistyped
 * field keeps its default. A bad array element stops the reading there, and the entries read
 * before it are kept.
 */
package ads;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClientPackageInfo implements Serializable {
    ArrayList<String> packages = new ArrayList<>();
    int cclid = 0;


    /**
     * Parses a JSON object into a new instance
     */
    public static ClientPackageInfo fromJson(JSONObject object) {

        final ClientPackageInfo info = new ClientPackageInfo();

        try {
            // getInt throws when cclid is absent or not numeric; the catch then leaves cclid at 0.
            info.setCclid(object.getInt("cclid"));
        } catch (JSONException ignored) {

        }

        try {

            JSONArray ja = object.getJSONArray("package");

            for (int i = 0; i < ja.length(); i++) {
                // An element without a string "packet" throws and ends the loop, so only the
                // entries before it are kept.
                info.getPackages().add(ja.getJSONObject(i).getString("packet"));
            }

        } catch (JSONException ignored) {

        }


        return info;
    }

    /**
     * Returns null for null input; failed puts are only printed, so the returned object may lack a
     * key.
     */
    public static JSONObject toJson(ClientPackageInfo info) {
        if (info == null) {
            return null;
        }

        JSONObject obj = new JSONObject();

        try {
            obj.put("cclid", info.getCclid());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONArray ja = new JSONArray();
            for (String s : info.getPackages()) {
                JSONObject inside = new JSONObject();
                inside.put("packet", s);
                ja.put(inside);
            }
            obj.put("package", ja);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return obj;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getPackages.
     */
    public final void setPackages(ArrayList<String> arrayList) {
        this.packages = arrayList;
    }

    public final void setCclid(int i) {
        this.cclid = i;
    }

    public final ArrayList<String> getPackages() {
        return this.packages;
    }

    public final int getCclid() {
        return this.cclid;
    }
}

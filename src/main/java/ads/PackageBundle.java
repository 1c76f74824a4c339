/*
 * JSON round-tripping for a bundle of app packages that carries an id, a creation stamp and a list
 * of AppPackage entries. toJson writes the keys "pkid", "created" and "package", and fromJson
 * reads the same keys back, building each AppPackage from name, clid, apid and pacemaker. Every
 * JSON step is wrapped in its own try block, so a missing key or a bad value is printed and
 * skipped, and it does not abort the whole conversion.
 */
package ads;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The packageId and packages fields have no access modifier, so code in the ads package can read
 * and replace them directly, bypassing the getters.
 */
public final class PackageBundle implements Serializable {

	String packageId;
    ArrayList<AppPackage> packages;

    /**
     * This defaults to "0", which does not match the pattern in getCreatedDate, so a bundle whose
     * JSON had no "created" key returns null from that method.
     */
    private String created = "0";

    /**
     * Constructs json object from packageBundle
     * @return Json object, or null if packageBundle is null
     */
    public static JSONObject toJson(PackageBundle packageBundle) {
        if (null == packageBundle) {
            return null;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("pkid", packageBundle.packageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("created", packageBundle.created);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray packages = new JSONArray();
        // This writes a new empty list back into the bundle it was given, so serializing also
        // changes the input object.
        if (null == packageBundle.packages) {
            packageBundle.packages = new ArrayList<>();
        }
        for (AppPackage appPackage : packageBundle.packages) {
            packages.put(AppPackage.toJson(appPackage));
        }
        try {
            obj.put("package", packages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Construct PackageBundle from Json object. Fields missing from the object are left at their defaults.
     * @return packageBundle
     */
    public static PackageBundle fromJson(final JSONObject object) {
        PackageBundle pack = new PackageBundle();
        try {
            pack.packageId = object.getString("pkid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Because each key has its own try block, a missing "pkid" still lets "created" and
            // "package" be read.
            pack.created = object.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // If "package" is absent, packages stays null here; getPackages later replaces that
            // null with an empty list.
            JSONArray packagesArray = object.getJSONArray("package");
            for(int i = 0; i < packagesArray.length();i++){
                if(pack.packages == null){
                    pack.packages = new ArrayList<>();
                }
                JSONObject packageObject = packagesArray.getJSONObject(i);
                // A JSONException on any entry ends the whole loop, and entries added before it
                // stay in the list. For example, if the third entry lacks "clid", the bundle keeps
                // only the first two.
                AppPackage appPackage = new AppPackage();
                appPackage.setName(packageObject.getString("name"));
                appPackage.setClientId(packageObject.getString("clid"));
                appPackage.setAppId(packageObject.getString("apid"));
                appPackage.setPacemaker(packageObject.getBoolean("pacemaker"));
                // The timestamp is set to the parse time and is not read from the JSON, so every
                // entry loaded in one call gets roughly the same current time.
                appPackage.setTimestamp(System.currentTimeMillis());
                pack.packages.add(appPackage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return pack;
    }

    public final ArrayList<AppPackage> getPackages() {
        if (packages == null) {
            packages = new ArrayList<>();
        }
        return packages;
    }

    public final String getPackageId() {
        return packageId;
    }

    /**
     * Names are compared with equals, so the match is exact and case-sensitive, and the first
     * matching entry wins. Null is returned when nothing matches or when the list was never
     * created.
     */
    public final AppPackage findPackage(final String packageName) {
        if (null != packages) {
            for (final AppPackage pkg : packages) {
                if (pkg.getName().equals(packageName)) return pkg;
            }
        }
        return null;
    }
    public final Date getCreatedDate(){
        // The stamp must be colon-separated year, month, day, hour, minute and second. A value
        // such as the default "0" stops after the year field and throws ParseException, which is
        // printed and makes the method return null.
        final SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        try {
            return timeStampFormat.parse(created);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

}

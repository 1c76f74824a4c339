/*
 * Parsing and serialization of a package set, holding an id, a creation stamp and a list of
 * PackageInfo2 entries, under the JSON keys "spid", "created" and "packages". fromJson fills a
 * fresh instance and toJson writes the same three keys back. Each field's read or write is guarded
 * separately, so one missing key only leaves that field at its "0" or empty default.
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

public final class PackageSet implements Serializable{

    private String packageSetId = "0";
    private String createdAt = "0";
    /**
     * The list starts out non-null, so getPackages and toJson can iterate it without a null check,
     * unlike PackageBundle's list.
     */
    private ArrayList<PackageInfo2> packages = new ArrayList<>();

    public static PackageSet fromJson(JSONObject object){
        PackageSet packageSet = new PackageSet();
        try {
            packageSet.packageSetId = object.getString("spid");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            packageSet.createdAt = object.getString("created");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONArray pkgs = object.getJSONArray("packages");
            for(int i = 0; i < pkgs.length(); i++){
                // Each array element is handed to PackageInfo2.fromJson. A JSONException from
                // getJSONObject stops the loop, and entries already added are kept.
                packageSet.packages.add(PackageInfo2.fromJson(pkgs.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return packageSet;
    }

    public final String getPackageSetId(){
        return packageSetId;
    }

    public final ArrayList<PackageInfo2> getPackages(){
        return packages;
    }

    /**
     * The stamp uses the same colon-separated pattern as PackageBundle, and the default "0" fails
     * to parse, giving null.
     */
    public final Date getCreatedDate(){
        final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        Date date = null;
        try {
            date = timestampFormat.parse(createdAt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * A null set yields null rather than an empty object; otherwise the output keys match the ones
     * fromJson reads, so the two methods round-trip.
     */
    public static JSONObject toJson(PackageSet packageSet) {
        if (null == packageSet) {
            return null;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("spid", packageSet.packageSetId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            obj.put("created", packageSet.createdAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONArray packages = new JSONArray();
        for (PackageInfo2 pkgInfo : packageSet.packages) {
            packages.put(PackageInfo2.toJson(pkgInfo));
        }
        try {
            obj.put("packages", packages);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

}

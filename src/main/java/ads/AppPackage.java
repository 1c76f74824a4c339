package ads;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One app of a package bundle: its package name, client id, app id, whether it sends pacemaker
 * broadcasts, and when it was last heard of.
 */
public final class AppPackage implements Serializable {

    private String name;
    private String clientId;
    private String appId;
    private boolean pacemaker;
    private long timestamp;
    private long lastUpdated;

    public String getId() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClid() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getApid() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public boolean isPacemaker() {
        return pacemaker;
    }

    public void setPacemaker(boolean pacemaker) {
        this.pacemaker = pacemaker;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /** The keys PackageBundle.fromJson reads back. */
    public static JSONObject toJson(AppPackage appPackage) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", appPackage.name);
            json.put("clid", appPackage.clientId);
            json.put("apid", appPackage.appId);
            json.put("pacemaker", appPackage.pacemaker);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}

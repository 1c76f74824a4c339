/*
 * Collects device, build and usage details and exports them in four forms: a JSONObject, a
 * String-valued HashMap, an Android Bundle built from that map, and an Object-valued map for
 * Firebase. The @PropertyName names match the export keys. @Keep stops code shrinking from
 * removing or renaming the class for reflection-based mapping. Each export first recomputes
 * installedDuration from installedTime, so reading any of them changes that field. Only
 * toFirebaseMap carries the three usage counters.
 */
package com.peltemex.callrecorder.repository.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.firebase.database.PropertyName;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class DeviceInfo {
    @PropertyName("deviceId")
    public String deviceId;

    @PropertyName("manufacturer")
    public String manufacturer;

    @PropertyName("name")
    public String name;

    @PropertyName("model")
    public String model;

    @PropertyName("codename")
    public String codename;

    @PropertyName("deviceName")
    public String deviceName;

    @PropertyName("deviceManufacturer")
    public String deviceManufacturer;

    @PropertyName("deviceModel")
    public String deviceModel;

    @PropertyName("deviceBrand")
    public String deviceBrand;

    @PropertyName("deviceProduct")
    public String deviceProduct;

    @PropertyName("supportedAbis")
    public String supportedAbis;

    /**
     * Kept as an int here; toMap turns it into a string and the other exports keep it numeric.
     */
    @PropertyName("buildVersion")
    public int buildVersion;

    @PropertyName("buildCodeName")
    public String buildCodeName;

    /**
     * Epoch milliseconds held as a decimal string; with the default "0", getInstalledDuration
     * returns the whole current time.
     */
    @PropertyName("installedTime")
    public String installedTime="0";

    /**
     * Overwritten with getInstalledDuration's result by getJObject, toMap and toFirebaseMap before
     * they export.
     */
    @PropertyName("installedDuration")
    public long installedDuration;

    @PropertyName("recordsCount")
    public int recordsCount;

    @PropertyName("recordingDuration")
    public long recordingDuration;

    @PropertyName("playbackCount")
    public int playbackCount;


    public DeviceInfo() {
    }

    public String getBuildCodeName() {
        return buildCodeName;
    }

    public int getBuildVersion() {
        return buildVersion;
    }

    /**
     * Copies every toMap entry as a string extra, null values included; since a Bundle is keyed,
     * the map's iteration order does not matter.
     */
    public Bundle getBundle() {
        HashMap<String, String> stringMap = toMap();
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : stringMap.entrySet()
        ) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public String getCodename() {
        return codename;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceProduct() {
        return deviceProduct;
    }

    /**
     * Milliseconds from installedTime to now: installedTime "1000" at current time 5000 gives
     * 4000. A null or non-numeric installedTime makes parseLong throw NumberFormatException, which
     * is caught, and the method returns 0.
     */
    public long getInstalledDuration() {
        long currentTime = System.currentTimeMillis();
        long installTime = 0;
        try {
            installTime = Long.parseLong(installedTime);
            return currentTime - installTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns firstInstallTime, in epoch milliseconds, for the package named in the literal. It
     * returns 0 when the lookup throws, for example NameNotFoundException when that package is not
     * installed.
     */
    public static long getInstallTime(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo("com.peltemex.vivocallrecorder", 0);
            if (pInfo != null)
                return pInfo.firstInstallTime;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return 0;
    }

    public String getInstalledTime() {
        return installedTime;
    }

    /**
     * Builds a JSON object with fifteen identity and install keys; the usage counters are left
     * out.
     */
    public JSONObject getJObject() {
        JSONObject result = new JSONObject();
        this.installedDuration = this.getInstalledDuration();
        try {
            // JSONObject.put with a null value removes the key, so a null field is absent from the
            // result instead of appearing as JSON null.
            result.put("deviceId", deviceId);
            result.put("manufacturer", manufacturer);
            result.put("name", name);
            result.put("model", model);
            result.put("codename", codename);
            result.put("deviceName", deviceName);
            result.put("deviceManufacturer", deviceManufacturer);
            result.put("deviceModel", deviceModel);
            result.put("deviceBrand", deviceBrand);
            result.put("deviceProduct", deviceProduct);
            result.put("supportedAbis", supportedAbis);
            result.put("buildVersion", buildVersion);
            result.put("buildCodeName", buildCodeName);
            result.put("installedTime", installedTime);
            result.put("installedDuration", installedDuration);
        } catch (JSONException e) {
            e.printStackTrace();
            // If any put throws, the caller gets null instead of a partly filled object.
            return null;
        }
        return result;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getPlaybackCount() {
        return playbackCount;
    }

    public long getRecordingDuration() {
        return recordingDuration;
    }

    public int getRecordsCount() {
        return recordsCount;
    }

    public String getSupportedAbis() {
        return supportedAbis;
    }

    public void setBuildCodeName(String buildCodeName) {
        this.buildCodeName = buildCodeName;
    }

    public void setBuildVersion(int buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setCodename(String codename) {
        this.codename = codename;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceProduct(String deviceProduct) {
        this.deviceProduct = deviceProduct;
    }

    public void setInstalledDuration(long installedDuration) {
        this.installedDuration = installedDuration;
    }

    public void setInstalledTime(String installedTime) {
        this.installedTime = installedTime;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlaybackCount(int playbackCount) {
        this.playbackCount = playbackCount;
    }

    public void setRecordingDuration(long recordingDuration) {
        this.recordingDuration = recordingDuration;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    public void setSupportedAbis(String supportedAbis) {
        this.supportedAbis = supportedAbis;
    }
    /**
     * Same keys as toMap plus recordsCount, recordingDuration and playbackCount, eighteen in all,
     * with numbers boxed as Integer or Long instead of strings.
     */
    public Map<String,Object> toFirebaseMap(){
        HashMap<String,Object> result = new HashMap<>();
        // Refreshes installedDuration first so that the exported value reflects the current time.
        this.installedDuration = this.getInstalledDuration();

        result.put("deviceId", this.deviceId);
        result.put("manufacturer", this.manufacturer);
        result.put("name", this.name);
        result.put("model", this.model);
        result.put("codename",this. codename);
        result.put("deviceName",this. deviceName);
        result.put("deviceManufacturer", this.deviceManufacturer);
        result.put("deviceModel",this. deviceModel);
        result.put("deviceBrand",this. deviceBrand);
        result.put("deviceProduct", this.deviceProduct);
        result.put("supportedAbis", this.supportedAbis);
        result.put("buildVersion",this. buildVersion);
        result.put("buildCodeName", this.buildCodeName);
        result.put("installedTime", this.installedTime);
        result.put("installedDuration", this.installedDuration);
        result.put("recordsCount",this. recordsCount);
        result.put("recordingDuration",this. recordingDuration);
        result.put("playbackCount",this. playbackCount);
        return result;
    }
    /**
     * Every value is a String: buildVersion and installedDuration pass through String.valueOf, and
     * null string fields stay as null entries because HashMap allows null values.
     */
    public HashMap<String, String> toMap() {
        HashMap<String, String> result = new HashMap<>();
        this.installedDuration = this.getInstalledDuration();

        result.put("deviceId", this.deviceId);
        result.put("manufacturer", this.manufacturer);
        result.put("name", this.name);
        result.put("model", this.model);
        result.put("codename", this.codename);
        result.put("deviceName", this.deviceName);
        result.put("deviceManufacturer", this.deviceManufacturer);
        result.put("deviceModel", this.deviceModel);
        result.put("deviceBrand", this.deviceBrand);
        result.put("deviceProduct", this.deviceProduct);
        result.put("supportedAbis", this.supportedAbis);
        result.put("buildVersion", String.valueOf(this.buildVersion));
        result.put("buildCodeName", this.buildCodeName);
        result.put("installedTime", this.installedTime);
        result.put("installedDuration", String.valueOf(this.installedDuration));

        return result;
    }
}

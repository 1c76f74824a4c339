/*
 * Holds an app entry's id, label, iconRes value and sortIndex, all set once in the constructor;
 * the fields are private and only getters exist, so an instance never changes.
 */
package com.peltemex.callrecorder.repository.models;

public class AppEntry {

    private int appId;
    private String label;
    private int iconRes;
    private int sortIndex;

    public AppEntry(int appId, String label, int iconRes, int sortIndex) {
        this.appId = appId;
        this.label = label;
        this.iconRes = iconRes;
        this.sortIndex = sortIndex;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getAppId() {
        return appId;
    }

    public String getLabel() {
        return label;
    }

    public int getIconRes() {
        return iconRes;
    }

}

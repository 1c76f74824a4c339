/*
 * Captures app and device details once, when an instance is built, and renders them as a
 * plain-text report. The OS and hardware values are read from Build in field initializers. The
 * constructor fills in the app version from the PackageManager and a readable device name from the
 * DeviceName library. toString prints every value as one "Label: value" line.
 */
package com.peltemex.callrecorder.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Arrays;

public class AppDeviceInfo {

    private final int versionCode;
    private final String versionName;

    private final String buildIncremental = Build.VERSION.INCREMENTAL;
    private final String releaseVersion = Build.VERSION.RELEASE;
    private final int sdkInt = Build.VERSION.SDK_INT;
    private final String buildDisplay = Build.DISPLAY;

    private final String deviceBrand = Build.BRAND;
    private final String deviceManufacturer = Build.MANUFACTURER;
    private final String deviceName = Build.DEVICE;
    private final String deviceModel = Build.MODEL;
    private final String deviceProduct = Build.PRODUCT;
    private final String deviceHardware = Build.HARDWARE;

    /**
     * Before Lollipop, SUPPORTED_ABIS does not exist, so the two legacy CPU_ABI fields stand in.
     * The SuppressLint annotation keeps lint from flagging the newer field.
     */
    @SuppressLint("NewApi")
    private final String[] supportedAbis = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? Build.SUPPORTED_ABIS
            : new String[] { Build.CPU_ABI, Build.CPU_ABI2 };

    /**
     * Before Lollipop this stays null, and Arrays.toString in the report then prints the word
     * "null".
     */
    @SuppressLint("NewApi")
    private final String[] supportedAbis32 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? Build.SUPPORTED_32_BIT_ABIS
            : null;

    @SuppressLint("NewApi")
    private final String[] supportedAbis64 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
            ? Build.SUPPORTED_64_BIT_ABIS
            : null;

    private final String deviceOfficialName;

    public AppDeviceInfo(Context context) {
        // The lookup is for this app's own package. If it throws NameNotFoundException,
        // packageInfo stays null and the else branch below supplies placeholder values.
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {

        }

        if (null != packageInfo) {
            versionCode = packageInfo.versionCode;
            versionName = packageInfo.versionName;
        } else {
            // The placeholders show as "-1" and "null" in the report, so a failed lookup can be
            // spotted there.
            versionCode = -1;
            versionName = null;
        }

        deviceOfficialName = com.jaredrummler.android.device.DeviceName.getDeviceName();
    }

    @Override
    public String toString() {
        // The arrays go through Arrays.toString, so an ABI list prints in brackets with ", "
        // between entries.
        return "App version: " + versionName +
                "\nApp version code: "+ versionCode +
                "\nAndroid build version: " + buildIncremental +
                "\nAndroid release version: " + releaseVersion +
                "\nAndroid SDK version: " + sdkInt +
                "\nAndroid build ID: " + buildDisplay +
                "\nDevice brand: " + deviceBrand +
                "\nDevice manufacturer: " + deviceManufacturer +
                "\nDevice name: " + deviceName +
                "\nDevice official name: " + deviceOfficialName +
                "\nDevice model: " + deviceModel +
                "\nDevice product name: " + deviceProduct +
                "\nDevice hardware name: " + deviceHardware +
                "\nABIs: " + Arrays.toString(supportedAbis) +
                "\nABIs (32bit): " + Arrays.toString(supportedAbis32) +
                "\nABIs (64bit): " + Arrays.toString(supportedAbis64);
    }
}

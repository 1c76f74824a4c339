/*
 * Reports which of six runtime permissions the activity still lacks, and whether it has them all.
 * On versions before Android M, runtime checks do not apply, so nothing is reported missing.
 */
package com.peltemex.callrecorder.util;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    public static List<String> getMissingPermissions(AppCompatActivity activity) {
        List<String> missingPermissions = new ArrayList<>();
        // Missing permissions are returned in this array's order, ready to hand to a permission
        // request.
        String[] allPermissions = {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        int numberOfPermissions = allPermissions.length;

        for (int i = 0; i < numberOfPermissions; i++) {
            String permission = allPermissions[i];

            // The version check is inside the loop. Below M no permission is added, so the list
            // comes back empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int permissionStatus = activity.checkSelfPermission(permission);
                if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
        }

        return missingPermissions;
    }

    public static boolean hasAllPermissions(AppCompatActivity homeActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // An empty list means every one of the six permissions is granted.
            return getMissingPermissions(homeActivity).size() == 0;
        } else {
            return true;
        }
    }
}

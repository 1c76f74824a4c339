/*
 * Puts a fragment into the activity's R.id.container with fade animations. The caller can
 * optionally attach arguments and record the change on the back stack. A null activity makes the
 * call do nothing.
 */
package com.peltemex.callrecorder.util;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.peltemex.vivocallrecorder.R;

public class FragmentNavigator {
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, boolean addToBackStack,  Bundle bundle, String tag, boolean isRoot, View view) {
        if(activity == null){
            return;
        }

        if (bundle != null) {
            // Any arguments already set on the fragment are replaced by this bundle.
            fragment.setArguments(bundle);
        }


        FragmentTransaction
                fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            // The entry has no name, and pressing Back reverses this replace.
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commit is asynchronous, and it throws IllegalStateException if the activity has already
        // saved its state.
        fragmentTransaction.commit();
    }
}

/*
 * Adds DialogFragments to a FragmentManager under a tag, without attaching them to a container
 * view. addFragment uses the fragment's class name as its tag and skips the add when a fragment
 * with that tag is already found. Commits allow state loss, so they do not throw after the state
 * is saved, but the change can be lost if the activity is restored.
 */
package com.peltemex.callrecorder.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {

    /**
     * Using the class name means one such dialog per class: a second instance of the same class is
     * skipped by addFragment.
     */
    private static String getFragmentTag(Fragment fragment) {
        return fragment.getClass().getName();
    }

    public static String addFragment(FragmentManager fragmentManager,
                                     androidx.fragment.app.DialogFragment fragment) {
        String tag = getFragmentTag(fragment);
        addFragmentIfAbsent(fragmentManager, fragment, tag);

        return tag;
    }

    public static String addFragmentIfAbsent(FragmentManager fragmentManager,
            androidx.fragment.app.DialogFragment fragment, String tag) {
        return commitFragment(fragmentManager, fragment, tag, true);
    }

    public static String commitFragment(FragmentManager fragmentManager,
            androidx.fragment.app.DialogFragment fragment, String tag, boolean avoidIfExists) {

        Fragment fragmentFromFm = fragmentManager.findFragmentByTag(tag);

        // When avoidIfExists is false, the add happens even if the tag is already in use, which
        // leaves two fragments with one tag.
        if (!avoidIfExists || null == fragmentFromFm) {
            FragmentTransaction
                    ft = fragmentManager.beginTransaction();
            // Adding without a container id puts the fragment in no view. A DialogFragment shows
            // its own window instead.
            ft.add(fragment, tag);
            ft.commitAllowingStateLoss();
        }

        return tag;
    }
}

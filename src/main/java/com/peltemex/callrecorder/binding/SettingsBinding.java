/*
 * Abstract settings screen binding that passes its view parameters to no field and keeps none of
 * them, so none of the switches or texts can be reached through this type.
 */
package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.common.widgets.AppTextView;

public abstract class SettingsBinding extends ViewDataBinding {
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , NestedScrollView nestedScrollView
        , LinearLayout settingsLayout
        , SwitchCompat swHideContact
        , SwitchCompat swShowAd
        , SwitchCompat swShowIncoming
        , SwitchCompat swShowOutgoing
        , AppTextView titleText
        , AppTextView summaryText
    ) {
        // Only the binding component, root and local field count go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.peltemex.callrecorder.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of toolbar_content, the detail screen's toolbar row: title, label, date, time and
 * the app icon.
 */
public abstract class CallItemBaseBinding extends ViewDataBinding {
    public final ImageView appIcon;
    public final TextView dateText;
    public final TextView labelText;
    public final TextView timeText;
    public final TextView titleText;

    protected CallItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView appIcon, TextView dateText, TextView labelText,
                                  TextView timeText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.appIcon = appIcon;
        this.dateText = dateText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}

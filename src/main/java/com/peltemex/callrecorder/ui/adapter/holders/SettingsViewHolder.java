package com.peltemex.callrecorder.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.binding.AbstractPhoneSettingsBinding;

/**
 * The drawer's header (item_drawer_header): the app icon and name, set by its layout.
 */
public class SettingsViewHolder extends RecyclerView.ViewHolder {

    public SettingsViewHolder(AbstractPhoneSettingsBinding binding) {
        super(binding.getRoot());
    }
}

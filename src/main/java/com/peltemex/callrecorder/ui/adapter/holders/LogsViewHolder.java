package com.peltemex.callrecorder.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.binding.AbstractSwitchRowBinding;
import com.peltemex.callrecorder.repository.models.AppEntry;

/**
 * A drawer row with a switch (item_drawer_switch): shows the entry's label.
 */
public class LogsViewHolder extends RecyclerView.ViewHolder {

    private final AbstractSwitchRowBinding binding;

    public LogsViewHolder(AbstractSwitchRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(AppEntry entry, int position) {
        binding.titleText.setText(entry.getLabel());
    }
}

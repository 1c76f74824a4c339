package com.peltemex.callrecorder.ui.adapter.holders;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.binding.AbstractNavBarBinding;
import com.peltemex.callrecorder.repository.models.AppEntry;
import com.peltemex.callrecorder.ui.listener.ModelClickListener;

/**
 * A drawer entry (item_drawer): its icon and label; a tap is reported with the entry and position.
 */
public class ListItemViewHolder extends RecyclerView.ViewHolder {

    private final AbstractNavBarBinding binding;
    private final ModelClickListener listener;

    public ListItemViewHolder(AbstractNavBarBinding binding, ModelClickListener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
    }

    /** selected: the position shown as chosen, -1 for none. */
    public void bind(final AppEntry entry, int selected, final int position) {
        binding.icon.setImageResource(entry.getAppId());
        binding.title.setText(entry.getLabel());
        itemView.setSelected(selected == position);
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, entry, position);
            }
        });
    }
}

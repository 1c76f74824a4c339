package com.peltemex.callrecorder.ui.adapter.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.repository.models.LabelHolder;
import com.peltemex.vivocallrecorder.R;

/**
 * Date label row (item_header) between the recordings of two days.
 */
public class StateViewHolder extends RecyclerView.ViewHolder {

    private final TextView labelText;

    public StateViewHolder(View itemView) {
        super(itemView);
        labelText = itemView.findViewById(R.id.tv_label);
    }

    public void bind(LabelHolder labelHolder, int position) {
        labelText.setText(labelHolder.getLabel());
    }
}

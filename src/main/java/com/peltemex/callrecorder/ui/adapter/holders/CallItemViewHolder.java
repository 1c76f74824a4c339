package com.peltemex.callrecorder.ui.adapter.holders;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.repository.db.entities.Recording;
import com.peltemex.callrecorder.service.detector.AppCallDetector;
import com.peltemex.callrecorder.ui.listener.ItemClickListener;
import com.peltemex.vivocallrecorder.R;

/**
 * Contact row of the home list (item_call): a tap opens the contact's recordings, the star toggles
 * the favourite.
 */
public class CallItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView titleText;
    private final TextView dateText;
    private final ImageView appIcon;
    private final ImageView starIcon;
    private ItemClickListener<Recording> itemListener;
    private Recording recording;
    private int position;

    public CallItemViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.call_title);
        dateText = itemView.findViewById(R.id.call_date);
        appIcon = itemView.findViewById(R.id.call_app_icon);
        starIcon = itemView.findViewById(R.id.call_star);
        itemView.setOnClickListener(v -> {
            if (itemListener != null && recording != null)
                itemListener.onRecordingSelected(itemView, recording, position);
        });
        starIcon.setOnClickListener(v -> {
            if (itemListener != null && recording != null)
                itemListener.onFavoriteClick(itemView, recording, position);
        });
    }

    public void bind(Recording recording, int position) {
        this.recording = recording;
        this.position = position;
        titleText.setText(recording.getUserName());
        dateText.setText(recording.getDate() == null ? ""
                : DateFormat.format("MMM d, yyyy hh:mm a", recording.getDate()));
        appIcon.setImageResource(AppCallDetector.iconForPackage(recording.getApplicationPackage()));
        starIcon.setImageResource(recording.isFavorite() ? R.drawable.ic_favorite_star_selected
                : R.drawable.ic_favorite_star);
    }

    public void setItemListener(ItemClickListener<Recording> itemListener) {
        this.itemListener = itemListener;
    }
}

/*
 * Binds a ReminderList to a RecyclerView as one row per reminder plus a trailing footer row. The
 * footer's position equals the list size, so getItemViewType gives it type 1, onCreateViewHolder
 * builds an AddButtonViewHolder for it, and onBindViewHolder skips it. Item rows show a coloured
 * dot, the title, an HH:mm time and a formatted date. Taps on the row container or the edit button
 * go to a ReminderAdapterListener as onRemove or onEdit with the row's current position. addItem
 * inserts through ReminderList, which also saves the list.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.StringUtil;
import com.calldorado.util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReminderAdapter extends RecyclerView.Adapter {

    private ReminderList items;
    private Context context;
    private ReminderAdapterListener listener;

    public ReminderAdapter(Context context, ReminderList items, ReminderAdapterListener l) {
        this.items = items;
        this.context = context;
        this.listener = l;
    }

    /**
     * getAdapterPosition is read at tap time, so a row that has shifted after inserts still
     * reports its current index.
     */
    private void onEditClick(ReminderViewHolder holder, View view) {
        listener.onEdit(holder.getAdapterPosition());
    }

    private void onRemoveClick(ReminderViewHolder holder, View view) {
        listener.onRemove(holder.getAdapterPosition());
    }

    // One extra row at the end for the footer
    @Override
    public int getItemCount() {
        // Empty and non-empty lists both give size plus one for the footer row, while a null list
        // gives no rows.
        if (items != null) {
            if (items.size() == 0) {
                return 1;
            } else {
                return items.size() + 1;
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the size is the footer; other positions get the adapter's default
        // type 0.
        if (position == items.size()) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * ReminderList.addFirst puts the reminder at index 0 and saves, then notifyItemInserted(0)
     * shifts the existing rows down by one without a full rebind.
     */
    public final void addItem(Reminder reminder) {
        items.addFirst(reminder);
        notifyItemInserted(0);
    }

    public final Reminder getItemAt(int position) {
        // Returns null for the footer position and for anything outside the list.
        if (position >= 0 && position < items.size()) {
            return (Reminder) items.get(position);
        }
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReminderViewHolder remHolder = (ReminderViewHolder) holder;
        // Skips the footer, whose views are already hidden.
        if (position != items.size()) {
            // Each bind makes a new oval drawable that carries the reminder's colour as the row's
            // dot.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(((Reminder) items.get(position)).getColor());
            remHolder.colorView.setBackground(gradientDrawable);
            remHolder.titleView.setText(((Reminder) items.get(position)).getTitle());
            // The time uses a 24-hour HH:mm pattern in the device locale, and the date line comes
            // from StringUtil.formatDate.
            remHolder.timeView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(((Reminder) items.get(position)).getDate())));
            remHolder.dateView.setText(StringUtil.formatDate(context, ((Reminder) items.get(position)).getDate()));

            // Tapping the row container reports a removal, not an edit.
            remHolder.container.setOnClickListener(view -> onRemoveClick(remHolder, view));

            ViewUtil.setClickFeedback(context, remHolder.editButton, true);
            remHolder.editButton.setOnClickListener(view -> onEditClick(remHolder, view));
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Type 1 (the footer) gets an AddButtonViewHolder, and both branches inflate the same
            // layout.
            if (viewType == 1) {
                view = inflater.inflate(R.layout.O, parent, false);
                return new AddButtonViewHolder(view);
            }
            view = inflater.inflate(R.layout.O, parent, false);
        } else {
            view = null;
        }
        return new ReminderViewHolder(view);
    }

    public class ReminderViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView timeView;
        private TextView dateView;
        private ImageView colorView;
        private ConstraintLayout container;
        private ImageView editButton;
        private AppCompatImageView leftIcon;
        private AppCompatImageView rightIcon;

        public ReminderViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.a0);
            timeView = v.findViewById(R.id.Y);
            dateView = v.findViewById(R.id.V);
            colorView = v.findViewById(R.id.Z);
            container = v.findViewById(R.id.C2);
            editButton = v.findViewById(R.id.W);
            leftIcon = v.findViewById(R.id.X);
            rightIcon = v.findViewById(R.id.U);

            // Colours come from the app's colour customization. Secondary text and icons use the
            // same colour with alpha 95 of 255, about 37 percent opaque.
            int textColor = CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor();
            titleView.setTextColor(textColor);
            timeView.setTextColor(ColorUtils.setAlphaComponent(textColor, 95));
            dateView.setTextColor(ColorUtils.setAlphaComponent(textColor, 95));
            editButton.setColorFilter(ColorUtils.setAlphaComponent(textColor, 95));
            leftIcon.setColorFilter(ColorUtils.setAlphaComponent(textColor, 95));
            rightIcon.setColorFilter(ColorUtils.setAlphaComponent(textColor, 95));
        }
    }

    // Footer row: reuses the item layout with every item view hidden
    public final class AddButtonViewHolder extends ReminderViewHolder {
        private Space spacer;

        /**
         * Because AddButtonViewHolder subclasses ReminderViewHolder, the cast in onBindViewHolder
         * also succeeds for the footer.
         */
        public AddButtonViewHolder(View v) {
            super(v);

            super.titleView.setVisibility(View.GONE);
            super.timeView.setVisibility(View.GONE);
            super.dateView.setVisibility(View.GONE);
            super.colorView.setVisibility(View.GONE);
            super.container.setVisibility(View.GONE);
            super.editButton.setVisibility(View.GONE);
            super.leftIcon.setVisibility(View.GONE);
            super.rightIcon.setVisibility(View.GONE);
            spacer = new Space(context);
            spacer.setMinimumHeight(CustomizationUtil.dpToPx(context, 15));

        }
    }

    /**
     * Positions passed here match ReminderList indexes, because the footer comes after every item.
     */
    public interface ReminderAdapterListener {
        void onRemove(int position);

        void onEdit(int position);
    }
}

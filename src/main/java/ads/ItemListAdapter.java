/*
 * Shows a list of SettingItem titles in a RecyclerView, one inflated settings row per item. Each
 * row is created with the shared click listener and a background in the item color from the
 * application's color customization. Binding only sets the label text. A click on a row reports
 * the view and its current adapter position to the listener given at construction.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.ui.settings.data_models.SettingItem;
import com.calldorado.util.ViewUtil;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter {
    private final static String EMPTY = "";
    private OnItemClickListener clickListener;
    /**
     * Held by reference: the item count and the bound titles follow this list, so the owner must
     * call a notify method after changing it.
     */
    private List<SettingItem> items;
    private CalldoradoApplication application;
    private Context context;

    public ItemListAdapter(Context context, List<SettingItem> items, OnItemClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
        // Fetched once here; onCreateViewHolder reads its item color for every new row.
        application = CalldoradoApplication.getInstance(context);
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).label.setText(items.get(position).getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.cdo_settings_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view, clickListener);
        // The background is set once per holder, not on each bind, so a recycled row keeps the
        // color read when it was created.
        ViewUtil.setItemBackground(context, holder.itemView, false, application.getColorCustomization().getItemColor(context));
        return holder;
    }

    /**
     * Static, so it holds no reference to the adapter; it gets the listener passed in instead.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public TextView label;
        private OnItemClickListener clickListener;

        public ItemViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
            label = itemView.findViewById(R.id.cdo_settings_item_label);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
            // removed or is not yet laid out, and that value reaches the listener unchanged.
            clickListener.onClick(view, getAdapterPosition());
        }
    }
}

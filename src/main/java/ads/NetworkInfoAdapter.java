/*
 * Lists network log entries from a NetworkModelList, each row showing a callback, optional network
 * info, optional additional info and a time. setModels replaces the whole list and refreshes the
 * view. getItemCount treats a null list as empty, so the adapter can exist before data arrives.
 * Binding hides the two optional lines with GONE when their values are null and shows them
 * otherwise. This matters because recycled rows keep their previous visibility.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.android.R;
import com.calldorado.ui.debug_dialog_items.model.NetworkModelList;

public final class NetworkInfoAdapter extends RecyclerView.Adapter {


    private Context context;
    private NetworkModelList models;

    public NetworkInfoAdapter(Context context, NetworkModelList models) {
        this.context = context;
        this.models = models;
    }

    public final int getItemCount() {
        return models == null ? 0 : models.size();
    }

    /**
     * Each field is read from models.get(i) again and prefixed with a label, e.g. "Time: "
     * followed by getTime() turned into a string.
     */
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        NetworkInfoViewHolder networkInfoViewHolder = (NetworkInfoViewHolder) holder;
        networkInfoViewHolder.title.setText("Callback: " + models.get(i).getCallback());
        // Both branches set visibility, because a recycled holder may still have the other state
        // from an earlier row.
        if (models.get(i).getNetworkInfo() != null) {
            networkInfoViewHolder.setVisible(networkInfoViewHolder.networkInfo, true);
            networkInfoViewHolder.networkInfo.setText("Network info: " + models.get(i).getNetworkInfo());

        } else {
            networkInfoViewHolder.setVisible(networkInfoViewHolder.networkInfo, false);
        }
        if (models.get(i).getAdditionalInfo() != null) {
            networkInfoViewHolder.setVisible(networkInfoViewHolder.additionalInfo, true);
            networkInfoViewHolder.additionalInfo.setText("Additional info: " + models.get(i).getAdditionalInfo());
        } else {
            networkInfoViewHolder.setVisible(networkInfoViewHolder.additionalInfo, false);
        }
        networkInfoViewHolder.timeText.setText("Time: " + models.get(i).getTime());
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates from the context stored in the adapter rather than from the parent's context.
        return new NetworkInfoViewHolder(LayoutInflater.from(context).inflate(R.layout.D, parent, false));
    }

    /**
     * notifyDataSetChanged rebinds every visible row; no per-item difference is computed.
     */
    public final void setModels(NetworkModelList models) {
        this.models = models;
        notifyDataSetChanged();
    }

    public final NetworkModelList getModels() {
        return this.models;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public final class NetworkInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView additionalInfo;
        private TextView networkInfo;
        private TextView timeText;
        private TextView title;

        public NetworkInfoViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once here, so binding doesn't search the view tree each
            // time.
            this.title = (TextView) itemView.findViewById(R.id.A1);
            this.networkInfo = (TextView) itemView.findViewById(R.id.B1);
            this.additionalInfo = (TextView) itemView.findViewById(R.id.z1);
            this.timeText = (TextView) itemView.findViewById(R.id.C1);
        }

        /**
         * Null views are ignored; hiding uses GONE rather than INVISIBLE, so a hidden line frees
         * its layout space.
         */
        public void setVisible(View v, boolean visible) {
            if (v != null) {
                if (visible) {
                    v.setVisibility(View.VISIBLE);
                } else {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }
}

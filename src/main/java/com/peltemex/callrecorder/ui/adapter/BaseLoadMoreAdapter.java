/*
 * Adds an optional load-more row, at the top or the bottom, to a RecyclerView adapter whose data
 * rows come from abstract subclass methods. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder each deal with the load-more row first and pass every other position to the
 * data methods unchanged. The row exists only while hasLoadMore() is true and state is 0, and it
 * is identified by loadMoreViewType. Subclasses set state to switch between content and
 * placeholder rows.
 */
package com.peltemex.callrecorder.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.ui.viewholder.LoadMoreViewHolder;
import com.peltemex.vivocallrecorder.R;

abstract class BaseLoadMoreAdapter<D>
        extends RecyclerView.Adapter {

    private final Context context;
    /**
     * When true, the load-more row is position 0 and data rows still get their raw positions, so
     * any offset is left to the subclass.
     */
    public boolean loadMoreAtTop = false;
    // 0: content, 1: loading, 2: empty, 3: error
    protected int state = 0;
    public int loadMoreViewType = Integer.MIN_VALUE;
    /**
     * Chooses between the bundled load_more layout and the subclass hooks
     * createCustomLoadMoreViewHolder and bindLoadMoreView.
     */
    private boolean useCustomLoadMore;

    public BaseLoadMoreAdapter(Context context, boolean useCustomLoadMore) {
        this.context = context;
        this.useCustomLoadMore = useCustomLoadMore;
    }

    @Override
    public int getItemCount() {
        // The data rows plus one extra row while load more is on and state is 0. For example, 10
        // data rows give a count of 11.
        return getDataCount() + (hasLoadMore() && state == 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more row is reported only while state is 0. In other states that row is not
        // counted.
        if (loadMoreAtTop && hasLoadMore() && position == 0 && state ==
                0) {
            return loadMoreViewType;
        }
        // At the bottom, the row sits just after the last data row. With 10 data rows it is
        // position 10.
        if (!loadMoreAtTop && hasLoadMore() && position == getDataCount()
                && state == 0) {
            return loadMoreViewType;
        }

        int viewType = getDataViewType(position);
        if (viewType < 0) {
            throw new RuntimeException("viewType must be > 0");
        }

        // loadMoreViewType lies below every data view type, so the two stay distinct.
        return viewType;
    }


    /**
     * The default path inflates R.layout.load_more without attaching it to parent, because
     * RecyclerView attaches holder views itself.
     */
    protected RecyclerView.ViewHolder createLoadMoreViewHolder(ViewGroup parent) {
        if (!useCustomLoadMore) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.load_more, parent, false);
            return new LoadMoreViewHolder(view);
        } else {
            return createCustomLoadMoreViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (useCustomLoadMore) {
            // The custom path recognises the row by view type, since the subclass chooses the
            // holder class.
            if (loadMoreViewType == getItemViewType(position)) {
                bindLoadMoreView(holder, position);
            } else {
                bindDataViewHolder(holder, position);
            }
        } else {
            // The default path recognises the row by holder class and hides it if load more has
            // since been turned off, without binding any data.
            if (holder instanceof LoadMoreViewHolder) {
                holder.itemView.setVisibility(hasLoadMore() ? View.VISIBLE :
                        View.GONE);
            } else {
                bindDataViewHolder(holder, position);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent,
                                                      final int viewType) {
        // The holder built for this check is thrown away. The check also runs for
        // loadMoreViewType, so createDataViewHolder runs twice for a data type and once for the
        // load-more type.
        if (createDataViewHolder(parent, viewType) == null) {
            Log.e("", "onDefaultCreateViewHolder null");
        }
        // Compared against loadMoreViewType, which lies below every data view type.
        return viewType == loadMoreViewType ? createLoadMoreViewHolder(parent)
                : createDataViewHolder(parent, viewType);
    }

    protected abstract void bindDataViewHolder(RecyclerView.ViewHolder holder,
                                               int position);

    protected abstract RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent,
                                                                    int viewType);

    public abstract int getDataCount();

    protected abstract int getDataViewType(int position);

    public abstract boolean hasLoadMore();

    /**
     * Does nothing by default. It is reached only when useCustomLoadMore is true.
     */
    protected void bindLoadMoreView(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Returns null by default. It is used only when useCustomLoadMore is true.
     */
    protected RecyclerView.ViewHolder createCustomLoadMoreViewHolder(ViewGroup parent) {
        return null;
    }
}

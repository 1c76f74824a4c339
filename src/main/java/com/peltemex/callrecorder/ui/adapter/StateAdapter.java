/*
 * Lays out rows as headers followed by either the items and footers or a single loading, empty or
 * error row, on top of the load-more base. The inherited state field picks the mode. getDataCount,
 * getDataViewType and bindDataViewHolder share the same position arithmetic to turn an adapter
 * position into a header, item or footer index. Placeholder rows use subclass holders when these
 * are provided, and cached default layouts otherwise. With reversed set, new items are prepended,
 * and positions shift by one while load more is also on.
 */
package com.peltemex.callrecorder.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.callrecorder.ui.viewholder.PlaceholderViewHolder;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// View types: 1000 loading, 1001 empty, 1002 error, 1003 header, 1004 footer.
public abstract class StateAdapter<D>
        extends BaseLoadMoreAdapter<D> {
    public List<Object> headerItems;
    public List<Object> footerItems;
    /**
     * Kept in adapter order. With reversed set, the newest batch is at the front.
     */
    public List<D> items = new ArrayList<>();
    /**
     * Affects only the order used by appendItems and the one-row shift in getDataViewType,
     * bindDataViewHolder and getItem while hasLoadMore() is true.
     */
    public boolean reversed;
    /**
     * Held separately from the base class's private context so this class can inflate its default
     * state layouts.
     */
    protected Context context2;
    /**
     * Each of these caches one inflated default layout, which createDataViewHolder reuses while it
     * has no parent.
     */
    private View loadingView;
    private View emptyView;
    private View errorView;

    public StateAdapter(Context context, boolean useCustomLoadMore) {
        this(context, null, useCustomLoadMore, null, null);
    }

    private PlaceholderViewHolder createPlaceholderHolder1(View view) {
        PlaceholderViewHolder holder = new PlaceholderViewHolder(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the placeholder fills the list width and
        // wraps its content height.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return holder;
    }

    public void removeItems(List<D> items) {
        // removeAll drops every element equal to any given one, duplicates included. The whole
        // list is then redrawn because the removed positions are not tracked.
        this.items.removeAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // States 1 to 3 collapse everything after the headers into one row and hide the footers.
        // For example, 2 headers, 5 items and 1 footer give 8 in state 0 and 3 in state 1.
        return (state == 1 || state == 2 || state ==
                3) ? getHeaderSize() + 1 : getDataSize() +
                getHeaderSize() + getFooterSize();
    }

    @Override
    protected int getDataViewType(int position) {
        if (position < getHeaderSize()) return 1003;

        // With no items, every non-header row is loading in state 1, error in state 3 and empty in
        // any other state.
        if (getDataSize() == 0) return
                state == 1 ? 1000 : state == 3 ? 1002 :
                        1001;

        // Items are non-empty at this point, so pos is position minus headers, minus one more when
        // reversed is set and load more is on. With 2 headers, position 4 gives 2, or 1 when
        // shifted.
        final int pos = getDataSize() > 0 ? reversed && hasLoadMore() ?
                position - getHeaderSize() - 1 : position - getHeaderSize() :
                position - getHeaderSize();

        if (getDataSize() > 0) {
            // In states 1 to 3, the only row that reaches here is the one just after the headers,
            // so pos is 0 and the state type is returned.
            if (pos < getDataSize()) {
                switch (state) {
                    case 1:
                        return 1000;
                    case 2:
                        return 1001;
                    case 3:
                        return 1002;
                    default:
                        // The subclass receives position minus headers, without the reversed shift
                        // applied to pos.
                        return getItemType(position - getHeaderSize());
                }
            } else {
                // Positions past the items are footers. With 2 headers and 5 items, position 7 is
                // the first footer.
                return 1004;
            }
        } else {
            return 1004;
        }
    }

    @Override
    protected void bindDataViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers are bound with the raw adapter position, which equals the header index.
        if (getHeaderSize() > 0 && position < getHeaderSize()) {
            bindHeaderView(holder, position);
        } else {
            final int pos = getDataSize() > 0 ? reversed && hasLoadMore() ?
                    position - getHeaderSize() - 1 : position - getHeaderSize() :
                    position - getHeaderSize();
            // With no items, every non-header row, including a loading, empty or error row, fails
            // this test and goes to bindFooterView.
            if (getDataSize() > 0 && pos < getDataSize()) {
                switch (state) {
                    case 1:
                        bindLoadingView(holder, position);
                        break;
                    case 2:
                        bindEmptyView(holder, position);
                        break;
                    case 3:
                        bindErrorView(holder, position);
                        break;
                    default:
                        bindItemViewHolder(holder, position - getHeaderSize());
                }


            } else bindFooterView(holder, position - getHeaderSize() -
                    getDataSize());

        }
    }

    @Override
    protected RecyclerView.ViewHolder createDataViewHolder(ViewGroup parent, int
            viewType) {
        // For each state type, a subclass holder is used when one is supplied. Otherwise the
        // default layout is cached in a field while no row holds it, and wrapped in a placeholder.
        switch (viewType) {
            case 1001:
                RecyclerView.ViewHolder holder3 = createEmptyViewHolder(parent);
                // When the subclass supplies a holder, createEmptyViewHolder runs a second time
                // and that second holder is returned. The error case below works the same way.
                return holder3 != null ? createEmptyViewHolder(parent) :
                        createPlaceholderHolder1(emptyView != null && emptyView.getParent() == null ? emptyView :
                                (emptyView = LayoutInflater
                                        .from(context2)
                                        .inflate(R.layout
                                                         .layout_empty_default,
                                                 parent, false)));
            case 1000:
                RecyclerView.ViewHolder holder = createLoadingViewHolder(parent);
                // A cached view that still has a parent belongs to a live row, and adding it to a
                // second row would throw. In that case a fresh view is inflated and replaces the
                // cache.
                return holder != null ? holder :
                        createPlaceholderHolder1(loadingView != null && loadingView.getParent() == null ?
                                                         loadingView :
                                                         (loadingView =
                                                                  LayoutInflater
                                                                          .from(context2)
                                                                          .inflate(
                                                                                  R.layout
                                                                                          .layout_loading_default,
                                                                                  parent,
                                                                                  false)));
            case 1002:
                RecyclerView.ViewHolder holder2 = createErrorViewHolder(parent);
                return holder2 != null ? createErrorViewHolder(parent) :
                        createPlaceholderHolder1(errorView != null && errorView.getParent() == null ? errorView :
                                (errorView = LayoutInflater.from(context2)
                                        .inflate(R.layout.layout_error_default,
                                                 parent, false)));

            case 1003:
                // Header rows have no default layout. createDefaultViewHolder returns null unless
                // it is overridden.
                return createDefaultViewHolder(parent);
            case 1004:
                return createFooterViewHolder(parent);
            default:
                // Item types from getItemType arrive here unchanged. The base class's null check
                // also sends loadMoreViewType here.
                return createItemViewHolder(parent, viewType);
        }
    }

    /**
     * When reversed, the new items go to the front, after the headers, and are notified as inserted.
     * Otherwise they go after the existing items. For example, 2 headers and 5 items with 3 new
     * ones insert positions 7 to 9.
     */
    public void appendItems(List<D> items) {
        if (reversed) {
            // Collections.reverse reorders the caller's list in place. Prepending [a, b, c] to [x,
            // y] gives [c, b, a, x, y].
            Collections.reverse(items);
            this.items.addAll(0, items);
            // The inserted range starts right after the headers, which matches the prepend.
            notifyItemRangeInserted(getHeaderSize(), items.size());
        } else {
            // Taken before addAll so that it marks the old end of the items.
            int start = getDataSize() + getHeaderSize();
            this.items.addAll(items);
            notifyItemRangeInserted(start, items.size());
        }
    }

    public int getDataSize() {
        // items, headerItems and footerItems are public and can be set to null, which each size
        // method treats as zero.
        return items == null ? 0 : items.size();
    }

    public int getFooterSize() {
        return footerItems == null ? 0 : footerItems.size();
    }

    public int getHeaderSize() {
        return headerItems == null ? 0 : headerItems.size();
    }

    public D getItem(int position) {
        // When reversed, this skips a load-more row at position 0, so getItem(1) reads
        // items.get(0).
        return hasLoadMore() && reversed ? items.get(position - 1) :
                items.get(position);
    }

    public void setItems(List<D> items) {
        // Appends rather than replaces, so earlier items stay.
        appendItems(items);
    }

    public StateAdapter(Context context, List<D> items, boolean
            useCustomLoadMore, List<Object> headerItems, List<Object>
                                footerItems) {
        super(context, useCustomLoadMore);
        this.context2 = context;
        // Runs before headerItems is assigned, so getHeaderSize() is 0 for this first insert.
        // items is already the empty list from its initializer.
        if (items != null && items.size() > 0) setItems(items);
        // The given lists are stored as they are, not copied, so the caller's later changes show
        // up here without any notify call.
        this.headerItems = (headerItems == null) ? new ArrayList<>() :
                headerItems;
        this.footerItems = (footerItems == null) ? new ArrayList<>() :
                footerItems;
    }

    /**
     * Holder for footer rows (type 1004). Returns null by default.
     */
    public RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Holder for header rows (type 1003). Returns null by default.
     */
    public RecyclerView.ViewHolder createDefaultViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Receives the footer index, counted from 0 after the items.
     */
    public void bindFooterView(RecyclerView.ViewHolder holder, int position) {
    }

    public void bindHeaderView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Reached from bindDataViewHolder only in state 2 with items present. It receives the raw
     * adapter position.
     */
    public void bindEmptyView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returning null falls back to the cached default error layout.
     */
    public RecyclerView.ViewHolder createErrorViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Reached from bindDataViewHolder only in state 3 with items present. It receives the raw
     * adapter position.
     */
    public void bindErrorView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returning null falls back to the cached default loading layout.
     */
    public RecyclerView.ViewHolder createLoadingViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Reached from bindDataViewHolder only in state 1 with items present. It receives the raw
     * adapter position.
     */
    public void bindLoadingView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returning null falls back to the cached default empty layout.
     */
    public RecyclerView.ViewHolder createEmptyViewHolder(ViewGroup parent) {
        return null;
    }

    /**
     * Receives position minus headers. It must return a non-negative type, or getItemViewType
     * throws. Values from 1000 to 1004 would be taken as state, header or footer rows.
     */
    public abstract int getItemType(int position);

    /**
     * Receives the item index, which is position minus headers.
     */
    protected abstract void bindItemViewHolder(RecyclerView.ViewHolder holder, int
            position);

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent,
                                                                    int viewType);

}

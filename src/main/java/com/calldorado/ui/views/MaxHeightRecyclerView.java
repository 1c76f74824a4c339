package com.calldorado.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that grows with its content up to a height in dp, then scrolls. */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeightDp = Integer.MAX_VALUE;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeightDp) {
        this.maxHeightDp = maxHeightDp;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        long max = (long) (maxHeightDp * (double) density);
        if (max < Integer.MAX_VALUE >> 2) {
            heightSpec = View.MeasureSpec.makeMeasureSpec((int) max, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}

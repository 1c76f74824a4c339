package com.calldorado.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.search.Search;

/** The in-call overlay's view: the caller's name (once the search knows it) over the number. */
public class WicLayout extends LinearLayout {

    private final TextView nameView;
    private final TextView numberView;

    public WicLayout(Context context, String number) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.parseColor("#e6202124"));
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(18);
        numberView = new TextView(context);
        numberView.setTextColor(Color.LTGRAY);
        numberView.setText(number == null ? "" : number);
        addView(nameView);
        addView(numberView);
    }

    /** Shows the search's name; an unknown caller keeps the number only. */
    public void setSearch(Search search) {
        String name = search == null || search.isUnknownCaller() ? "" : search.getDisplayName(getContext());
        nameView.setText(name);
        nameView.setVisibility(TextUtils.isEmpty(name) ? GONE : VISIBLE);
    }
}

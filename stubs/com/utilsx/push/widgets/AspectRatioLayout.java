// Small replacement of the push module's AspectRatioLayout (com.utilsx.push.widgets), a library that
// is neither in the repository nor served: a FrameLayout whose height follows its width, so the
// banner image keeps a 2:1 shape whatever the dialog's width.
package com.utilsx.push.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class AspectRatioLayout extends FrameLayout {

    private static final float WIDTH_TO_HEIGHT = 2f;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED && width > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                    Math.round(width / WIDTH_TO_HEIGHT), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

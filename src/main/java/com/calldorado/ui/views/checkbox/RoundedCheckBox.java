package com.calldorado.ui.views.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round colour choice: a ring, and inside it a dot of the inner colour. Inverted, the dot is
 * always shown and the ring only while checked; otherwise the dot only while checked.
 */
public class RoundedCheckBox extends View {

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private boolean inverted;
    private float innerSizeFactor = 0.6f;

    public RoundedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        innerPaint.setStyle(Paint.Style.FILL);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
        invalidate();
    }

    public void setStrokeWidth(int width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setInnerSizeFactor(float factor) {
        this.innerSizeFactor = factor;
        invalidate();
    }

    public void setInnerColor(int color) {
        innerPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - strokePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        boolean showRing = !inverted || checked;
        boolean showDot = inverted || checked;
        if (showRing) {
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
        if (showDot) {
            canvas.drawCircle(cx, cy, radius * (inverted && checked ? innerSizeFactor * 0.8f : innerSizeFactor), innerPaint);
        }
    }
}

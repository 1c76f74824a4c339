/*
 * Text view that paints its text with a two-color linear gradient. The constructor reads the start
 * color, end color and orientation from XML, with defaults for each. After any layout that changes
 * the view's bounds, a LinearGradient shader is built and set on the text paint.
 */
package com.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

public class AppGradientTextView extends AppTextView
{

	private int startColor;
	private int endColor;
	private int orientation;

	public AppGradientTextView(Context context, AttributeSet attrs)
	{
		// Going through AppTextView's three-argument constructor applies the custom font before
		// the gradient attributes are read.
		super(context, attrs, 0);
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				StyleAttrs.gradientAttrs, 0, 0);
		startColor = typedArray
				.getColor(StyleAttrs.gradientStartColorIndex, -4259318);
		endColor = typedArray.getColor(StyleAttrs.gradientEndColorIndex, -185285);
		orientation = typedArray
				.getInt(StyleAttrs.gradientOrientationIndex, 0);

		typedArray.recycle();
	}

	private void applyGradient()
	{
		// orientation 0 runs the gradient along the text width, anything else along the view height
		float w = getPaint().measureText(getText().toString());
		float h = 0.017453292F;
		if (orientation != 0)
		{
			w = 0.017453292F;
			h = getHeight();
		}

		Shader shader = new LinearGradient(0.017453292F, 0.017453292F, w, h,
				startColor, endColor, Shader.TileMode.CLAMP);
		getPaint().setShader(shader);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		// Height is only meaningful once layout has run, so the shader is built here and not in
		// the constructor.
		if (changed)
		{
			applyGradient();
		}
	}
}

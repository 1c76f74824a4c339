/*
 * Puts a drawable resource into an image view, either through Glide with center-crop or directly.
 * A null view is ignored.
 */
package com.peltemex.callrecorder.util;

import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadImage(Context context, int icon, ImageView imageView) {
        if (imageView != null) {
            Glide.with(context)
                    .load(icon)
                    .centerCrop()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .into(imageView);
        }
    }
    public static void setImageResource(Context context, int icon, AppCompatImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(icon);
        }
    }
}

/*
 * Maps eight named font styles to asset paths and hands out Typeface objects loaded from those
 * assets. Each loaded typeface is kept in a map keyed by its path. The single provider is created
 * lazily by getInstance, and its constructor creates that map. Callers holding a numeric index
 * turn it into a style with fromIndex first.
 */
package com.common.widgets.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads typefaces from the app's assets and caches them by path.
 */

public class FontProvider {

    public enum FontStyle {
        Roboto_Bold("fonts/Roboto-Bold.ttf"),
        Roboto_Italic("fonts/Roboto-Italic.ttf"),
        Roboto_Light("fonts/Roboto-Light.ttf"),
        Roboto_Medium("fonts/Roboto-Medium.ttf"),
        Roboto_Regular("fonts/Roboto-Regular.ttf"),
        Roboto_Thin("fonts/Roboto-Thin.ttf"),

        ios_regular("fonts/pn-regular.ttf"),
        ios_bold("fonts/pn-bold.ttf");

        public final String path;

        FontStyle(String path) {
            this.path = path;
        }

        /**
         * Indexes 0 to 7 follow the declaration order; any other value, such as 8 or -1, falls
         * back to Roboto_Regular instead of throwing.
         */
        public static FontStyle fromIndex(int index) {
            switch (index) {
                case 0:
                    return Roboto_Bold;
                case 1:
                    return Roboto_Italic;
                case 2:
                    return Roboto_Light;
                case 3:
                    return Roboto_Medium;
                case 4:
                    return Roboto_Regular;
                case 5:
                    return Roboto_Thin;
                case 6:
                    return ios_regular;
                case 7:
                    return ios_bold;
                default:
                    return Roboto_Regular;
            }
        }
    }

    private static ConcurrentHashMap<String, Typeface> typefaceCache;

    private FontProvider() {
        typefaceCache = new ConcurrentHashMap<>();
    }

    private static volatile FontProvider instance;

    /**
     * Double-checked locking: the second null test inside the lock stops two racing first callers
     * from both constructing, and volatile makes the built instance visible to other threads.
     */
    public static FontProvider getInstance() {
        if (instance == null) {
            synchronized (FontProvider.class) {
                if (instance == null) {
                    instance = new FontProvider();
                }
            }
        }
        return instance;
    }

    /**
     * On a miss the font file is read through the context's assets and stored under its path; a
     * hit returns the stored object without using the context.
     */
    public Typeface getTypeface(Context context, FontStyle fontStyle) {
        if (!typefaceCache.containsKey(fontStyle.path)) {
            typefaceCache.put(fontStyle.path,
                Typeface.createFromAsset(context.getAssets(), fontStyle.path));
        }
        return typefaceCache.get(fontStyle.path);
    }
}

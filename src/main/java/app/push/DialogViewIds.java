package app.push;

import com.peltemex.vivocallrecorder.R;

/**
 * View ids inside the banner layout (ViewIds.bannerView) that the banner dialog fills in.
 */
public final class DialogViewIds {
    public static final int imageLayout = R.id.push_banner_image_layout;
    public static final int imageView = R.id.push_banner_image;
    public static final int titleView = R.id.push_banner_title;
    public static final int messageView = R.id.push_banner_message;
}

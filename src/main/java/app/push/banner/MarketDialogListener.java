package app.push.banner;

import f.a.a.b;
import f.a.a.f_2;

/**
 * Store button action for "googleplay" banners.
 */
class MarketDialogListener implements f_2.m_2 {

    final BannerDialogTask task;

    MarketDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void a(f_2 dialog, b action) {
        dialog.dismiss();
        PushHelper.openMarket(task.activity, this.task.packageName);
    }
}

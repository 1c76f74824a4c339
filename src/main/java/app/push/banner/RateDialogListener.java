/*
 * Button callback for rateapp banners. Unlike MarketDialogListener, it ignores the task's
 * packageName and passes the host activity's own package to openMarket, which falls back to the
 * web store URL when no market app handles it.
 */
package app.push.banner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Rate button action; it opens this app's store page.
 */
class RateDialogListener implements MaterialDialog.SingleButtonCallback {

    final BannerDialogTask task;

    RateDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        PushHelper.openMarket(task.activity, task.activity.getPackageName());
    }
}

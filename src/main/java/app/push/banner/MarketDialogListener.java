/*
 * Button callback for googleplay banners. It dismisses the dialog and then opens the store page
 * for the task's packageName, or the web store page when no market app handles the request.
 */
package app.push.banner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class MarketDialogListener implements MaterialDialog.SingleButtonCallback {

    final BannerDialogTask task;

    MarketDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        PushHelper.openMarket(task.activity, this.task.packageName);
    }
}

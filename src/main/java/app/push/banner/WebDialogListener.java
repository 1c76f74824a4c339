/*
 * Button callback for weblink banners. It dismisses the dialog and then opens the task's link in
 * whatever app handles the VIEW intent, printing any exception.
 */
package app.push.banner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class WebDialogListener implements MaterialDialog.SingleButtonCallback {

    final BannerDialogTask task;

    WebDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        PushHelper.openLink(this.task.activity, this.task.link);
    }
}

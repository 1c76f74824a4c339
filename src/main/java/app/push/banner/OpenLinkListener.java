/*
 * Button callback for message banners. It dismisses the dialog and then opens the task's link;
 * openLink prints and swallows any failure to start the activity.
 */
package app.push.banner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class OpenLinkListener implements MaterialDialog.SingleButtonCallback {

    final BannerDialogTask task;

    OpenLinkListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        dialog.dismiss();
        PushHelper.openLink(this.task.activity, this.task.link);
    }
}

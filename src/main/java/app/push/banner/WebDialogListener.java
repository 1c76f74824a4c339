package app.push.banner;

import f.a.a.b;
import f.a.a.f_2;

/**
 * Link button action for "weblink" banners; the link goes to openLink.
 */
class WebDialogListener implements f_2.m_2  {

    final BannerDialogTask task;

    WebDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void a(f_2 dialog, b action) {
        dialog.dismiss();
        PushHelper.openLink(this.task.activity, this.task.link);
    }
}

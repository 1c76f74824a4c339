package app.push.banner;

import f.a.a.b;
import f.a.a.f_2;

/**
 * Button action for "message" banners; it also tries to open the link.
 */
class OpenLinkListener implements f_2.m_2  {

    final BannerDialogTask task;

    OpenLinkListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void a(f_2 dialog, b action) {
        dialog.dismiss();
        PushHelper.openLink(this.task.activity, this.task.link);
    }
}

package app.push.banner;

import f.a.a.b;
import f.a.a.f_2;

/**
 * Rate button action; it opens the store page for the package named in the payload.
 */
class RateDialogListener implements f_2.m_2  {

    final BannerDialogTask task;

    RateDialogListener(final BannerDialogTask task) {
        this.task = task;
    }

    @Override
    public void a(f_2 dialog, b action) {
        dialog.dismiss();
        PushHelper.openMarket(task.activity, this.task.packageName);
    }
}

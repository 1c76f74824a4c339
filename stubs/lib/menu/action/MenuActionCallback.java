// Small replacement of the full-screen dialog library's content interface (not served, JitPack only), under
// the name the app uses: the dialog calls its content when it is set up and when its buttons are pressed.
package lib.menu.action;

import android.view.MenuItem;

public interface MenuActionCallback {
    /** The dialog holding this content was set up. */
    void onMenuActionFinished(MenuActionHandle handle);

    /** The confirm action; true when the content handled it (the dialog then stays). */
    boolean onMenuActionStarted(MenuActionHandle handle);

    /** The close action; true when the content handled it (the dialog then stays). */
    boolean onMenuActionPrepared(MenuActionHandle handle);

    /** A further menu action; true when the content handled it. */
    boolean onMenuActionClicked(MenuItem menuItem, MenuActionHandle handle);
}

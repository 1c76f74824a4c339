// Small replacement of the full-screen dialog library's controller interface (not served, JitPack only), under
// the name the app uses: what the content is handed to close the dialog.
package lib.menu.action;

public interface MenuActionHandle {
    void dismiss();
}

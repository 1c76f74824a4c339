// Small working replacement of the AndroidWizard library's wizard page (org.twinone.androidwizard, not
// served), under the minified name the app's pages extend: only the members they call and override.
package org.twinone.androidwizard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class h_2 extends Fragment {

    private g_2 wizard;
    boolean canGoNext;

    /** Adds this page to the wizard, after the pages added before it. */
    public h_2 w(g_2 wizard) {
        this.wizard = wizard;
        wizard.addPage(this);
        return this;
    }

    /** The page is left forward. */
    public void J() {
    }

    /** The page's view. */
    protected abstract View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Whether the page is still needed; a page that is not is skipped. */
    public boolean N(g_2 wizard) {
        return true;
    }

    /** The page is on screen (shown, or the wizard came back to the front). */
    protected void O() {
    }

    /** Allows or forbids "next". */
    protected void K(boolean canGoNext) {
        this.canGoNext = canGoNext;
        if (wizard != null) {
            wizard.onPageCanGoNext(this);
        }
    }

    /** Goes on to the next page. */
    protected void D() {
        if (wizard != null) {
            wizard.next(this);
        }
    }

    /** The wizard activity. */
    protected g_2 z() {
        return wizard;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }
}

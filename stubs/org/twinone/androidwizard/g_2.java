// Small working replacement of the AndroidWizard library's wizard activity (org.twinone.androidwizard, not
// served), under the minified name the app extends. Only the members IntroActivity calls and overrides:
// pages added by h_2.w(this) are shown in order, a page whose N(this) is false is skipped, "next" is enabled
// as the page says (K), D() and "next" leave the page forward (J), s() runs when no page is left, r() when
// the wizard is left with the back key; permission results go to the page on screen.
package org.twinone.androidwizard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class g_2 extends AppCompatActivity {

    private final List<h_2> pages = new ArrayList<>();
    private int current = -1;
    private boolean backButtonShown = true;
    private boolean pagesRevisited = true;
    private FrameLayout pageContainer;
    private Button backButton;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        pageContainer = new FrameLayout(this);
        pageContainer.setId(View.generateViewId());
        root.addView(pageContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#EEEEEE"));
        backButton = new Button(this);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> previous());
        nextButton = new Button(this);
        nextButton.setText("Next");
        nextButton.setOnClickListener(v -> next());
        View space = new View(this);
        bar.addView(backButton);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(nextButton);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /** Whether the "back" button is shown. */
    protected void w(boolean shown) {
        backButtonShown = shown;
    }

    /** Whether pages already passed can be shown again (back button, back key). */
    protected void x(boolean revisited) {
        pagesRevisited = revisited;
    }

    /** The wizard went through its last page. */
    protected abstract void s();

    /** The wizard was left before its end. */
    protected abstract void r();

    void addPage(h_2 page) {
        pages.add(page);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (current < 0) {
            showFrom(0);
        } else if (current < pages.size()) {
            pages.get(current).O();
        }
    }

    private boolean isCurrent(h_2 page) {
        return current >= 0 && current < pages.size() && pages.get(current) == page;
    }

    /** Leaves the page on screen forward and shows the next page that is still needed. */
    void next() {
        if (current < 0 || current >= pages.size()) {
            return;
        }
        h_2 page = pages.get(current);
        if (!page.canGoNext) {
            return;
        }
        page.J();
        showFrom(current + 1);
    }

    void next(h_2 page) {
        if (isCurrent(page)) {
            page.canGoNext = true;
            next();
        }
    }

    private void previous() {
        for (int i = current - 1; i >= 0; i--) {
            if (pages.get(i).N(this)) {
                show(i);
                return;
            }
        }
    }

    private void showFrom(int index) {
        for (int i = index; i < pages.size(); i++) {
            if (pages.get(i).N(this)) {
                show(i);
                return;
            }
        }
        current = pages.size();
        s();
    }

    private void show(int index) {
        current = index;
        h_2 page = pages.get(index);
        page.canGoNext = false;
        getSupportFragmentManager().beginTransaction()
                .replace(pageContainer.getId(), page)
                .commitNow();
        updateButtons();
        page.O();
    }

    void updateButtons() {
        if (current < 0 || current >= pages.size()) {
            return;
        }
        nextButton.setEnabled(pages.get(current).canGoNext);
        boolean hasPrevious = false;
        for (int i = current - 1; i >= 0 && !hasPrevious; i--) {
            hasPrevious = pages.get(i).N(this);
        }
        backButton.setVisibility(backButtonShown && pagesRevisited && hasPrevious ? View.VISIBLE : View.INVISIBLE);
    }

    void onPageCanGoNext(h_2 page) {
        if (isCurrent(page)) {
            updateButtons();
        }
    }

    @Override
    public void onBackPressed() {
        if (pagesRevisited && current > 0 && current < pages.size()) {
            int before = current;
            previous();
            if (current != before) {
                return;
            }
        }
        r();
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (current >= 0 && current < pages.size()) {
            pages.get(current).onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

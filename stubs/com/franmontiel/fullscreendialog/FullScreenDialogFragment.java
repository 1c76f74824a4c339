// Small working replacement of franmontiel's FullScreenDialog (com.franmontiel.fullscreendialog, not served,
// JitPack only): a full-screen DialogFragment with a toolbar (title, close) that shows the given Fragment class
// as its content. The library's FullScreenDialogContent / FullScreenDialogController appear in this project as
// lib.menu.action.MenuActionCallback / MenuActionHandle.
package com.franmontiel.fullscreendialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import lib.menu.action.MenuActionCallback;
import lib.menu.action.MenuActionHandle;

public class FullScreenDialogFragment extends DialogFragment implements MenuActionHandle {

    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_CONTENT_ARGS = "content_args";
    private static final String ARG_FULL_SCREEN = "full_screen";

    private Fragment content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Toolbar toolbar = new Toolbar(context);
        int title = requireArguments().getInt(ARG_TITLE);
        if (title != 0) {
            toolbar.setTitle(title);
        }
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_close_clear_cancel);
        toolbar.setNavigationOnClickListener(v -> {
            if (!(content instanceof MenuActionCallback) || !((MenuActionCallback) content).onMenuActionPrepared(this)) {
                dismiss();
            }
        });
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(context);
        frame.setId(View.generateViewId());
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        if (savedInstanceState == null) {
            content = getChildFragmentManager().getFragmentFactory().instantiate(
                    context.getClassLoader(), requireArguments().getString(ARG_CONTENT));
            content.setArguments(requireArguments().getBundle(ARG_CONTENT_ARGS));
            getChildFragmentManager().beginTransaction().add(frame.getId(), content, ARG_CONTENT).commitNow();
        } else {
            content = getChildFragmentManager().findFragmentByTag(ARG_CONTENT);
        }
        if (content instanceof MenuActionCallback) {
            ((MenuActionCallback) content).onMenuActionFinished(this);
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            boolean fullScreen = requireArguments().getBoolean(ARG_FULL_SCREEN, true);
            // not full-screen: a tall dialog over the screen, so that a page inside still has room
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, fullScreen
                    ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (getResources().getDisplayMetrics().heightPixels * 0.85f));
        }
    }

    /** The content fragment shown in the dialog. */
    public Fragment getContent() {
        return content;
    }

    public static class Builder {
        private final Bundle args = new Bundle();

        public Builder(Context context) {
        }

        /** The toolbar's title. */
        public Builder setTitle(int titleRes) {
            args.putInt(ARG_TITLE, titleRes);
            return this;
        }

        /** Whether the dialog fills the screen's height too. */
        public Builder setFullScreen(boolean fullScreen) {
            args.putBoolean(ARG_FULL_SCREEN, fullScreen);
            return this;
        }

        /** The content: a Fragment class and its arguments. */
        public Builder setContent(Class<? extends Fragment> contentClass, Bundle contentArgs) {
            args.putString(ARG_CONTENT, contentClass.getName());
            args.putBundle(ARG_CONTENT_ARGS, contentArgs);
            return this;
        }

        public FullScreenDialogFragment build() {
            FullScreenDialogFragment dialog = new FullScreenDialogFragment();
            dialog.setArguments(args);
            return dialog;
        }
    }
}

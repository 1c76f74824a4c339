/*
 * Shows the bundled agreement HTML in a WebView. The app name is written in for a placeholder, and
 * the dark stylesheet is used when the light resource flag is false. The MenuActionCallback
 * methods do no work and return false.
 */
package com.peltemex.callrecorder.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peltemex.callrecorder.binding.AbstractWebCheckBinding;
import com.peltemex.callrecorder.util.TextHelper;
import com.peltemex.vivocallrecorder.R;

import lib.menu.action.MenuActionCallback;
import lib.menu.action.MenuActionHandle;

public class AgreementFragment extends Fragment implements MenuActionCallback {
    /**
     * Created in onCreateView and read in onViewCreated, so the view must exist before the page is
     * loaded.
     */
    AbstractWebCheckBinding binding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.intro_webview, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With the assets folder as base URL, relative references in the HTML, such as the
        // stylesheet name, resolve to bundled assets.
        String baseUrl = "file:///android_asset/";
        String data;
        data = TextHelper.readRawResource(R.raw.agreement);

        // Replaces every occurrence of the #APPLICATION placeholder with the app name.
        data = data.replace("#APPLICATION", getResources().getString(R.string.app_name));
        if (!getResources().getBoolean(R.bool.light)) {
            data = data.replace("light_style.css", "dark_style.css");
        }

        try {
            // Forces software rendering for the WebView; any exception from this call is swallowed
            // so the page still loads.
            binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } catch (Exception e) {
        }
        // Loads the edited string as HTML against the asset base, passing null for encoding and
        // history URL.
        binding.webView.loadDataWithBaseURL(baseUrl,
                data, "text/html", null, null);

    }

    @Override
    public void onMenuActionFinished(MenuActionHandle item) {
    }

    @Override
    public boolean onMenuActionStarted(MenuActionHandle item) {
        return false;
    }

    @Override
    public boolean onMenuActionPrepared(MenuActionHandle item) {
        return false;
    }

    @Override
    public boolean onMenuActionClicked(MenuItem menuItem, MenuActionHandle item) {
        return false;
    }
}

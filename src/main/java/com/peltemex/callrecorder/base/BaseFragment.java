package com.peltemex.callrecorder.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment base of the list screens: creates the presenter ({@link #createViewModel()}), reads the
 * arguments, inflates the data-bound layout and hands the binding to the subclass hooks.
 */
public abstract class BaseFragment<P extends CallbackHolder<?>, B extends ViewDataBinding> extends Fragment {

    protected P viewModel;
    protected View view;

    protected abstract int getLayoutId();

    protected abstract void initUi();

    public abstract P createViewModel();

    protected void setupViews(B binding) {
    }

    protected void setupBinding(B binding) {
    }

    public void readArguments(Bundle arguments) {
    }

    public P getViewModel() {
        return viewModel;
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    public void setActivityTitle(String title) {
        if (getActivity() != null) {
            getActivity().setTitle(title);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        if (getArguments() != null) {
            readArguments(getArguments());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        B binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        view = binding.getRoot();
        setupBinding(binding);
        setupViews(binding);
        initUi();
        return view;
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            viewModel.clearCallback();
        }
        super.onDestroy();
    }
}

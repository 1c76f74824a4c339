package com.calldorado.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.R;
import com.calldorado.ui.views.IconButton;

import ads.MoreFeatureView;

/** Binding of layout R (cdo_viewpage_more) (what the data-binding compiler generates for it): its views by id. */
public class CdoViewpageMoreBinding extends ViewDataBinding {
    public final ScrollView A;
    public final IconButton t;
    public final IconButton u;
    public final IconButton v;
    public final IconButton w;
    public final IconButton x;
    public final IconButton y;
    public final IconButton z;

    public CdoViewpageMoreBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.A = (ScrollView) root;
        this.t = (IconButton) root.findViewById(R.id.t);
        this.u = (IconButton) root.findViewById(R.id.u);
        this.v = (IconButton) root.findViewById(R.id.v);
        this.w = (IconButton) root.findViewById(R.id.w);
        this.x = (IconButton) root.findViewById(R.id.x);
        this.y = (IconButton) root.findViewById(R.id.y);
        this.z = (IconButton) root.findViewById(R.id.z);

        setRootTag(root);
    }

    /** Binds the page: each button calls its handler on the page (the layout's onClick bindings). */
    public void setView(MoreFeatureView view) {
        v.setOnClickListener(b -> view.onContactClicked());
        t.setOnClickListener(b -> view.onSmsClicked());
        w.setOnClickListener(b -> view.onEmailClicked());
        z.setOnClickListener(b -> view.onLookupClicked());
        y.setOnClickListener(b -> view.onSettingsClicked());
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}

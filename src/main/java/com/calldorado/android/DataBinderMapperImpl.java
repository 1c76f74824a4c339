package com.calldorado.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calldorado.android.databinding.CdoNativeAdLayout2Binding;
import com.calldorado.android.databinding.CdoViewpageMoreBinding;
import com.calldorado.android.databinding.CdoViewpageReminderBinding;
import com.calldorado.android.databinding.CdoViewpageSmsMessageBinding;

/**
 * The bundled SDK's data-binding mapper (generated code, no compiler runs in this build): the
 * native ad layout and the after-call pages (SMS, reminders, More) to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.J || layoutId == R.layout.cdo_native_ad_layout2) {
      return new CdoNativeAdLayout2Binding(component, view);
    }
    if (layoutId == R.layout.cdo_viewpage_sms_message) {
      return new CdoViewpageSmsMessageBinding(component, view);
    }
    if (layoutId == R.layout.cdo_viewpage_reminder) {
      return new CdoViewpageReminderBinding(component, view);
    }
    if (layoutId == R.layout.R) {
      return new CdoViewpageMoreBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/cdo_viewpage_sms_message_0".equals(tag)) return R.layout.cdo_viewpage_sms_message;
    if ("layout/cdo_viewpage_reminder_0".equals(tag)) return R.layout.cdo_viewpage_reminder;
    if ("layout/cdo_viewpage_more_0".equals(tag)) return R.layout.R;
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

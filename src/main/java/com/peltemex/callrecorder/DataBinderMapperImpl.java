/*
 * Turns an inflated view and a layout resource id into the matching binding object for the 24
 * layouts this module owns, and lists three other mappers for the rest. The static layoutIds table
 * converts a resource id into a small case number. getDataBinder switches on that number and
 * checks the root view's tag before constructing a binding. getLayoutId goes the other way, from a
 * tag string back to a resource id, and answers only for ids in the same table.
 */
package com.peltemex.callrecorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peltemex.callrecorder.binding.ActivityDetailBinding;
import com.peltemex.callrecorder.binding.ActivityFeedbackBinding;
import com.peltemex.callrecorder.binding.CallItemBinding;
import com.peltemex.callrecorder.binding.IntroBinding;
import com.peltemex.callrecorder.binding.IntroBindingImpl;
import com.peltemex.callrecorder.binding.IntroGrantBindingImpl;
import com.peltemex.callrecorder.binding.IntroNotificationBinding;
import com.peltemex.callrecorder.binding.IntroPermissionsBinding;
import com.peltemex.callrecorder.binding.MainBindingImpl;
import com.peltemex.callrecorder.binding.NavBarBindingImpl;
import com.peltemex.callrecorder.binding.FeedbackFormBindingImpl;
import com.peltemex.callrecorder.binding.OnboardingBinding;
import com.peltemex.callrecorder.binding.PhoneSettingsBindingImpl;
import com.peltemex.callrecorder.binding.RecordItemBindingImpl;
import com.peltemex.callrecorder.binding.RecordItemCompactBindingImpl;
import com.peltemex.callrecorder.binding.RecordListBindingImpl;
import com.peltemex.callrecorder.binding.RecordingWaveBindingImpl;
import com.peltemex.callrecorder.binding.RecordsFragmentBindingImpl;
import com.peltemex.callrecorder.binding.RecordsWithToolbarBindingImpl;
import com.peltemex.callrecorder.binding.SettingsBinding2;
import com.peltemex.callrecorder.binding.SettingsBindingImpl;
import com.peltemex.callrecorder.binding.SpeakerBindingImpl;
import com.peltemex.callrecorder.binding.SwitchItemBindingImpl;
import com.peltemex.callrecorder.binding.WebCheckBindingImpl;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each layout resource id to a case number from 1 to 24. SparseIntArray.get returns 0 for
   * an absent key, so 0 means the layout is not one of this module's. The initial capacity of 24
   * equals the number of entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(24);

  static {
    layoutIds.put(R.layout.activity_detail, 1);
    layoutIds.put(R.layout.activity_feedback, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_settings, 4);
    layoutIds.put(R.layout.activity_splash, 5);
    layoutIds.put(R.layout.bubble_layout, 6);
    layoutIds.put(R.layout.fragment_favorites, 7);
    layoutIds.put(R.layout.fragment_feedback, 8);
    layoutIds.put(R.layout.fragment_home, 9);
    layoutIds.put(R.layout.fragment_records, 10);
    layoutIds.put(R.layout.fragment_setting, 11);
    layoutIds.put(R.layout.intro_about, 12);
    layoutIds.put(R.layout.intro_accessibility, 13);
    layoutIds.put(R.layout.intro_notification, 14);
    layoutIds.put(R.layout.intro_permissions, 15);
    layoutIds.put(R.layout.intro_power_optimization, 16);
    layoutIds.put(R.layout.intro_system_alert, 17);
    layoutIds.put(R.layout.intro_webview, 18);
    layoutIds.put(R.layout.item_drawer, 19);
    layoutIds.put(R.layout.item_drawer_header, 20);
    layoutIds.put(R.layout.item_drawer_switch, 21);
    layoutIds.put(R.layout.item_recording_incoming, 22);
    layoutIds.put(R.layout.item_recording_outgoing, 23);
    layoutIds.put(R.layout.toolbar_content, 24);
  }

  /**
   * Builds a new list on each call holding three mappers: the data binding base adapters and two
   * library modules. The caller then has mappers for layouts that are not in layoutIds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    result.add(new org.twinone.androidwizard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the layout up, then requires the root view's tag to equal "layout/<name>_0" for that
   * layout before constructing its binding. For example, R.layout.intro_permissions gives case 15,
   * and a view tagged "layout/intro_permissions_0" yields a new IntroPermissionsBinding. The same
   * view with any other tag throws IllegalArgumentException naming the layout and the tag it
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing for > 0 rejects unknown ids before getTag is called, so a view from another module
    // that has no tag is not an error here.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // RuntimeException rather than IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String just fails the
      // comparison and reaches the throw. The class built is fixed per case and does not always
      // share the layout's name; case 5 (activity_splash), for example, builds
      // RecordingWaveBindingImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new RecordingWaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bubble_layout_0".equals(tag)) {
            return new SpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new RecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FeedbackFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new RecordsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_records_0".equals(tag)) {
            return new RecordsWithToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/intro_about_0".equals(tag)) {
            return new IntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_about is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/intro_accessibility_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_accessibility is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/intro_notification_0".equals(tag)) {
            return new IntroNotificationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_notification is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/intro_permissions_0".equals(tag)) {
            return new IntroPermissionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_permissions is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/intro_power_optimization_0".equals(tag)) {
            return new IntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_power_optimization is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/intro_system_alert_0".equals(tag)) {
            return new IntroGrantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_system_alert is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/intro_webview_0".equals(tag)) {
            return new WebCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intro_webview is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_drawer_0".equals(tag)) {
            return new NavBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_drawer_header_0".equals(tag)) {
            return new PhoneSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_header is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_drawer_switch_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer_switch is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_recording_incoming_0".equals(tag)) {
            return new RecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recording_incoming is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_recording_outgoing_0".equals(tag)) {
            return new RecordItemCompactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recording_outgoing is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/toolbar_content_0".equals(tag)) {
            return new CallItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since every case from 1 to 24 either returns or
    // throws.
    return null;
  }

  /**
   * Handles a layout inflated as several root views and reads the tag from views[0] only. A null
   * or empty array gives null at once. For a layout in layoutIds, a missing tag on views[0]
   * throws. In every other case the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int  localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout whose root tag is "layout/<name>_0", when it is one of this module's; 0 otherwise.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects anything not shaped "layout/<name>_0". The prefix ends in '/' and the suffix starts
    // with '_', so the two cannot overlap. A tag that passes is therefore at least 9 characters
    // long, and the substring below stays in range.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Strips the 7-character prefix and the 2-character suffix, then reads the static field of
      // that name from R.layout by reflection. For "layout/intro_about_0" (length 20) this is
      // substring(7, 18), which gives "intro_about".
      int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field that exists in R.layout but is not in layoutIds still gives 0, so only the 24
      // mapped layouts are reported.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * No binding here declares a variable, so there is no BR name to give.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}

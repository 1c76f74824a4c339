package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;
import com.peltemex.vivocallrecorder.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This holds detection data for one or more app packages, keyed by package name. Subclasses fill
 * it in their constructors through register.
 */
public class AppCallDetector {
   public List<String> packageNames = new ArrayList<>();

   public AppCallDetector(SupportedApp app) {
   }

   HashMap<String, List<String> > activitiesByPackage = new HashMap<>();
   HashMap<String, List<String> > incomingTextsByPackage = new HashMap<>();
   HashMap<String, List<String> > ongoingTextsByPackage = new HashMap<>();
   HashMap<String, List<String> > viewIdsByPackage = new HashMap<>();

   boolean enabled =  true;


   /*
    * Returns the icon of the first detector that recognizes the given package name
    */
   public static int iconForPackage(String packageName) {
      // Each check builds a new detector, so every call rebuilds all the lists. Order decides
      // which icon wins if a package were known to several detectors. An unknown or null package
      // gets the telephone icon.
      if(new WhatsAppDetector().isKnownPackage(packageName))
         return R.drawable.ic_whatsapp_svg;
      else if(new ZoomDetector().isKnownPackage(packageName))
         return R.drawable.ic_zoom_png;
      else if(new TelegramDetector().isKnownPackage(packageName))
         return R.drawable.ic_telegram;
      else if(new MessengerDetector().isKnownPackage(packageName))
         return R.drawable.ic_messenger;
      else if(new SkypeDetector().isKnownPackage(packageName))
         return R.drawable.ic_skype_svg;
      else if(new SignalDetector().isKnownPackage(packageName))
         return R.drawable.ic_signal;
      else
         return R.drawable.ic_icon_telephone;
   }

   /**
    * Registering the same package twice replaces its stored lists but adds the name only once, so
    * packageNames stays free of duplicates.
    */
   public AppCallDetector register(Builder builder) {
      storePackageData(builder.packageName, builder.activities, builder.incomingTexts, builder.ongoingTexts, builder.viewIds);

      if (!packageNames.contains(builder.packageName)) {
         packageNames.add(builder.packageName);
      }

      return this;
   }

   /**
    * Builder lists are stored by reference, not copied. Any later change to a builder shows up
    * here.
    */
   public void storePackageData(String packageName, List<String> activities, List<String> incomingTexts, List<String> ongoingTexts, List<String> viewIds) {
      activitiesByPackage.put(packageName, activities);
      incomingTextsByPackage.put(packageName, incomingTexts);
      ongoingTextsByPackage.put(packageName, ongoingTexts);
      viewIdsByPackage.put(packageName, viewIds);
   }

   /*
    * Helper function to check if package name is immediately recognizable
    */
   public boolean isKnownPackage(String packageName) {
      return packageNames.contains(packageName);
   }

   /*
    * Getters and setters of texts for this package detection
    */
   public List<String> getOngoingTexts(String packageName) {
      // This returns null for a package that was never registered.
      return ongoingTextsByPackage.get(packageName);
   }


   public List<String> getViewIds(String packageName) {
      return viewIdsByPackage.get(packageName);
   }

   public boolean getEnabled() {
      return enabled;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }


   /**
    * The collected lists start empty, so a builder with no additions still registers empty lists
    * rather than null.
    */
   public static class Builder {
      String packageName;
      List<String> activities;
      List<String> incomingTexts;
      List<String> ongoingTexts;
      List<String> viewIds;

      public Builder() {
         activities = new ArrayList<>();
         incomingTexts = new ArrayList<>();
         ongoingTexts = new ArrayList<>();
         viewIds = new ArrayList<>();
      }

      public Builder setPackageName(String packageName) {
         this.packageName = packageName;

         return this;
      }

      public Builder addActivity(String activity) {
         this.activities.add(activity);

         return this;
      }

      public Builder addViewId(String viewId) {
         this.incomingTexts.add(viewId);

         return this;
      }

      public Builder addIncomingText(String text) {
         this.ongoingTexts.add(text);

         return this;
      }

      public Builder addOngoingText(String text) {
         this.viewIds.add(text);

         return this;
      }
   }
}

/*
 * Defines the WhatsApp call detector, constructed disabled, with two profiles: com.whatsapp and
 * com.whatsapp.w4b. Both profiles carry three activity names, two view ids, four ongoing phrases
 * and four incoming phrases. Each Builder is registered right after it is filled.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class WhatsAppDetector extends AppCallDetector {
   public WhatsAppDetector() {
      super(SupportedApp.WHATSAPP);

      // Disabled at construction, like the Signal detector.
      setEnabled(false);

      Builder builder = new Builder();
      builder.setPackageName("com.whatsapp")
              .addActivity("com.whatsapp/.VoipActivity")
              .addActivity("com.whatsapp/.VoipActivityV2")
              .addActivity("com.whatsapp/.voipcalling.VoipActivityV2")
              .addViewId("com.whatsapp:id/name")
              .addViewId("com.whatsapp:id/contact_name")
              .addOngoingText("ongoing voice call")
              .addOngoingText("ongoing video call")
              .addOngoingText("ongoing group voice call")
              .addOngoingText("ongoing group video call")
              .addIncomingText("incoming group video call")
              .addIncomingText("incoming group voice call")
              .addIncomingText("incoming voice call")
              .addIncomingText("incoming video call");

      register(builder);


      Builder businessBuilder = new Builder();
      // Mirrors the profile above with every package prefix changed to com.whatsapp.w4b; both
      // profiles must be edited together to stay alike.
      businessBuilder.setPackageName("com.whatsapp.w4b")
              .addActivity("com.whatsapp.w4b/.VoipActivity")
              .addActivity("com.whatsapp.w4b/.VoipActivityV2")
              .addActivity("com.whatsapp.w4b/.voipcalling.VoipActivityV2")
              .addViewId("com.whatsapp.w4b:id/name")
              .addViewId("com.whatsapp.w4b:id/contact_name")
              .addOngoingText("ongoing voice call")
              .addOngoingText("ongoing video call")
              .addOngoingText("ongoing group voice call")
              .addOngoingText("ongoing group video call")
              .addIncomingText("incoming group video call")
              .addIncomingText("incoming group voice call")
              .addIncomingText("incoming voice call")
              .addIncomingText("incoming video call");

      register(businessBuilder);
   }
}

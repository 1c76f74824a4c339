/*
 * Builds the Skype-family detector, enabled, from three package profiles: com.skype.raider,
 * com.microsoft.office.lync15 and com.skype.m2. Each profile carries activity names, view ids, the
 * same five ongoing-call phrases and one incoming phrase. Every profile is filled on its own
 * Builder and registered before the next Builder is made. All three are registered under
 * SupportedApp.SKYPE.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class SkypeDetector extends AppCallDetector {
    public SkypeDetector() {
        super(SupportedApp.SKYPE);

        setEnabled(true);

        Builder builder = new Builder();
        // Activity entries use the full package/class form; the third names the generic
        // android.widget.FrameLayout rather than a class inside the app.
        builder.setPackageName("com.skype.raider")
                .addActivity("com.skype.raider/com.skype.android.app.calling.PreCallActivity")
                .addActivity("com.skype.raider/com.skype.android.app.calling.CallActivity")
                .addActivity("com.skype.raider/android.widget.FrameLayout")
                .addViewId("com.skype.raider:id/connect_callee_text")
                .addOngoingText("ongoing call")
                .addOngoingText("ongoing voice call")
                .addOngoingText("ongoing video call")
                .addOngoingText("ongoing group voice call")
                .addOngoingText("ongoing group video call")
                .addIncomingText("is calling");

        register(builder);


        Builder lyncBuilder = new Builder();
        // The lync15 profile repeats the raider phrases word for word but has its own two
        // activities and two view ids, so phrase edits must be copied across all three profiles.
        lyncBuilder.setPackageName("com.microsoft.office.lync15")
                .addActivity("com.microsoft.office.lync15/com.microsoft.office.sfb.activity.call.IncomingCallActivity")
                .addActivity("com.microsoft.office.lync15/com.microsoft.office.sfb.activity.call.CallActivity")
                .addViewId("com.microsoft.office.lync15:id/IncomingCall_RemotePersonName")
                .addViewId("com.microsoft.office.lync15:id/call_title")
                .addOngoingText("ongoing call")
                .addOngoingText("ongoing voice call")
                .addOngoingText("ongoing video call")
                .addOngoingText("ongoing group voice call")
                .addOngoingText("ongoing group video call")
                .addIncomingText("is calling");

        register(lyncBuilder);


        Builder m2Builder = new Builder();
        // These activities use the shorthand form with a leading dot relative to the package,
        // unlike the fully qualified class names in the other two profiles.
        m2Builder.setPackageName("com.skype.m2")
                .addActivity("com.skype.m2/.views.Call")
                .addActivity("com.skype.m2/.views.CallScreen")
                .addViewId("com.skype.m2:id/connect_callee_text")
                .addViewId("com.skype.m2:id/call_actionbar_title_title")
                .addOngoingText("ongoing call")
                .addOngoingText("ongoing voice call")
                .addOngoingText("ongoing video call")
                .addOngoingText("ongoing group voice call")
                .addOngoingText("ongoing group video call")
                .addIncomingText("is calling");

        register(m2Builder);
    }
}

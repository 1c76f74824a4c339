/*
 * Defines the Zoom detector, enabled, with one profile made of a single activity, one view id and
 * one ongoing phrase.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class ZoomDetector extends AppCallDetector {
    public ZoomDetector() {
        super(SupportedApp.ZOOM);

        setEnabled(true);

        Builder builder = new Builder();
        builder.setPackageName("us.zoom.videomeetings")
                .addActivity("us.zoom.videomeetings/com.zipow.videobox.ConfActivityNormal")
                .addViewId("us.zoom.videomeetings:id/name")
                .addOngoingText("meeting in progress");

        register(builder);
    }
}

/*
 * Defines the Signal call detector, constructed disabled, with one package profile whose two
 * phrases are each added both as ongoing and as incoming text.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class SignalDetector extends AppCallDetector {
    public SignalDetector() {
        super(SupportedApp.SIGNAL);
        // Passes false, unlike the Messenger, Skype, Telegram and Zoom detectors.
        setEnabled(false);
        Builder builder = new Builder();
        // Each phrase goes to both addOngoingText and addIncomingText, so the same text is listed
        // for both call stages.
        builder.setPackageName("org.thoughtcrime.securesms")
                .addOngoingText("Signal call in progress")
                .addIncomingText("Signal call in progress")
                .addOngoingText("Establishing Signal call")
                .addIncomingText("Establishing Signal call");

        register(builder);
    }
}

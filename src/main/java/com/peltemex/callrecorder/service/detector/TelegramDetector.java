/*
 * Defines the Telegram call detector, enabled, with one package profile holding one ongoing phrase
 * and one incoming phrase.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class TelegramDetector extends AppCallDetector {
    public TelegramDetector() {
        super(SupportedApp.TELEGRAM);

        setEnabled(true);

        Builder builder = new Builder();
        builder.setPackageName("org.telegram.messenger")
                .addOngoingText("Ongoing Telegram Call")
                .addIncomingText("Telegram Call");

        register(builder);
    }
}

/*
 * Configures the Messenger call detector by registering two package profiles: one for
 * com.facebook.orca and one for com.facebook.mlite. Each profile gets the same ongoing-call
 * phrases and one English incoming-call phrase. The constructor first passes
 * SupportedApp.MESSENGER to the base class and enables the detector. It then fills and registers
 * each Builder in turn. The two phrase lists are full copies rather than shared, so a phrase added
 * for one package must also be added to the other for both profiles to carry it.
 */
package com.peltemex.callrecorder.service.detector;

import com.peltemex.callrecorder.repository.models.SupportedApp;

public class MessengerDetector extends AppCallDetector {
    public MessengerDetector() {
        super(SupportedApp.MESSENGER);
        // Enabled at construction, unlike the Signal and WhatsApp detectors, which pass false.
        setEnabled(true);
        Builder builder = new Builder();
        // The ongoing phrases are the English "tap to return to call" plus localized phrases in
        // many languages, each added by its own chained addOngoingText call; only one incoming
        // phrase is given, in English.
        builder.setPackageName("com.facebook.orca")
                .addOngoingText("tap to return to call")
                .addOngoingText("輕點以返回通話")
                .addOngoingText("輕點以回電")
                .addOngoingText("タップして通話に戻る")
                .addOngoingText("통화 화면으로 돌아가려면 누르세요").addOngoingText("แตะเพื่อโทรกลับ")
                .addOngoingText("tik om na die oproep terug te keer")
                .addOngoingText("انقر للعودة إلى الاتصال •")
                .addOngoingText("klepnutím se vrátíte k hovoru")
                .addOngoingText("tryk for at ringe op igen")
                .addOngoingText("zurück zum anruf tippen")
                .addOngoingText("πατήστε για να επιστρέψετε στην κλήση")
                .addOngoingText("toca para volver a la")
                .addOngoingText("soita takaisin napauttamalla")
                .addOngoingText("appuyez pour revenir à l’appel")
                .addOngoingText("ketuk untuk kembali ke panggilan")
                .addOngoingText("tocca per richiamare")
                .addOngoingText("ketik untuk kembali ke panggilan")
                .addOngoingText("trykk for å gå tilbake til anropet")
                .addOngoingText("tik om terug te gaan naar gesprek")
                .addOngoingText("dotknij, aby powrócić do ekranu połączenia")
                .addOngoingText("toca para voltares à chamada")
                .addOngoingText("toque para voltar a ligação")
                .addOngoingText("коснитесь, чтобы вернуться к звонку")
                .addOngoingText("tryck för att återgå till samtalet")
                .addOngoingText("mag-tap upang bumalik sa tawag")
                .addOngoingText("aramaya dönmek için dokun")
                .addIncomingText("calling from messenger");

        // The first profile is registered before the lite Builder is created, and each profile
        // uses a new Builder object, so settings from the orca package do not carry into the lite
        // one.
        register(builder);


        Builder liteBuilder = new Builder();


        // Same phrase list as the orca profile above, in the same order, so edits to either list
        // must be repeated here to keep the two packages alike.
        liteBuilder.setPackageName("com.facebook.mlite")
                .addOngoingText("tap to return to call")
                .addOngoingText("輕點以返回通話")
                .addOngoingText("輕點以回電")
                .addOngoingText("タップして通話に戻る")
                .addOngoingText("통화 화면으로 돌아가려면 누르세요").addOngoingText("แตะเพื่อโทรกลับ")
                .addOngoingText("tik om na die oproep terug te keer")
                .addOngoingText("انقر للعودة إلى الاتصال •")
                .addOngoingText("klepnutím se vrátíte k hovoru")
                .addOngoingText("tryk for at ringe op igen")
                .addOngoingText("zurück zum anruf tippen")
                .addOngoingText("πατήστε για να επιστρέψετε στην κλήση")
                .addOngoingText("toca para volver a la")
                .addOngoingText("soita takaisin napauttamalla")
                .addOngoingText("appuyez pour revenir à l’appel")
                .addOngoingText("ketuk untuk kembali ke panggilan")
                .addOngoingText("tocca per richiamare")
                .addOngoingText("ketik untuk kembali ke panggilan")
                .addOngoingText("trykk for å gå tilbake til anropet")
                .addOngoingText("tik om terug te gaan naar gesprek")
                .addOngoingText("dotknij, aby powrócić do ekranu połączenia")
                .addOngoingText("toca para voltares à chamada")
                .addOngoingText("toque para voltar a ligação")
                .addOngoingText("коснитесь, чтобы вернуться к звонку")
                .addOngoingText("tryck för att återgå till samtalet")
                .addOngoingText("mag-tap upang bumalik sa tawag")
                .addOngoingText("aramaya dönmek için dokun")
                .addIncomingText("calling from messenger");

        // Second register call on the same detector, so both Messenger packages sit under the
        // single SupportedApp.MESSENGER value.
        register(liteBuilder);
    }
}

/*
 * Danish text for every entry of the localized string set, filled in once by the constructor as
 * plain assignments to fields of LocalizedStrings.StringSet. Nothing is computed here: each line
 * binds one key to one fixed Danish sentence or label. Several values carry placeholder tokens
 * that must be replaced before display: %s, #APP_NAME, app_name, xxx, ##, ###, ##1, XX:XX and
 * YY:YY. The token spelling differs from key to key, so a new translation has to copy each token
 * exactly as it appears in that key. The last five keys hold English text rather than Danish.
 */
package ads;

/**
 * The class is final and top-level, and every field it assigns is declared in
 * LocalizedStrings.StringSet or a supertype, since none is declared here. Adding a key therefore
 * means declaring it in StringSet first.
 */
final public class DanishStrings extends LocalizedStrings.StringSet
{
    /**
     * The constructor is protected, so only subclasses or code in the ads package can create the
     * set; since the class is final, that leaves package code. Every field gets its Danish value
     * inside this one constructor, so the set is complete as soon as construction returns.
     */
    protected DanishStrings() {
        thisCall = "Dette opkald";
        acceptUpdatePrompt = "Accepter opdateringen, før du fortsætter.";
        improveExperience = "Vi bestræber os på at forbedre din oplevelse!";
        // This ends with the sentence "Læs mere her."; readMoreHere holds the same words as a
        // separate key without the full stop.
        appUpdatedMessage = "Din app er blevet opdateret til seneste version. Vores fortrolighedspolitik og slutbrugerlicensaftale er også blevet opdateret. Læs mere her.";
        later = "Senere";
        iAccept = "Jeg accepterer";
        // The lowercase app_name token has a different spelling from the #APP_NAME token used
        // further down, so code that replaces one of them leaves the other in place.
        appUpdatedAccept = "app_name er blevet opdateret – accepter opdateret fortrolighedspolitik og slutbrugerlicensaftale.";
        improve = "forbedre";
        readMoreHere = "Læs mere her";
        // followUpUnansweredDesc below holds exactly the same text, so the missed and the
        // unanswered description read the same in Danish.
        followUpMissedDesc = "Efteropkald efter et ubesvaret opkald med flere muligheder til håndtering af kontaktoplysninger.";
        followUpSettings = "Indstillinger for Efteropkald";
        followUpCompletedDesc = "Efteropkald efter et opkald er gennemført med flere muligheder til håndtering af kontaktoplysninger.";
        followUpUnansweredDesc = "Efteropkald efter et ubesvaret opkald med flere muligheder til håndtering af kontaktoplysninger.";
        callInfoRealtime = "Opkaldsoplysninger i realtid";
        showCallInfoContacts = "Vis opkaldsoplysninger til kontakter i telefonbog";
        followUpPlacement = "Placering af efteropkald";
        followUpRequiresOther = "Efteropkald kan kun være aktivt, hvis mindst én anden efteropkaldsfunktion er aktiveret.";
        followUpUnknownDesc = "Efteropkald efter et opkald fra et nummer, som ikke er i din kontaktliste, med flere muligheder til håndtering af kontaktoplysninger.";
        // The single %s is a String.format style slot that takes one argument. Each \n\n is a
        // blank line between the four paragraphs of the dialog text.
        aboutCallerIdText = "%s viser opkaldsoplysninger til dig - selv dem som ikke er på din kontaktliste. Opkaldsoplysninger viser en pop op-besked under og efter opkald.\n\nDu kan ændre efteropkald efter dine præferencer i indstillinger.\n\nVed at bruge denne tjeneste accepterer du slutbrugerlicensaftalen og fortrolighedspolitikken.\n\nGod fornøjelse!";
        permissionsRequiredMsg = "Hvis du vil aktivere efteropkaldsfunktioner, skal alle tilladelser gives. Vil du ændre indstillinger for tilladelser?";
        overlayPermissionMsg = "For at bruge den gratis efteropkaldsfunktion, skal vi bede dig om overlapningstilladelsen. Når du har aktiveret tilladelsen, så bare tryk på tilbage";
        followUpFeature = "Efteropkaldsfunktion";
        tryFollowUp = "Prøv efteropkald";
        freeFollowUp = "Gratis efteropkald";
        showReminderNotifications = "Vis påmindelser i notifikationer";
        // The three hints from here down are identical except for the quoted settings name
        // (Autostart, Opstarts-apps, Automatisk start). The \" escapes put literal quotation marks
        // into the displayed text.
        autostartHint = "En sidste ting! Rul ned til denne app, og aktiver \"Autostart\" i indstillinger. Så kører appen perfekt.";
        startupAppsHint = "En sidste ting! Rul ned til denne app, og aktiver \"Opstarts-apps\" i indstillinger. Så kører appen perfekt.";
        autoStartHint = "En sidste ting! Rul ned til denne app, og aktiver \"Automatisk start\" i indstillinger. Så kører appen perfekt.";
        // This hint reads differently from the three above: it says to add the app to a list named
        // "Beskyttede apps" instead of scrolling down to enable a switch.
        protectedAppsHint = "En sidste ting! Føj denne app til \"Beskyttede apps\" i indstillinger. Så kører appen perfekt.";
        // #APP_NAME appears in this key and in the six setup and settings messages that follow. It
        // is a literal token, not a format specifier, so String.format leaves it untouched.
        getMostOut = "Få mest muligt ud af #APP_NAME";
        setupCompleteMsg = "Hvis du gennemfører opsætningen, kan #APP_NAME identificere opkald og hjælpe med at beskytte dig mod telefonspam.";
        setupIncompleteMsg = "Hvis du ikke gennemfører opsætningen, kan #APP_NAME ikke hjælpe dig med at identificere opkald fra spammere.";
        completeSetup = "Gennemfør opsætning";
        setupNotDoneWarning = "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke gennemfører opsætningen af appen.";
        activate = "Aktiver";
        settingsNotActivatedWarning = "#APP_NAME kan ikke identificere og hjælpe med at beskytte dig mod spamopkald, hvis du ikke aktiverer indstillingerne.";
        activateSettingsMsg = "Ved at aktivere indstillingerne kan #APP_NAME identificere opkald og hjælpe med at beskytte dig mod telefonspam.";
        settingsNotActivatedMsg = "Hvis du ikke aktiverer indstillingerne, kan #APP_NAME ikke hjælpe dig med at identificere spamopkald.";
        // The text is written in capitals here. The same holds for whoIsCalling, beBetterInformed
        // and wantBetterService, and for the later upper-case keys such as continueUpper,
        // saveUpper and endCall, so the text is shown exactly as stored.
        seeWhoIsCalling = "SE HVEM DER RINGER";
        dontWorry = "Bare rolig! Vi identificerer spamopkald!";
        whoIsCalling = "HVEM RINGER";
        callHistoryPermissionMsg = "Ved at give appen tilladelse til din opkaldshistorik kan vi identificere telefonnumre";
        callLogPermissionMsg = "Ved at give denne tilladelse får appen adgang til din telefons Opkaldslog for at kunne identificere numre.";
        callLog = "Opkaldslog";
        beBetterInformed = "VÆR BEDRE OPLYST";
        easyCallInfoDesc = "Få nemt oplysninger om opkald til dine kontakter. Få statistik og mere!";
        wantBetterService = "VIL DU HAVE BEDRE SERVICE?";
        locationAccessQuestion = "Må vi få adgang til din lokation?";
        thanks = "TAK!";
        // continueAction further down holds the same word "Fortsæt", while continueUpper holds it
        // in capitals.
        continueLabel = "Fortsæt";
        okImIn = "OK, jeg er med";
        goodMorning = "God morgen";
        goodAfternoon = "God eftermiddag";
        goodEvening = "God aften";
        callBack = "Ring tilbage";
        quickReply = "Send hurtigt svar, vælg fra flere";
        addToContacts = "Tilføj opkaldsperson til kontakter";
        sendSms = "Send SMS";
        customizeSettings = "Tilpas indstillinger";
        // XX:XX and YY:YY mark where the sunrise time and the sunset time go, in that order within
        // the sentence.
        sunTodayText = "I dag står solen op kl. XX:XX og går ned kl. YY:YY";
        overview = "Oversigt";
        lastCall = "Sidste opkald";
        tapToCall = "Tryk for at ring til dette nummer";
        tapToViewMap = "Tryk for at se kort";
        tapToEmail = "Tryk for at sende e-mail";
        tapForMore = "Tryk for at se mere";
        tapToReturnCall = "Tryk for at gå tilbage til opkald";
        editContactLabel = "Rediger kontakt";
        alternateBusiness = "Alternativ forretning";
        data = "Data";
        adCustomization = "Tilpasning af reklame";
        adRelevanceDesc = "Gør de viste reklamer mere relevante for dig.";
        deleteDataAndContent = "Slet dine data og indhold";
        deleteDataDesc = "Fjern alle dine data og indhold fra dette program. Vær opmærksom på, at dette nulstiller appen og sletter alle data.";
        personalizeAdsQuestion = "Tilpas reklame personligt?";
        personalizeAdsDesc = "Ved at fortsætte kan du tilpasse dine præferencer for personlige reklamer.";
        deleteConfirmMsg = "Er du sikker? Hvis du fortsætter, slettes alle data og alt indhold. Vi kan ikke længere levere vores tjenester til dig. Hvis du vil fortsætte med at bruge appen, ville du være nødt til at tilmelde dig igen.";
        delete = "SLET";
        preparingApp = "Forbereder app...";
        preparingRelationship = "Forbereder forhold...";
        thanksForDownload = "Tak, fordi du har hentet denne app.";
        termsIfWorking = "Hvis den skal fungere, skal du acceptere følgende vilkår og betingelser.";
        noDataCollected = "Denne app hverken bruger eller indsamler data, som kan bruges til at identificere dig på nogen måde.";
        termsUpdatedEu = "Vi har opdateret vores betingelser på grund af nye EU-regler.";
        reviewAndAccept = "Gennemse og accepter for at fortsætte med at bruge denne app.";
        acceptTermsToWork = "Accepter vilkår og betingelser for at appen kan fungere.";
        tryAgain = "Prøv igen";
        continueUpper = "FORTSÆT";
        acceptVerb = "acceptere";
        acceptLower = "accepter";
        // The ## token marks where an error code or error text is placed inside "Fejl: ## - prøv
        // igen.".
        errorTryAgain = "Fejl: ## - prøv igen.";
        licenses = "Licenser";
        // Each of the seven call and minute counters from here to minutesTotalCount contains xxx
        // where the contact goes. Each ends with ": " so that a number appended to the end follows
        // after one space, for example "... i dag: " + 3.
        callsTodayCount = "Antal opkald med xxx i dag: ";
        callsWeekCount = "Antal opkald med xxx i denne uge: ";
        callsMonthCount = "Antal opkald med xxx i denne måned: ";
        minutesTodayCount = "Minutters opkald med xxx i dag: ";
        minutesWeekCount = "Minutters opkald med xxx i denne uge: ";
        minutesMonthCount = "Minutters opkald med xxx i denne måned: ";
        minutesTotalCount = "Minutters opkald med xxx i alt: ";
        swipeToStart = "Swipe for at komme i gang med det samme!";
        beMoreInformed = "Vær mere informeret";
        easyInfoDesc = "Se nemt information om opkald til dine kontakter. Se også statistikker mm.";
        contactsAccessQuestion = "Må vi få adgang til dine kontakter?";
        continueAction = "Fortsæt";
        whoCallsQuestion = "Hvem ringer?";
        instantCallerInfo = "Få øjeblikkeligt gratis info om, hvem der ringer til dig - også hvis vedkommende ikke er i dine kontakter.";
        manageCallsQuestion = "Må vi administrere opkald?";
        whoIsNearby = "Hvem er i nærheden?";
        nearbyRealtimeDesc = "Se i real-time, om dine kontakter er i nærheden.";
        viewLocationQuestion = "Må vi se din placering?";
        noThanks = "Nej tak";
        // This key and identifiesCallsFor each take exactly one %s argument, the name placed
        // before "identificerer".
        newFeatureAllows = "Ny funktion giver %s mulighed for at identificere opkald for dig";
        identifiesCallsFor = "%s identificerer opkald for dig";
        allow = "Tillad";
        // rejectCall further down has the same text "Afvis", so deny and reject look identical in
        // Danish.
        deny = "Afvis";
        spamNumber = "Spam-nummer";
        spamNumberUpper = "SPAM-nummer";
        searchResult = "Søgeresultat";
        unknownContact = "Ukendt kontakt";
        writeEmail = "Skriv en e-mail";
        setReminder = "Indstil en påmindelse";
        endAds = "Slut med reklamer";
        contactWhatsapp = "Kontakt via Whatsapp";
        contactSkype = "Kontakt via Skype";
        searchOnGoogle = "Søg på Google";
        warnFriends = "Advar dine venner";
        missedCallTitle = "Du gik glip af et opkald";
        // missedCallLabel holds the same text "Ubesvaret opkald"; noAnswer and noAnswerLabel are
        // also equal, as are unknownContact and unknownContactLabel.
        missedCall = "Ubesvaret opkald";
        wantToCallBack = "vil du ringe tilbage?";
        callBackQuestion = "ring tilbage?";
        options = "Alternativer";
        details = "Detaljer";
        sponsored = "Sponsoreret";
        install = "Installer";
        endCall = "ASLUT OPKALD";
        identifyContact = "Identificer kontakt";
        enterName = "Indtast navn";
        cancel = "Annuller";
        reminder = "Påmindelse";
        // ### is a single token, also used inside spamWarningShare.
        callBackNumber = "Ring tilbage ###";
        avoidSpam = "Undgå Spam-opkald";
        // The ### slot here uses the same single token as callBackNumber. The message ends with ":
        // ", so whatever is appended after it, such as a link, joins after one space.
        spamWarningShare = "Hej, jeg ville bare sige, at jeg modtager spam-opkald fra dette nummer: ###\n\nHvis du ønsker at modtage alarmer om spam, download denne app med opkalds-id: ";
        // This text also ends with a trailing space, so anything appended after it follows
        // directly on the same line.
        shareContactMsg = "Hej, jeg vil dele denne kontakt med dig. Klik på vedhæftningen for at gemme kontakten.\n\nHent CIA for at identificere ukendte numre ";
        contactSuggestion = "Kontaktforslag";
        undo = "Fortryd";
        numberBlocked = "Nummeret er blokeret";
        numberUnblocked = "Nummeret er ikke længere blokeret";
        reminderSet = "Påmindelse er indstillet";
        chooseTime = "Vælg et tidspunkt";
        // The four reminder choices from here to customTime are shown as fixed labels; the minute
        // and hour counts appear only as text inside the strings.
        fiveMinutes = "5 minutter";
        thirtyMinutes = "30 minutter";
        oneHour = "1 time";
        customTime = "Brugerindstillet tid";
        cantTalkCallLater = "Kan ikke snakke nu, ringer senere";
        cantTalkWriteMe = "Kan ikke snakke nu, skriv til mig";
        onMyWay = "Er på vej...";
        customMessage = "Brugerindstillet besked";
        sms = "SMS";
        drag = "Træk";
        rejectCall = "Afvis";
        seeMore = "Se mere";
        confirmBlockContact = "Er du sikker på, at du vil blokere denne kontakt?";
        noResultsNetwork = "Der var ingen resultater på grund af dårlig netværksdækning.";
        privateNumber = "Privat nummer...";
        searching = "Søger...";
        callCompleted = "Opkald gennemført";
        noAnswer = "Intet svar";
        other = "Andet";
        callAgain = "Ring igen";
        callNow = "Ring nu!";
        saveLabel = "Gem";
        // ##1 is a numbered token and differs from the bare ## used in errorTryAgain, so the two
        // cannot share one replacement rule.
        missedCallAt = "Ubesvaret opkald hos: ##1";
        contactSaved = "Kontakt gemt";
        newContact = "Ny kontakt";
        send = "Send";
        foundIn = "Fundet i";
        foundInContacts = "Fundet i kontakter";
        writeReviewOptional = "Skriv en bedømmelse (ikke obligatorisk)";
        writeReview = "Skriv en bedømmelse";
        reviewSent = "Bedømmelse sendt";
        rateCompany = "Bedøm denne virksomhed";
        settingsLower = "indstillinger";
        missedCallLabel = "Ubesvaret opkald";
        completedCall = "Gennemført opkald";
        noAnswerLabel = "Intet svar";
        identifyNumbers = "Identificér numre - selv dem som ikke er på din kontaktliste.";
        extra = "Ekstra";
        location = "Placering";
        // The trailing space after "Top" is part of the value, so the position label reads "Top "
        // next to "Midten" and "Bund".
        top = "Top ";
        middle = "Midten";
        bottom = "Bund";
        about = "Om";
        readTerms = "Læs betingelserne for brug og privatliv";
        version = "Version";
        currentScreen = "Nuværende skærm";
        changesTakeEffect = "Ændringer vil træde i kraft om få minutter";
        pleaseNote = "Bemærk venligst";
        unknownNumber = "Ukendt nummer";
        reportProblem = "Rapporter problem";
        settingsWord = "indstillingerne";
        // One %s argument is inserted after "Velkommen til".
        welcomeTo = "Velkommen til %s";
        goToApp = "Gå til app'en";
        block = "Bloker";
        blocked = "Blokeret";
        mapUpper = "KORT";
        likeUpper = "SYNES GODT OM";
        unknownContactLabel = "Ukendt kontakt";
        editPhoneInfo = "Rediger information for telefonnummer:";
        helpOthers = "Hjælp andre med at identificere dette nummer";
        yesHelp = "Ja - jeg vil gerne hjælpe!";
        thanksHelping = "Tak for hjælpen!";
        businessNumber = "Forretningsnummer";
        category = "Kategori";
        businessName = "Forretningsnavn";
        saveUpper = "GEM";
        firstName = "Fornavn";
        lastName = "Efternavn";
        address = "Adresse";
        postalCode = "Postnummer";
        city = "By";
        fillAllFields = "Udfyld venlist alle felter";
        dontShowAgain = "Vis ikke denne skærm igen for dette nummer";
        overlayPermission = "Overlapningstilladelse";
        okay = "Okay";
        permissionsExplained = "Forklaring af tilladelser";
        permissionsNeeded = "For at kunne bruge alle appfunktioner er følgende tilladelser påkrævede:";
        changesSaved = "Ændringer gemt";
        useLocationSearch = "Brug din placering til at forbedre dine søgeresultater";
        enableCallerIdScreen = "Aktivér venligst mindst én til Caller ID-skærm for at bruge denne funktion";
        dontAskAgain = "Spørg ikke igen";
        callBlocking = "Opkaldsblokering";
        manageBlockedNumbers = "Administrer blokerede numre";
        // manageNumbersWhich and blocksForYou are the two halves around the slot in
        // blockedByTemplate below, which joins them with a single %s between "som" and "blokerer".
        manageNumbersWhich = "Administrer numre, som";
        blocksForYou = "blokerer for dig";
        blockedByTemplate = "Administration af de numre, som %s blokerer for dig";
        blockedNumbers = "Blokerede numre";
        callHistory = "Opkaldshistorik";
        chooseCountry = "Vælg land";
        whatToBlock = "Hvad skal blokeres";
        howToBlock = "Sådan blokeres";
        myBlockedNumbers = "Mine blokerede numre";
        hiddenNumbers = "Skjulte numre";
        internationalNumbers = "Internationale numre";
        addManually = "Tilføj manuelt";
        hiddenCallersDesc = "Opkaldspersoner, som viser deres numre som ukendt";
        foreignPrefixCallersDesc = "Opkaldspersoner med et landepræfiks, som er forskelligt fra dit eget nummer";
        myList = "Min liste";
        myContacts = "Mine kontakter";
        blockPrefix = "Bloker præfiks";
        blockNumbersStartingWith = "Bloker numre, som starter med:";
        enterPrefix = "Angiv præfiks";
        filterCountryOrNumber = "Filtrer land eller nummer";
        blockNumber = "Bloker nummer";
        enterNumber = "Angiv nummer";
        searchCountry = "Søg efter land";
        waitMoment = "Vent et øjeblik...";
        blockCallsFromContacts = "Bloker opkald fra kontakter";
        prefix = "Præfiks";
        manual = "Manuel";
        contact = "Kontakt";
        yourPosition = "Din position";
        noTitle = "Ingen titel";
        writePersonalMessage = "Skriv personlig besked";
        dailyText = "I dag";
        tomorrow = "I morgen";
        messages = "Beskeder";
        sendEmail = "Send e-mail";
        calendar = "Kalender";
        web = "Web";
        duration = "Varighed";

        // From here to the end of the constructor the values are English sentences, not Danish, so
        // these keys show English text under this set.
        englishUpdateTerms = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";

        englishUpdateInfo = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";

        appUpdatedTitle = "App Updated";

        yesAccept = "Yes - Accept";

        readMore = "Read More";
    }
}

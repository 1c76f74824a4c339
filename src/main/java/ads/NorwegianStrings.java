/*
 * Fills a Norwegian set of user-facing texts. The only constructor stores a string literal into
 * each field in a long series, and every one of those fields is inherited from
 * LocalizedStrings.StringSet, since this class declares none of them. Java runs the parent
 * constructor first and then these assignments in source order, so when a field is assigned twice
 * the later line sets its final value. Many values carry literal tokens such as %s, #APP_NAME,
 * ###, xxx, [X] or ##1, and this class leaves them in the text exactly as written. The class has
 * no method besides the constructor, so the texts are fixed once construction returns.
 */
package ads;


/** Norwegian strings of the library. */

public final class NorwegianStrings extends LocalizedStrings.StringSet {
    /**
     * Java runs the LocalizedStrings.StringSet constructor before this body, so every assignment here replaces
     * any value that constructor set, and fields not assigned here keep that value. Since the
     * class is final and this constructor is protected, only code in package ads can call it.
     */
    protected NorwegianStrings(){

        // None of the names on the left is declared in this class, so each assignment overwrites
        // an inherited field. The text on the right is stored exactly as written, including
        // accented letters, punctuation and any leading or trailing whitespace.
        preferencesUsedMessage = "Vi har brukt appinnstillingene dine for å gi deg bedre ytelse";

        twoAppsCallDataMessage = "Du har to apper som kjører anropsinformasjon. Den andre appen har prioritet";

        settingsUpdatedMessage = "Innstillingene er oppdatert for å gi deg bedre ytelse";

        eulaRequiredMessage = "Denne innstillingen krever godkjenning av EULA";

        missingPermissionTitle = "Mangler tillatelse";

        leaveScreenConfirm = "Vil du virkelig forlate denne skjermen?";

        leaveLabel = "Forlate";

        cancelLabel = "Avbryt";

        // Two pairs of ### marks, four marks in all, surround two phrases in this sentence. The
        // hashes are ordinary characters of the value. When the wording changes, keep each phrase
        // between its own pair, because the shown code gives those phrases no other boundary.
        privacyEulaAcceptPrompt = "Vennligst godta vår ###personvernerklæring### og ###lisensavtale for sluttbrukere###";

        thisCallLabel = "Dette anropet";

        callStartLabel = "Anrop startet:";

        callDurationLabel = "Anrops varighet:";

        cantTalkNow = "Beklager, jeg kan ikke snakke nå";

        callYouLater = "Kan jeg ringe deg senere?";

        onMyWay = "Jeg er på vei";

        writePersonalMessage = "Skriv personlig melding";

        remindMeLabel = "Minn meg på...";

        messageSent = "Melding sendt";

        dialNumberLabel = "Søk etter nummer";

        recent = "Nylig";

        createReminder = "Opprett ny påminnelse";

        // The seven weekday labels run from Monday to Sunday and are capitalised. They are plain
        // strings, so nothing here ties them to a day number or to a calendar order used
        // elsewhere.
        mondayLabel = "Mandag";

        tuesdayLabel = "Tirsdag";

        wednesdayLabel = "Onsdag";

        thursdayLabel = "Torsdag";

        fridayLabel = "Fredag";

        saturdayLabel = "Lørdag";

        sundayLabel = "Søndag";

        saveLabel = "Lagre";

        okLabel = "OK";

        dayQuote = "Dagens sitat";

        durationLabel = "Varighet";

        privateNumberLabel = "Privat nummer";

        // Unlike callStartLabel, this label ends with a colon followed by a space. Appending
        // "12:00" therefore gives "Anrop avsluttet: 12:00", while the same append to
        // callStartLabel gives "Anrop startet:12:00".
        callEndLabel = "Anrop avsluttet: ";

        dayHistoryLabel = "Dagens historiske fakta";

        helpFindCallerText = "Hjelp oss med å identifisere anroper";

        outgoingCallLabel = "Utgående anrop";

        // [X] stays a literal token in the value. For example, last30DaysCountText.replace("[X]",
        // "4") yields "4 ganger de siste 30 dagene", and the text is left unchanged if no caller
        // replaces the token.
        last30DaysCountText = "[X] ganger de siste 30 dagene";

        incomingCallLabel = "Innkommende anrop";

        incomingCallDescription = "Anropsinformasjon etter noen som ikke er i kontaktlisten din ringer deg, med flere muligheter for å håndtere kontaktinformasjonen";

        rejectedCallLabel = "Avvist anrop";

        rejectedCallDescription = "Anropsinformajson etter avviste anrop med flere muligheter for å håndtere kontaktinformasjonen";

        unknownCallerDescription = "Anropsinformasjon etter ukjente anrop med flere muligheter for å håndtere kontaktinformasjonen.";

        showCallInfoLabel = "Vis anropsinformasjon";

        locationLabel = "Posisjonen din";

        adPersonalizationLabel = "Persontilpassede annonser";

        featureDescription = "Denne nyttige funksjonen viser deg informasjon om en innringer som ikke er i kontaktlisten din. Det er også mange alternativer for å enkelt håndtere kontaktinformasjonen. Slår du av denne glimrende funksjonen, blir ikke denne nyttige informasjonen vist.";

        continueLabel = "Fortsett";

        keepLabel = "Behold den";

        // The ending is one ellipsis character preceded by a space, so the value is 12 characters
        // long. The later loadingLabel2 uses three periods instead, which makes it a different
        // string even though it reads almost the same.
        loadingLabel = "Laster inn …";

        // confirmSeeCallInfo is assigned again near the end of the constructor, and that later
        // assignment runs last. This text is therefore replaced before construction finishes, so
        // editing only this line changes nothing a caller can read.
        confirmSeeCallInfo = "Er du sikker? Du blir ikke vist anropsinformasjon";

        callerInfoFeatureDescription = "Denne flotte funksjonen gir deg informasjon om alle som ringer, og den gjør at du kan unngå ønskede anrop";

        freeCallInfoWarning = "Se her! Gratis anropsinformasjon";

        realtimeNeedsOtherFeature = "Anropsinformasjon i sanntid kan bare være aktiv med minst én annen funksjon aktivert.";

        realtimeNoteReenable = "Merk: Ingen anropsinformasjon blir vist før aktivering";

        settingsCallInfoTitle = "Innstillinger – Anrop";

        alwaysShowCallerInfo = "Vis alltid anropsinformasjon";

        successLabel = "Suksess!";

        featureAddedMessage = "Følgende funksjon har blitt lagt til:";

        confirmDeleteAllData = "Er du sikker? All data går tapt";

        confirmOkLabel = "Ok";

        resetAdIdLabel = "Tilbakestill brukerannonse-ID";

        everythingDeletedMessage = "Alt er slettet";

        // The value holds HTML markup: one <a> element with an onclick attribute, and a <u>
        // element inside it. Each \" is an escaped double quote, so the stored string contains
        // plain quote characters around the attribute value. Shown as plain text, the tags would
        // appear verbatim.
        locationSharingPrompt = "På følgende skjerm kan du gi oss tilgang til posisjonsdata og tillatelse til å dele det med våre <a onclick=\"openLink('http://legal.example/privacy-policy/#transfer-of-data')\"><u>partnere</u></a> for å tilby: appforbedringer, lokalt vær, værmelding, kartalternativer, mer relevante annonser, attributter, analyse og forskning";

        withdrawConsentHint = "Du kan når som helst trekke samtykket ditt fra innstillingene";

        updateAcceptPrompt = "Godta oppdateringen før du fortsetter.";

        improveExperienceMessage = "Vi strever alltid etter å gi deg en bedre opplevelse!";

        appUpdatedMessage = "Appen ble oppdatert til nyeste versjon. Også våre retningslinjer for personvern og lisensavtalen for sluttbrukere ble oppdatert. Les mer her.";

        laterLabel = "Senere";

        acceptLabel = "Jeg godtar";

        // The token here is lowercase app_name without a leading hash. Replacing "#APP_NAME", the
        // form used in later values, would therefore leave this text unchanged.
        appNameUpdatedMessage = "app_name ble oppdatert – godta oppdaterte retningslinjer for personvern og lisensavtalen for sluttbrukere.";

        improvingWord = "bedre";

        moreInfoHereLabel = "Les mer her";

        unansweredCallOptions = "Etteranrop etter tapte anrop med flere muligheter for å håndtere kontaktinformasjonen.";

        postCallSettingsTitle = "Innstillinger for Etteranrop";

        missedCallEndOptions = "Etteranrop etter samtaler med flere muligheter for å håndtere kontaktinformasjonen.";

        missedCallOptions = "Etteranrop etter tapte anrop med flere muligheter for å håndtere kontaktinformasjonen.";

        realtimeCallInfoTitle = "Anropsinfo i sanntid";

        showCallInfoForContacts = "Vis anropsinfo for kontakter i telefonboken";

        postCallInfoTitle = "Plassering av etteranrop";

        postCallNeedFeature = "Etteranrop i sanntid kan bare være aktiv med minst én annen anrops-ID-funksjon aktivert.";

        postCallDescription = "Etteranrop etter noen som ikke er i kontaktlisten din ringer deg, med flere muligheter for å håndtere kontaktinformasjonen.";

        // %s is a format specifier. String.format(callInfoIntroText, "Foo") yields a text starting
        // "Foo viser deg anropsinfo", while calling String.format with no argument throws
        // MissingFormatArgumentException. Each \n\n produces an empty line between paragraphs.
        callInfoIntroText = "%s viser deg anropsinfo – også for de som ikke er i kontaktlisten din. Anropsinfo vises som et varsel under og etter anrop.\n\nDu kan endre etteranrop i innstillingene.\n\nVed å bruke tjenesten samtykker du til tjenestevilkårene og retnlingslinjene for personvern.\n\nKos deg!";

        allPermissionsNeeded = "For å aktivere etteranrops-funksjoner må alle tillatelsene innvilges. Ønsker du å endre innstillingene?";

        locationPermissionNeeded = "For å bruke den gratis etteranrops-funksjonen ber vi om overleggstillatelse. Etter du har innvilget tillatelsen trykker du på tilbakeknappen.";

        postCallFeatureTitle = "Etteranrop-funksjon";

        tryPostCallInfo = "Prøv etteranrop";

        freePostCallInfo = "Gratis etteranrop";

        showRemindersNotifications = "Vis påminnelser i varsler";

        // This note and the next two share one sentence and differ only in the settings name
        // inside the escaped quotes. protectedAppsNote is worded differently. The \" sequences
        // store ordinary double quotes around that name.
        autoStartNote = "En siste ting! Bla ned til denne appen og aktiver \"Automatisk start\" under Innstillinger, slik at appen fungerer optimalt.";

        startupAppsNote = "En siste ting! Bla ned til denne appen og aktiver \"Oppstartsapper\" under Innstillinger, slik at appen fungerer optimalt.";

        autoStartNote2 = "En siste ting! Bla ned til denne appen og aktiver \"Automatisk oppstart\" under Innstillinger, slik at appen fungerer optimalt.";

        protectedAppsNote = "En siste ting! Legg denne appen til \"Beskyttede apper\" under Innstillinger, slik at den vil fungere optimalt.";

        // #APP_NAME is a literal token, used the same way in the spam-related texts that follow.
        // For example, maxValueHeader.replace("#APP_NAME", "Foo") gives "Få mest mulig ut av Foo".
        maxValueHeader = "Få mest mulig ut av #APP_NAME";

        completeSetupSpamText = "Ved å fullføre oppsettet kan #APP_NAME identifisere anrop og bidra til å beskytte deg mot telefonspam.";

        incompleteSetupText = "Hvis du ikke fullfører oppsettet, kan ikke #APP_NAME hjelpe deg å identifisere spam.";

        completeSetupLabel = "Fullfør oppsett";

        incompleteSetupBlocks = "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke fullfører oppsettet av appen.";

        enableLabel = "Aktiver";

        settingsNotEnabledText = "#APP_NAME kan ikke identifisere og bidra til å beskytte deg mot telefonspam hvis du ikke aktiverer innstillingene.";

        enableSettingsSpamText = "Ved å aktivere innstillingene kan #APP_NAME identifisere anrop og bidra til å beskytte deg mot telefonspam.";

        settingsNotEnabledText2 = "Hvis du ikke aktiverer innstillingene, kan ikke #APP_NAME hjelpe deg å identifisere spam.";

        seeCallerHeader = "SE HVEM SOM RINGER";

        dontWorryText = "Ikke vær redd! Vi identifiserer søppeloppringing!";

        whoIsCallingHeader = "HVEM RINGER";

        instantCallerInfoText = "Få øyeblikkelig informasjon om hvem som ringer deg, helt gratis, også når vedkommende ikke er lagret i kontaktlisten din.";

        callLogPermissionText = "Hvis du gir denne tillatelsen, vil appen ha tilgang til Samtaleloggen på telefonen din, så den kan identifisere numre.";

        callLogLabel = "Samtaleloggen";

        learnMoreHeader = "BLI BEDRE INFORMERT";

        learnMoreText = "Du kan enkelt se statistikk og annen informasjon om anrop med dine kontakter.";

        wantBetterServiceHeader = "VIL DU HA BEDRE SERVICE?";

        canWeSeeLocation = "For best utnytte av appen, trenger vi å vite hvor du befinner deg.";

        thanksHeader = "TUSEN TAKK!";

        continueLabel2 = "Fortsett";

        okGotItLabel = "OK, skjønner";

        goodMorning = "God morgen";

        goodAfternoon = "God dag";

        goodEvening = "God kveld";

        callBackLabel = "Ring tilbake";

        quickReplyText = "Send raskt svar, velg blant flere";

        addCallerToContacts = "Legg personen til i kontaktlisten";

        sendSmsLabel = "Send SMS";

        changeSettingsLabel = "Endre innstillinger";

        // XX:XX and YY:YY are two separate literal placeholders, one for sunrise and one for
        // sunset. They must be replaced independently: a single replace of "XX:XX" leaves the
        // sunset part untouched.
        sunTimesText = "I dag står solen opp kl. XX:XX og går ned kl. YY:YY";

        // This later assignment stores the same text into sunTimesText again, and it is the value
        // the field keeps. Editing only the earlier line would be overwritten here.
        sunTimesText = "I dag står solen opp kl. XX:XX og går ned kl. YY:YY";

        summaryLabel = "Sammendrag";

        lastCallLabel = "Siste anrop";

        tapToCallHint = "Trykk for å ringe dette nummeret";

        tapToMapHint = "Trykk for å se kart";

        tapToEmailHint = "Trykk for å sende e-post";

        tapForMoreHint = "Trykk for å se mer";

        tapToCallBackHint = "Trykk for å gå tilbake til anrop";

        editContactLabel = "Rediger kontakt";

        alternativeTrade = "Alternativ bedrift";

        dataLabel = "Data";

        adPersonalizationLabel2 = "Annonsepersonalisering";

        relevantAdsText = "Gjør at annonsene du får er mer relevante for deg.";

        deleteDataLabel = "Slett dine data og ditt innhold";

        removeAllDataText = "Fjern alle dine data og ditt innhold fra appen. Vær oppmerksom på at dette tilbakestiller appen og sletter alle data.";

        customizeAdsQuestion = "Tilpass annonsepersonalisering?";

        adPersonalizationInfo = "Ved å fortsette kan du tilpasse preferansene dine for personlige annonser.";

        confirmDeleteDataText = "Er du sikker? Hvis du fortsetter, vil alle data og alt innhold slettes. Vi vil ikke lenger kunne tilby deg tjenestene våre. For å fortsette å bruke appen må du melde deg inn.";

        deleteUpper = "SLETT";

        preparingAppText = "Forbereder appen …";

        preparingTermsText = "Forbereder vilkår …";

        thanksDownloadText = "Takk for at du lastet ned appen.";

        termsAcceptIntro = "For å at den skal fungere, må du godta følgende vilkår og betingelser.";

        noDataCollectText = "Denne appen vil ikke bruke eller samle inn data som kan brukes til å identifisere deg.";

        euRegulationText = "Som følge av nye EU-reguleringer har vi oppdatert vilkårene våre.";

        reviewAcceptText = "Gjennomgå og aksepter for å fortsette å bruke appen.";

        acceptTermsText = "Godta vilkårene og betingelsene for å bruke appen.";

        retryLabel = "Prøv igjen";

        // This value is all capitals. It is therefore not equal to continueLabel's "Fortsett",
        // although continueLabel7.equalsIgnoreCase(continueLabel) is true.
        continueLabel7 = "FORTSETT";

        // This literal is identical to the one on the next line. Java interns equal string
        // literals, so acceptLowerLabel1 and acceptLowerLabel2 refer to the same String instance,
        // and the == comparison between them is true.
        acceptLowerLabel1 = "godta";

        acceptLowerLabel2 = "godta";

        // ## is a literal token, and the dash after it is an en dash, not a hyphen. For example,
        // errorTryAgain.replace("##", "404") gives "Feil: 404 – prøv igjen."
        errorTryAgain = "Feil: ## – prøv igjen.";

        licensesLabel = "Lisenser";

        // xxx marks where a contact name goes, and the trailing colon and space leave room for a
        // number to be appended. For example, callsTodayText.replace("xxx", "NN") + 3 yields
        // "Antall samtaler med NN i dag: 3". The talk-time texts below use the same token and
        // ending.
        callsTodayText = "Antall samtaler med xxx i dag: ";

        callsThisWeekText = "Antall samtaler med xxx denne uken: ";

        callsThisMonthText = "Antall samtaler med xxx denne måneden: ";

        talkTimeTodayText = "Minutter på telefonen med xxx i dag: ";

        talkTimeWeekText = "Minutter på telefonen med xxx denne uken: ";

        talkTimeMonthText = "Minutter på telefonen med xxx denne måneden: ";

        talkTimeTotalText = "Minutter på telefonen med xxx totalt: ";

        swipeToStartText = "Sveip for å starte med en gang!";

        getMoreInfoLabel = "Få mer informasjon";

        contactCallsDescription = "Du kan lett se informasjon om anrop til kontaktene dine, samt statistikk med mer.";

        canWeAccessContacts = "Kan vi få tilgang til kontaktene dine?";

        continueLabel3 = "Fortsett";

        whoIsCallingQuestion = "Hvem ringer?";

        getCallerDataPrompt = "Få gratis informasjon øyeblikkelig om hvem som ringer deg – også om ringeren ikke er en av kontaktene dine.";

        canWeManageCalls = "Kan vi administrere anrop?";

        whoIsNearby = "Hvem er i nærheten?";

        nearbyContactsText = "Se i sanntid om kontaktene dine er i nærheten.";

        canWeSeeLocation2 = "Kan vi se plasseringen din?";

        noThanksLabel = "Nei takk";

        // %s appears once, so String.format needs exactly one argument.
        // String.format(newFeatureIdentifyText, "Foo") gives "Ny funksjon lar Foo identifisere
        // personene som ringer for deg".
        newFeatureIdentifyText = "Ny funksjon lar %s identifisere personene som ringer for deg";

        appIdentifiesCallsText = "%s identifiserer anrop for deg";

        allowLabel = "Tillat";

        rejectLabel = "Nekt";

        // This label and spamCallerLabel2 differ only in letter case. "Uønsket
        // anrop".toUpperCase(Locale.ROOT) produces "UØNSKET anrop", which equals this value,
        // because ø maps to Ø.
        spamCallerLabel = "UØNSKET anrop";

        spamCallerLabel2 = "Uønsket anrop";

        callResultLabel = "Søkeresultat";

        unknownPersonLabel = "Ukjent kontakt";

        writeEmailLabel = "Skriv en e-post";

        setReminderLabel = "Angi påminnelse";

        removeAdsLabel = "Kvitt deg med annonser";

        callWithWhatsApp = "Kontakt via Whatsapp";

        callWithSkype = "Kontakt via Skype";

        searchOnGoogle = "Søk på Google";

        warnFriends = "Advar vennene dine";

        youMissedCallText = "Du har et tapt anrop";

        unansweredCallLabel = "Ubesvart anrop";

        wantCallBackQuestion = "vil du ringe tilbake?";

        wantCallAgainQuestion = "vil du ringe på nytt?";

        alternativesLabel = "Alternativer";

        detailsLabel = "Detaljer";

        sponsorLabel = "Sponset";

        installLabel = "Installer";

        endCallLabel = "AVSLUTT SAMTALE";

        identifyContactLabel = "Identifiser kontakt";

        enterNameLabel = "Oppgi navn";

        cancelLabel2 = "Avbryt";

        reminderLabel = "Påminnelse";

        // ### is a literal token, the same mark used in spamWarningShare.
        callBackHashText = "Ring opp ###";

        removeSpamCallsTitle = "Unngå uønskede anrop";

        // The two \n characters insert an empty line after the sentence that contains the ###
        // token. The value ends with a colon and a space, so whatever is appended starts one space
        // after the colon.
        spamWarningShare = "Hei. Jeg vil bare informere deg om at jeg mottar uønskede anrop fra dette nummeret: ###\n\nHvis du vil motta selgervarsler, kan du laste ned denne appen med anrop-ID: ";

        // This value ends with a colon but no trailing space, unlike spamWarningShare. Text
        // appended directly therefore touches the colon.
        shareContactText = "Hei. Jeg vil dele denne kontakten med deg. Klikk på vedlegget for å lagre kontakten.\n\nLast ned CIA for å identifisere ukjente nummer:";

        contactViaSuggestion = "Kontaktforslag";

        undoLabel = "Angre";

        numberBlockedMessage = "Nummeret er blokkert";

        numberUnblockedMessage = "Nummer-blokkeringen er opphevet";

        reminderSetMessage = "Påminnelsen er aktivert";

        selectTimeLabel = "Velg et tidspunkt";

        // The numbers in these duration labels exist only as text. Nothing in this class links "5
        // minutter", "30 minutter" or "1 time" to an actual time span.
        fiveMinutesLabel = "5 minutter";

        thirtyMinutesLabel = "30 minutter";

        oneHourLabel = "1 time";

        customTimeLabel = "Egendefinert tidspunkt";

        cannotTalkCallLater = "Kan ikke snakke nå. Jeg ringer deg tilbake senere";

        cannotTalkTextMe = "Kan ikke snakke nå, send meg en melding";

        onMyWayDots = "På vei";

        customMessageLabel = "Egendefinert melding";

        smsLabel = "SMS";

        continueLabel4 = "Dra";

        closeLabel = "Avvis";

        moreLabel = "Les mer";

        confirmBlockContact = "Er du sikker på at du vil blokkere denne kontakten?";

        noResultPoorSignal = "Beklager, på grunn av dårlig nettverksdekning fant vi ingen resultater.";

        privateNumberDots = "Privat nummer …";

        callingDots = "Søker …";

        callCompletedLabel = "Anrop fullført";

        noAnswer = "Ingen svar";

        otherLabel = "Annen";

        callAgainLabel = "Ring opp";

        callNowLabel = "Ring nå";

        saveLabel2 = "Lagre";

        // ##1 is a literal token. unansweredCallTitle.replace("##1", "12:30") gives "Tapt anrop
        // på: 12:30". A replace of "##" alone would also match the first two characters and leave
        // a stray 1.
        unansweredCallTitle = "Tapt anrop på: ##1";

        contactSavedMessage = "Kontakt lagret";

        newContactLabel = "Ny kontakt";

        sendLabel = "Send";

        foundInText = "Funnet i";

        foundInContactsText = "Funnet i kontakter";

        writeCommentLabel = "Skriv en vurdering (valgfritt)";

        writeCommentLabel2 = "Skriv en vurdering";

        commentSentThanks = "Vurdering sendt";

        rateCompany = "Vurder selskapet";

        fromSettingsText = "innstillinger";

        missedCall = "Tapt anrop";

        callCompletedLabel2 = "Fullført anrop";

        noAnswerLabel2 = "Ingen svar";

        identifyCallersText = "Identifiser innkommende anrop – også de som ikke er i kontaktlisten.";

        extrasLabel = "Tilleggsfunksjoner";

        onScreenLocationText = "Plassering";

        topLabel = "Topp";

        middleLabel = "Midten";

        bottomLabel = "Bunn";

        aboutLabel = "Om";

        readUsagePrivacyText = "Les bruker- og personvilkår";

        versionLabel = "Versjon";

        currentScreenLabel = "Gjeldende skjermbilde";

        changesTakeEffectText = "Endringene trer i kraft om et par minutter";

        pleaseNoticeTitle = "Vær oppmerksom på";

        unknownCaller = "Ukjent anrop";

        reportProblemLabel = "Rapporter problem";

        welcomeAppText = "Velkommen til %s";

        inSettingsText = "innstillinger";

        privacyLabel = "Personvern";

        eulaLabel = "EULA";

        blockLabel = "Blokker";

        blockedLabel = "Blokkert";

        mapLabel = "Kart";

        likeLabel = "Lik";

        unknownPersonLabel2 = "Ukjent kontakt";

        editInfoForNumberText = "Rediger informasjon for telefonnummer:";

        helpOthersIdText = "Hjelp andre å identifisere dette nummeret";

        absoluteHelpText = "Absolutt – jeg hjelper gjerne!";

        thanksHelping = "Takk for hjelpen!";

        workNumberLabel = "Bedriftsnummer";

        categoryLabel = "Kategori";

        tradeNameLabel = "Bedriftsnavn";

        saveUpper = "Send inn";

        firstNameLabel = "Fornavn";

        lastNameLabel = "Etternavn";

        addressLabel = "Adresse";

        postalCodeLabel = "Postnummer";

        cityLabel = "Sted";

        fillAllFieldsText = "Fyll ut";

        dontShowAgainText = "Ikke vis skjermbildet for dette nummeret igjen";

        goToAppLabel = "Gå til appen";

        okayLabel = "OK";

        permissionsNeededText = "For å kunne bruke alle appens funksjoner, trenger vi følgende tillatelser:";

        permissionsEnabledText = "Forklaring på tillatelser";

        locationSharePermission = "Tillatelse for overlegg";

        changesSavedMessage = "Endringer lagret";

        useLocationForResultsText = "Bruk posisjonen din til å forbedre resultater";

        enableCallerIdText = "Aktiver minst én eller flere Caller ID-skjermer for å bruke denne funksjonen";

        dontAskAgain = "Ikke spør igjen";

        callBlockingLabel = "Anropsblokkering";

        manageBlockedNumbers = "Administrer blokkerte nummer";

        manageNumbersLabel = "Administrer numrene som";

        blockingYouText = "blokkerer for deg";

        // This single format string says the same thing as manageNumbersLabel and blockingYouText
        // around an app name. manageNumbersLabel + " Foo " + blockingYouText equals
        // String.format(manageBlockedByText, "Foo").
        manageBlockedByText = "Administrer numrene som %s blokkerer for deg";

        blockedNumbersLabel = "Blokkerte nummer";

        callLog = "Anropslogg";

        selectCountryLabel = "Velg land";

        whatGetsBlockedLabel = "Hva skal blokkeres";

        howToBlockLabel = "Slik blokkerer du";

        myBlockedNumbers = "Mine blokkerte nummer";

        hiddenNumbersLabel = "Skjulte nummer";

        internationalNumbers = "Internasjonale nummer";

        addManuallyLabel = "Legg til manuelt";

        callersShowUnknownText = "Personer som viser numrene sine som ukjente";

        callersOtherPrefixText = "Personer med landskoder ulikt ditt eget";

        myListLabel = "Min liste";

        myContactsLabel = "Mine kontakter";

        blockAreaCodeLabel = "Blokker områdekode";

        blockPrefixText = "Blokker nummer som starter med:";

        enterAreaCodeLabel = "Angi områdekode";

        filterCountryOrNumber = "Filtrer etter land eller nummer";

        blockNumberLabel = "Blokker nummer";

        enterNumberLabel = "Skriv inn nummer";

        searchByCountryLabel = "Søk etter land";

        pleaseWaitText = "Vennligst vent …";

        blockContactCallsLabel = "Blokker anrop fra kontakter";

        areaCodeLabel = "Områdekode";

        manualLabel = "Manuelt";

        contactLabel = "Kontakt";

        postCallMultiOptionText = "Anropsinformasjon etter et anrop fra et nummer som ikke er i kontaktlisten, med flere alternativer for å håndtere kontaktinformasjon";


        adPersonalizationLabel3 = "Tilpassing av annonser";

        // Both pieces are literals, so Java joins them at compile time into one constant. The
        // value holds two sentences, each ending in \n, including a trailing newline after the
        // last one.
        featureOptionText = "Denne flotte funksjonen viser deg informasjon om en innringer som ikke er i kontaktlisten. Du vil også ha mange alternativer for å enkelt håndtere kontaktinformasjonen.\n" +
                "Å avvise denne flotte funksjonen vil hindre deg i å se denne nyttige informasjonen.\n";

        continueLabel5 = "Fortsett";

        stayLabel = "Behold den";

        // Three ASCII periods make this value 10 characters long. It is not equal to loadingLabel,
        // which uses a single ellipsis character.
        loadingLabel2 = "Laster ...";

        // The newline is followed by a space, so the second line of the stored text begins with a
        // blank character.
        confirmNoCallInfoText = "Er du sikker?\n Du vil ikke kunne se noen samtaleinformasjon.";

        realtimeFeatureText = "Denne flotte funksjonen gir deg informasjon om alle som ringer og hjelper deg å unngå spam-anropere";

        // The value ends with a space and two newlines. Both belong to the text, and they add
        // trailing blank space wherever it is displayed.
        realtimeOnlyWithOther = "Informasjon i sanntid kan bare være aktiv når minst en annen funksjon er aktivert \n\n";

        realtimeNoteReenable2 = "Merk: Ingen anropsinformasjon vises til deg før du er aktivert på nytt";

        settingsLabel = "Innstillinger";

        alwaysShowCallerInfo2 = "Vis alltid anropsinformasjon";

        successLabel2 = "Suksess!";

        // The compile-time concatenation starts with featureAddedMessage's exact text followed by
        // \n\n, so featureAddedList.startsWith(featureAddedMessage) is true. Five entries follow,
        // each separated by an empty line, with no newline after the last one.
        featureAddedList = "Følgende funksjon har blitt lagt til:\n\n" +
                "- Real-time caller ID\n\n" +
                "- Ubesvart anrop\n\n" +
                "- Fullført samtale\n\n" +
                "- Ikke noe svar\n\n" +
                "- Unknown caller";

        confirmDeleteDataText2 = "Er du sikker? All data vil gå tapt.";

        okLabel3 = "Ok";

        everythingDeletedMessage2 = "Alt blir slettet";

        callInfoSettingsLabel = "Innstillinger for anropsinformasjon";

        identifyCallersNonContacts = "Identifiser innringere - også de som ikke er i kontaktlisten din.";

        unansweredCallLabel2 = "Ubesvart anrop";

        postUnansweredMultiText = "Anropsinformasjon etter et tapt anrop med flere alternativer for å håndtere kontaktinformasjon.";

        completedCallLabel = "Fullført samtale";

        postCompletedMultiText = "Anropsinformasjon etter at en samtale er fullført med flere alternativer for å håndtere kontaktinformasjon.";

        noAnswerLabel3 = "Ikke noe svar";

        postUnansweredMultiText2 = "Anropsinformasjon etter et ubesvart anrop med flere alternativer for å håndtere kontaktinformasjon.";

        unknownNumberLabel2 = "Ukjent anrop";

        extrasLabel2 = "Tillegg";

        showCallInfoForContacts2 = "Vis anropsinformasjon for kontakter";

        realtimeCallInfoLabel = "Anropsinformasjon i sanntid";

        showRemindersInNotifications = "Vis påminnelser i varsler";

        otherLabel2 = "Annet";

        deleteDataAndContent = "Slett dataene og innholdet ditt";

        adCustomizeQuestion = "Tilpasse annonseinnstillinger?";

        adCustomizeText = "Ved å fortsette kan du tilpasse preferansene dine for tilpassede annonser.";

        cancelLabel3 = "Avbryte";

        continueLabel6 = "Fortsette";

        confirmDeleteContentText = "Er du sikker? Hvis du fortsetter, slettes alle data og innhold og vi kan ikke lenger tilby deg våre tjenester. Hvis du vil fortsette å bruke appen, må du gjenopprette den.";

        // Each continuation piece begins with a space, which is the only thing that separates one
        // sentence from the previous piece. Dropping a leading space would join two sentences
        // together.
        featureDescription2 = "Denne flotte funksjonen vil øyeblikkelig vise informasjon om en innringer som ikke er i kontaktlisten din." +
                " Du vil også ha mange alternativer for enkelt å håndtere kontaktinformasjonen." +
                " Hvis du avslår denne flotte funksjonen, vil det hindre deg i å se denne nyttige informasjonen.";

        // This is the second assignment to confirmSeeCallInfo. Because it runs after the earlier
        // one, this text is the value the field holds once the constructor returns.
        confirmSeeCallInfo = "Er du sikker? Du vil ikke kunne se noen anropsinformasjon.";

        // The second piece starts with a space so that the comma-joined clause stays separated
        // from "ringer,". The two literals join at compile time into a single constant.
        callerInfoFeatureText2 = "Denne flotte funksjonen gir deg informasjon om alle som ringer," +
                " og hjelper deg med å unngå spam-oppringinger.";

        aboutUsLabel = "Om";

        readUsageTermsText = "Les vilkårene for bruk og personvern";

        licensesLabel2 = "Lisenser";

        factsDataLicenseText = "Data for historiske fakta lisensiert under CC BY-SA 3.0 US-lisensen";

        reportProblemLabel2 = "Rapporter problem";

        emailProblemLabel = "E-postproblem";

        continueEmailAttachText = "Hvis du fortsetter, tar vi deg videre til e-posten din hvor datafiilen blir vedlagt.";

        // The four literals join into one paragraph, and each piece after the first opens with a
        // space that separates it from the previous sentence. Removing a piece leaves the rest
        // well-formed only if those leading spaces stay intact.
        bugReportDataText = "Denne filen inneholder krasjdata relatert til problemet i programmet." +
                " De innsamlede dataene brukes kun til å informere oss om krasjene i programmet," +
                " slik at utviklerne våre kan analysere årsaken til feilen og løse problemer i fremtidige oppdateringer." +
                " Filen identifiserer ikke brukere eller samler inn personopplysninger, og brukes kun til å løse de rapporterte problemene.";

        bugReportConsentText = "Ved å fortsette bekrefter du at du samtykker i at denne tjenesten har ubegrensede rettigheter til å samle inn rapporteringsdata for krasjer for ovennevnte formål.";

        noTitleLabel = "Ingen tittel";

        dailyText = "I dag";

        tomorrowLabel = "I morgen";

        messagesLabel = "Meldinger";

        sendEmailLabel = "Send mail";

        calendarLabel = "Kalender";

        siteLabel = "Web";

        // The remaining five values are English text. Like every other assignment in this
        // constructor, they replace whatever the parent constructor stored in these fields.
        updatedTermsText = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";

        updatedAppText = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";

        appUpdatedTitle = "App Updated";

        // The hyphen with spaces on both sides is part of the label text, so it appears exactly as
        // written.
        acceptEulaLabel = "Yes - Accept";

        readMoreLabel = "Read More";


    }

}

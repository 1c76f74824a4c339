/*
 * Supplies the French texts for the localized string table by filling, in one constructor, fields
 * declared on LocalizedStrings.StringSet. The implicit super() call runs first, so any value the
 * superclass constructor gives a field assigned here is overwritten, and fields not assigned here
 * keep the superclass value. Many texts carry literal markers such as %s, ###, ##1, [X], xxx or
 * #APP_NAME, which are stored exactly as written; filling them in happens wherever the strings are
 * read. The constructor is protected and the class is final, so outside reflection only code in
 * the ads package can create an instance.
 */
package ads;

/**
 * French locale table. It declares no fields of its own. Every name assigned in the constructor is
 * inherited from LocalizedStrings.StringSet, so a new key must be declared there before it can be set here.
 */
public final class FrenchStrings extends LocalizedStrings.StringSet {
    
    
    /**
     * Uses plain field assignments in sequence and reads no input. A field assigned twice ends up
     * with its last value, as confirmSeeCallInfo does further down. Fields that hold the same
     * text, such as several Annuler or OK labels, are still separate fields. Changing one of them
     * leaves the others as they are.
     */
    protected FrenchStrings() {
                
        leaveScreenConfirm = "Êtes-vous sûr de vouloir quitter cet écran ?";
        leaveLabel = "Quitter";
        cancelLabel = "Annuler";
        darkModeHeader = "Thème sombre";
        darkThemeDescription = "Basculez entre les modes sombre et clair pour l'écran d'information sur l'appel.";
        // callingInProgress and callingDots further down both hold "Recherche...", with three
        // ASCII dots rather than an ellipsis character. They are distinct fields, so each can be
        // reworded without touching the other.
        callingInProgress = "Recherche...";
        dataDeleteSuccess = "Suppression des données réussie !";
        dataDeleteFailed = "La suppression des données a échoué. Réessayez ultérieurement";
        preferencesUsedMessage = "Nous avons utilisé vos préférences d'application pour vous apporter de meilleures performances.";
        twoAppsCallDataMessage = "Vous avez deux applications exécutant des informations d'appel. L'autre application est prioritaire";
        settingsUpdatedMessage = "Les paramètres ont été mis à jour pour vous apporter de meilleures performances";
        eulaRequiredMessage = "Ce paramètre nécessite l'acceptation du CLUF";
        missingPermissionTitle = "Permission manquante";
        // The ### markers come in pairs and enclose the two document titles, so the literal holds
        // four markers in all. They are stored unchanged, and code reading this field gets the raw
        // markers and the titles between them.
        privacyEulaAcceptPrompt = "Veuillez accepter notre ###Politique de confidentialité### et notre ###Contrat de licence utilisateur final###";
        thisCallLabel = "Cet appel";
        callStartLabel = "Appel en cours :";
        callDurationLabel = "Durée de l'appel :";
        // "Désolé(e)" writes both the masculine and feminine agreement in one string, because the
        // speaker's gender is not known from the text alone.
        cantTalkNow = "Désolé(e), je ne peux pas parler maintenant.";
        callYouLater = "Je peux vous appeler plus tard ?";
        onMyWay = "Je suis en route";
        writePersonalMessage = "Écrire un message personnel";
        remindMeLabel = "Me rappeler...";
        messageSent = "Message envoyé";
        dialNumberLabel = "Rechercher un numéro";
        recent = "Récent";
        createReminder = "Créer un nouveau rappel";
        reminderRemovedMessage = "Votre rappel a été supprimé.";
        // The seven weekday labels run from Monday to Sunday and are capitalized as stand-alone
        // labels, while French writes day names in lower case inside a sentence.
        mondayLabel = "Lundi";
        tuesdayLabel = "Mardi";
        wednesdayLabel = "Mercredi";
        thursdayLabel = "Jeudi";
        fridayLabel = "Vendredi";
        saturdayLabel = "Samedi";
        sundayLabel = "Dimanche";
        saveLabel = "Enregistrer";
        // okLabel and confirmOkLabel hold "OK", while okayLabel and okLabel3 hold "D'accord". The
        // wording a screen shows therefore depends on which of these fields it reads.
        okLabel = "OK";
        dayQuote = "Citation du jour";
        durationLabel = "Durée";
        privateNumberLabel = "Numéro privé";
        // The space after the colon is part of the value. Text appended directly, for example a
        // time such as 14:05, comes out as "Fin de l'appel : 14:05" without any extra spacing.
        callEndLabel = "Fin de l'appel : ";
        dayHistoryLabel = "Fait historique du jour";
        helpFindCallerText = "Aidez-nous à identifier l'appelant";
        outgoingCallLabel = "Appel sortant";
        // [X] is a literal count marker. A reader that replaces it with 4 gets "4 fois au cours
        // des 30 derniers jours", and if nothing replaces it, the brackets are shown as they are.
        last30DaysCountText = "[X] fois au cours des 30 derniers jours";
        incomingCallLabel = "Appel entrant";
        incomingCallDescription = "Informations d'appel après un appel à partir d'un numéro ne figurant pas dans votre liste de contacts avec plusieurs options pour traiter les informations de contact.";
        rejectedCallLabel = "Appel ignoré";
        rejectedCallDescription = "Informations d'appel après un appel manqué avec plusieurs options pour gérer les informations de contact.";
        unknownCallerDescription = "Informations d'appel après un appel inconnu avec plusieurs options pour gérer les informations de contact.";
        showCallInfoLabel = "Montrer les informations d'appel";
        locationLabel = "Votre emplacement";
        adPersonalizationLabel = "Personnalisation publicitaire";
        featureDescription = "Cette super fonction affiche les informations relatives à un appelant ne figurant pas dans votre liste de contacts. Elle vous donne également plusieurs options pour gérer facilement les informations de contact. En ignorant cette fonction, vous ne pourrez plus consulter ces informations utiles.";
        continueLabel = "Continuer";
        keepLabel = "Conserver";
        loadingLabel = "Chargement";
        confirmSeeCallInfo = "Confirmer ? Vous ne pourrez plus voir aucune information d'appel.";
        callerInfoFeatureDescription = "Cette super fonction vous donne des informations relatives à tout appelant et contribue à éviter les spammeurs.";
        freeCallInfoWarning = "Attention ! Informations d'appel gratuites";
        realtimeNeedsOtherFeature = "Les informations d'appel en temps réel ne peuvent être actives que si au moins une autre fonction est activée.";
        realtimeNoteReenable = "Remarque : aucune information d'appel ne sera affiché tant qu'elle ne sera pas réactivée";
        settingsCallInfoTitle = "Paramètres - Appel";
        alwaysShowCallerInfo = "Toujours afficher les informations d'appel";
        successLabel = "Réussite !";
        featureAddedMessage = "La fonction suivante a été ajoutée :";
        confirmDeleteAllData = "Vraiment ? Toutes les informations seront perdues";
        confirmOkLabel = "OK";
        resetAdIdLabel = "Réinitialiser l'identifiant publicitaire";
        everythingDeletedMessage = "Tout est supprimé";
        locationSharingPrompt = "Sur l'écran suivant, Autorisez-nous à accéder à vos donnés de localisation et à les partager avec nos <a onclick=\"openLink('http://legal.provider.example/privacy-policy/#transfer-of-data')\"><u>partenaires</u></a> pour fournir\u00a0:\u00a0améliorations de l'application, prévisions météo locales, options de carte, publicités plus pertinentes, attributions, analyses et recherche";
        withdrawConsentHint = "Vous pouvez annuler votre consentement à tout moment dans les paramètres";
        updateAcceptPrompt = "Acceptez la mise à jour avant de continuer.";
        improveExperienceMessage = "Nous nous efforçons toujours d'améliorer votre expérience\u00a0!";
        appUpdatedMessage = "Votre application a été mise à jour à la dernière version. De plus, notre Politique de confidentialité et le CLUF ont été actualisés. En savoir plus ici.";
        laterLabel = "Plus tard";
        acceptLabel = "J'accepte";
        // The guillemets enclose the literal marker "xx app name", with non-breaking spaces on
        // their inner sides as French typography places them. The marker is stored exactly as
        // written.
        appNameUpdatedMessage = "«\u00a0xx app name\u00a0» a été mis à jour. Veuillez accepter notre Politique de confidentialité et le CLUF actualisés.";
        improvingWord = "d'améliorer";
        moreInfoHereLabel = "En savoir plus ici";
        unansweredCallOptions = "Postappel après un appel manqué avec plusieurs options pour gérer les informations de contact.";
        postCallSettingsTitle = "Paramètres aftercall";
        missedCallEndOptions = "Postappel lorsque un appel est terminé avec plusieurs options pour traiter les informations de contact.";
        missedCallOptions = "Postappel après un appel non répondu avec plusieurs options pour gérer les informations de contact.";
        realtimeCallInfoTitle = "Informations d'appel en temps réel";
        showCallInfoForContacts = "Montrer les informations d'appel des contacts dans le répertoire";
        postCallInfoTitle = "Placement de postappel";
        postCallNeedFeature = "Postappel ne peut être actif que si au moins une autre fonctionnalité postappel est active.";
        postCallDescription = "Postappel après un appel d'un numéro ne figurant pas dans votre liste de contacts avec plusieurs options pour gérer les informations de contact.";

        // Passed to String.format, the single %s takes one argument, for example a name, and no
        // other % appears that would need escaping as %%. The three \n\n pairs split the text into
        // four paragraphs, ending with "Profitez-en bien !".
        callInfoIntroText = "%s vous montre les informations d'appel - même pour les appelants qui ne figurent pas dans votre liste de contacts. L'identification de l'appelant s'affiche sous forme d'info-bulle pendant et après les appels.\n\nVous pouvez modifier aftercall et le personnaliser dans les paramètres.\n\nEn utilisant ce service, vous acceptez le CLUF et la politique de confidentialité.\n\nProfitez-en bien\u00a0!";

        allPermissionsNeeded = "Pour activer les fonctionnalités aftercall, vous devez accorder toutes les autorisations nécessaires. Souhaitez-vous modifier les paramètres d'autorisations\u00a0?";
        locationPermissionNeeded = "Pour utiliser la fonctionnalité gratuite aftercall, nous avons besoin de l'autorisation de superposition. Après avoir activé l'autorisation, appuyez sur retour";
        postCallFeatureTitle = "Fonctionnalité aftercall";
        tryPostCallInfo = "Essayez aftercall";
        freePostCallInfo = "Postappel gratuit";
        showRemindersNotifications = "Afficher les rappels dans les notifications";
        // This note and the two that follow differ only in the quoted settings name: Démarrage
        // automatique, Applications de démarrage and Lancement automatique. Each one can therefore
        // point to a differently named option.
        autoStartNote = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Démarrage automatique » dans les paramètres, afin qu'elle fonctionne parfaitement.";
        startupAppsNote = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Applications de démarrage » dans les paramètres, afin qu'elle fonctionne parfaitement.";
        autoStartNote2 = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Lancement automatique » dans les paramètres, afin qu'elle fonctionne parfaitement.";
        protectedAppsNote = "Une dernière chose\u00a0! Ajoutez cette application aux «\u00a0Applications protégées\u00a0» dans les paramètres, afin qu'elle fonctionne parfaitement.";
        // #APP_NAME is a plain-text marker, not a format specifier, so String.format would leave
        // it in place. A text replacement of "#APP_NAME" with a name is what turns it into
        // readable text, and the same holds for the five other strings below that use it.
        maxValueHeader = "Tirez le maximum de #APP_NAME";
        completeSetupSpamText = "En finalisant la configuration, #APP_NAME peut identifier et contribuer à vous protéger des communications téléphoniques indésirables.";
        incompleteSetupText = "Si vous ne finalisez pas la configuration, #APP_NAME ne peut pas vous aider à identifier les démarcheurs téléphoniques.";
        completeSetupLabel = "Finaliser la configuration";
        incompleteSetupBlocks = "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous ne finalisez pas la configuration de l'application.";
        enableLabel = "Activer";
        settingsNotEnabledText = "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous n'activez pas les paramètres.";
        enableSettingsSpamText = "En activant les paramètres, #APP_NAME peut identifier et contribuer à vous protéger des démarcheurs.";
        settingsNotEnabledText2 = "Si vous n'activez pas les paramètres, #APP_NAME ne peut pas vous aider à identifier les démarcheurs.";

        // These onboarding headers are written fully in upper case in the literal itself, rather
        // than through any case conversion.
        seeCallerHeader = "CONSULTEZ QUI VOUS APPELLE";
        dontWorryText = "N'ayez crainte\u00a0! Nous identifions les appels indésirables !";
        whoIsCallingHeader = "QUI APPELLE";
        callLogPermissionText = "En donnant cette autorisation, l'application aura accès au Journal des appels de votre téléphone afin d'identifier les numéros.";
        callLogLabel = "Journal des appels";
        learnMoreHeader = "SOYEZ PLUS INFORMÉ";
        learnMoreText = "Consultez en toute simplicité des informations sur les appels de vos contacts. Consultez aussi des statistiques et bien plus.";

        wantBetterServiceHeader = "SOUHAITEZ-VOUS UN MEILLEUR SERVICE ?";
        canWeSeeLocation = "Pouvons-nous voir votre emplacement ?";
        thanksHeader = "MERCI!";

        continueLabel2 = "Poursuivre";
        okGotItLabel = "OK, compris";
        acceptUpper = "J'ACCEPTE";

        // goodMorning and goodAfternoon both hold "Bonjour", because French uses the same greeting
        // for both parts of the day; only goodEvening differs.
        goodMorning = "Bonjour";
        goodAfternoon = "Bonjour";
        goodEvening = "Bonsoir";

        callBackLabel = "Rappel";
        quickReplyText = "Envoyez une réponse rapide; choisissez parmi plusieurs réponses";
        addCallerToContacts = "Ajoutez le correspondant à vos contacts";
        sendSmsLabel = "Envoyer un SMS";
        changeSettingsLabel = "Modifier les paramètres";
        // XX:XX and YY:YY are two distinct markers, so each can be replaced on its own. Replacing
        // them with 06:12 and 20:45 gives "Aujourd'hui, le soleil se lèvera à 06:12 et se couchera
        // à 20:45".
        sunTimesText = "Aujourd'hui, le soleil se lèvera à XX:XX et se couchera à YY:YY";
        summaryLabel = "Sommaire";
        lastCallLabel = "Dernier appel";
        tapToCallHint = "Toucher pour appeler ce numéro";
        tapToMapHint = "Toucher pour consulter la carte";
        tapToEmailHint = "Toucher pour envoyer un e-mail";
        tapForMoreHint = "Toucher pour découvrir plus d'informations";
        tapToCallBackHint = "Toucher pour revenir en arrière et appeler";
        editContactLabel = "Modifier le contact";
        alternativeTrade = "Commerce alternatif";
        dataLabel = "Données";
        adPersonalizationLabel2 = "Personnalisation de pubs";
        relevantAdsText = "Rendez les pubs affichées plus pertinentes pour vous.";
        deleteDataLabel = "Supprimer vos données et votre contenu";
        removeAllDataText = "Supprimez toutes les données et le contenu de cette application. Notez bien que cela réinitialisera l'application et que toutes les données seront effacées.";
        customizeAdsQuestion = "Régler la personnalisation de pubs?";
        adPersonalizationInfo = "Supprime toutes les données et le contenu de cette application. Nous ne collecterons plus aucune donnée vous concernant à l'avenir";
        confirmDeleteDataText = "Vraiment\u00a0? Si vous poursuivez, toutes les données et le contenu seront effacés. Nous ne pourrons plus vous fournir nos services. Pour continuer à utiliser l'application, vous devrez vous engager.";
        deleteUpper = "SUPPRIMER";
        preparingAppText = "Préparation de l'application...";
        preparingTermsText = "Préparation des conditions...";

        thankYouDownloadText = "Merci d'avoir téléchargé cette application.";
        termsToContinueText = "Pour que cela fonctionne, veuillez accepter les conditions d'utilisation suivantes.";
        noPersonalDataText = "Cette application n'utilisera pas et ne collectera pas de données pouvant être utilisées d'une façon ou d'une autre pour vous identifier.";
        updatedEuTermsText = "Nous avons mis à jour nos conditions du fait des nouvelles réglementations de l'UE.";
        reviewAcceptTermsText = "Veuillez consulter et accepter pour continuer à utiliser cette application.";
        acceptTermsToUseText = "Veuillez accepter les conditions d'utilisation pour que cette application fonctionne.";
        retryLabel = "Réessayer";

        continueLabel7 = "CONTINUER";
        acceptLowerLabel = "accepter";
        acceptLowerLabel2 = "accepter";
        errorTryAgain = "Erreur\u00a0: ## - réessayez.";
        licensesLabel = "Licenses";
        // These seven counters share one shape: the literal xxx marks the other party, and each
        // text ends with ": " so that an appended value follows after a space. Replacing xxx with
        // "lui" and appending 3 gives "Nombre d'appels avec lui aujourd'hui: 3".
        callsTodayText = "Nombre d'appels avec xxx aujourd'hui: ";
        callsThisWeekText = "Nombre d'appels avec xxx cette semaine: ";
        callsThisMonthText = "Nombre d'appels avec xxx ce mois-ci: ";
        talkTimeTodayText = "Minutes d'appel avec xxx aujourd'hui: ";
        talkTimeWeekText = "Minutes d'appel avec xxx cette semaine: ";
        talkTimeMonthText = "Minutes d'appel avec xxx ce mois-ci: ";
        talkTimeTotalText = "Minutes d'appel avec xxx au total: ";
        swipeToStartText = "Balayez pour commencer immédiatement!";
        getMoreInfoLabel = "Soyez plus informé";
        contactCallsDescription = "Découvrez facilement des informations sur les appels de vos contacts. Consultez aussi des statistiques, et plus encore.";
        canWeAccessContacts = "Pouvons-nous accéder à vos contacts?";

        continueLabel3 = "Poursuivre";
        whoIsCallingQuestion = "Qui appelle?";
        getCallerDataPrompt = "Obtenez des informations gratuites sur la personne vous appelant, même si l'appelant n'est pas un de vos contacts.";
        canWeManageCalls = "Pouvons-nous gérer les appels?";
        whoIsNearby = "Qui est dans les environs?";
        nearbyContactsText = "Découvrez en temps réel si vos contacts sont à proximité.";
        canWeSeeLocation2 = "Pouvons-nous voir votre localisation?";
        noThanksLabel = "Non, merci";
        // Each of these two texts holds exactly one %s. With String.format and one argument, every
        // %s is filled, and a second argument would be ignored.
        newFeatureIdentifyText = "La nouvelle fonctionnalité autorise %s à identifier les appels pour vous";
        appIdentifiesCallsText = "%s identifie l'appelant pour vous";
        allowLabel = "Autoriser";
        rejectLabel = "Refuser";

        spamCallerLabel2 = "Appel de spam";
        spamCallerLabel = "Appel de SPAM";
        callResultLabel = "Résultat";
        unknownPersonLabel = "Contact inconnu";
        writeEmailLabel = "Écrire un e-mail";
        setReminderLabel = "Définir un rappel";
        removeAdsLabel = "Retirer les pubs";
        callWithWhatsApp = "Contacter avec Whatsapp";
        callWithSkype = "Contacter avec Skype";
        searchOnGoogle = "Chercher sur Google";
        warnFriends = "Prévenir vos amis";
        youMissedCallText = "Vous avez manqué un appel";
        unansweredCallLabel = "Appel sans réponse";
        wantCallBackQuestion = "rappeler\u00a0?";
        wantCallAgainQuestion = "rappeler\u00a0?";
        alternativesLabel = "Alternatives";
        detailsLabel = "Détails";
        sponsorLabel = "Sponsorisé";
        installLabel = "Installer";
        endCallLabel = "FINIR L'APPEL";
        identifyContactLabel = "Identifier le contact";
        enterNameLabel = "Saisir le nom";
        cancelLabel2 = "Annuler";
        reminderLabel = "Rappel";
        // Here ### is a single marker after "Rappeler", unlike the paired markers in
        // privacyEulaAcceptPrompt. Any code filling it has to handle both uses.
        callBackHashText = "Rappeler ###";
        removeSpamCallsTitle = "Éviter les appels de spam";
        // The ### marker sits in the middle, followed by a blank line, and the literal ends with
        // ": ". This leaves one marker to fill and an open end where text can be appended after
        // the colon and space.
        spamWarningShare = "Salut, je voulais te dire que je reçois des appels de spam de ce numéro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhaités, téléchargez cette application avec l'identification de l'appelant: ";
        shareContactText = "Salut, je voudrais partager ce contact avec toi. Clique sur le fichier joint pour l'enregistrer.\n\nTélécharge CIA pour identifier les numéros inconnus\u00a0: ";
        contactViaSuggestion = "Suggestion de contact";
        undoLabel = "Annuler";
        numberBlockedMessage = "Le numéro est bloqué";
        numberUnblockedMessage = "Le numéro est débloqué";
        reminderSetMessage = "Le rappel est défini";
        personalMessageDeleted = "Votre message personnalisé a été supprimé.";
        reminderDeleted = "Votre rappel a été supprimé.";
        selectTimeLabel = "Choix de l'heure";
        fiveMinutesLabel = "5 minutes";
        thirtyMinutesLabel = "30 minutes";
        oneHourLabel = "1 heure";
        customTimeLabel = "Durée perso.";
        cannotTalkCallLater = "Je peux pas parler là, je te rappelle plus tard";
        cannotTalkTextMe = "Je peux pas parler là, envoie un SMS";
        onMyWayDots = "Sur le chemin...";
        customMessageLabel = "Message perso.";
        smsLabel = "SMS";
        continueLabel4 = "Bouger";
        closeLabel = "Rejeter";
        moreLabel = "Lire plus";
        confirmBlockContact = "Voulez-vous vraiment bloquer ce contact\u00a0?";
        noResultPoorSignal = "Aucun résultat n'a été trouvé du fait de la faible couverture réseau.";
        privateNumberDots = "Numéro privé...";
        callingDots = "Recherche...";
        callCompletedLabel = "Appel terminé";
        noAnswer = "Pas de réponse";
        otherLabel = "Autre";
        callAgainLabel = "Recomposer";
        callNowLabel = "Appeler maintenant\u00a0!";
        saveLabel2 = "Enregistrer";
        // ##1 is a numbered marker. Replacing only the substring ## here would leave a stray "1"
        // behind, so the whole ##1 token is the unit to replace.
        unansweredCallTitle = "Appel manqué à\u00a0: ##1";
        contactSavedMessage = "Contact enregistré";
        newContactLabel = "Nouveau contact";
        sendLabel = "Envoyer";
        foundInText = "Trouvé dans";
        foundInContactsText = "Trouvé dans contacts";
        writeCommentLabel = "Écrire un avis (optionnel)";
        writeCommentLabel2 = "Écrire un avis";
        commentSentThanks = "Note envoyée";
        rateCompany = "Noter cette société";
        fromSettingsText = "paramètres";
        missedCall = "Appel manqué";
        callCompletedLabel2 = "Appel terminé";
        noAnswerLabel2 = "Pas de réponse";
        identifyCallersText = "Identifie les appelants, même ceux n'étant pas dans votre liste de contacts.";
        extrasLabel = "Extras";
        onScreenLocationText = "Placement";
        topLabel = "En haut";
        middleLabel = "Au centre";
        bottomLabel = "En bas";
        aboutLabel = "À propos";
        readUsagePrivacyText = "Lire les Conditions d'Utilisation et de Confidentialité";
        versionLabel = "Version";
        currentScreenLabel = "Écran actuel";
        changesTakeEffectText = "Les changements seront pris en compte dans quelques minutes";
        pleaseNoticeTitle = "Veuillez garder à l'esprit que";
        unknownCaller = "Appelant inconnu";
        reportProblemLabel = "Signaler le problème";
        welcomeAppText = "Bienvenue sur %s";
        inSettingsText = "paramètres";
        launchAppLabel = "Lancer l'app";
        blockLabel = "Bloquer";
        mapLabel = "CARTE";
        likeLabel = "AIMER";
        unknownPersonLabel2 = "Contact inconnu";
        editInfoForNumberText = "Modifier les infos pour le numéro de téléphone\u00a0:";
        helpOthersIdText = "Aidez d'autres personnes à identifier ce numéro";
        sureHelperText = "Bien sûr, j'aimerais donner un coup de main\u00a0!";
        thanksHelping = "Merci de votre aide\u00a0!";
        workNumberLabel = "Numéro pour le travail";
        categoryLabel = "Catégorie";
        tradeNameLabel = "Nom pour le travail";
        saveUpper = "ENREGISTRER";
        firstNameLabel = "Prénom";
        lastNameLabel = "Nom de famille";
        addressLabel = "Adresse";
        postalCodeLabel = "Code postal";
        cityLabel = "Ville";
        fillAllFieldsText = "Veuillez renseigner tous les champs";
        dontShowAgainText = "Ne pas afficher de nouveau cet écran pour ce numéro";
        okayLabel = "D'accord";
        permissionsNeededText = "Afin de pouvoir utiliser la totalité des fonctionnalités offertes, les autorisations suivantes sont nécessaires :";
        permissionsEnabledText = "Autorisations expliquées";
        locationSharePermission = "Autorisation du recouvrement";
        changesSavedMessage = "Changements enregistrés";
        useLocationForResultsText = "Utilisez votre position pour améliorer les résultats de la recherche";
        enableCallerIdText = "Veuillez activer au moins un écran d'identification de l'appelant supplémentaire pour utiliser cette fonctionnalité";
        dontAskAgain = "Ne plus jamais demander";
        callBlockingLabel = "Blocage d'appel";
        manageBlockedNumbers = "Gérer les numéros bloqués";
        // manageNumbersLabel and blockingYouText hold the opening and closing pieces of a
        // sentence. Read with a name between them, they match manageBlockedByText except for the
        // verb form, Gérer versus Gérez, and the final period.
        manageNumbersLabel = "Gérer les numéros qui";
        blockingYouText = "bloque pour vous";
        manageBlockedByText = "Gérez les numéros que %s bloque pour vous.";
        blockedNumbersLabel = "Numéros bloqués";
        callLog = "Journal d'appel";
        selectCountryLabel = "Sélectionner le pays";
        whatGetsBlockedLabel = "Que bloquer";
        howToBlockLabel = "Comment bloquer";
        myBlockedNumbers = "Mes numéros bloqués";
        hiddenNumbersLabel = "Numéros masqués";
        internationalNumbers = "Numéros internationaux";
        addManuallyLabel = "Ajouter manuellement";
        callersShowUnknownText = "Les appelants qui affichent leurs numéros en tant qu'inconnu";
        callersOtherPrefixText = "Les appelants avec un indicatif différent de votre propre numéro";
        myListLabel = "Ma liste";
        myContactsLabel = "Mes contacts";
        blockAreaCodeLabel = "Bloquer l'indicatif";
        blockPrefixText = "Bloquer les numéros qui commencent par\u00a0:";
        enterAreaCodeLabel = "Saisir l'indicatif";
        filterCountryOrNumber = "Filtrer par pays ou numéro";
        blockNumberLabel = "Bloquer le numéro";
        enterNumberLabel = "Saisir le numéro";
        searchByCountryLabel = "Recherche par pays";
        pleaseWaitText = "Veuillez patienter...";
        blockContactCallsLabel = "Bloquer les appels des contacts";
        areaCodeLabel = "Indicatif";
        manualLabel = "Manuel";
        contactLabel = "Contact";

        postCallMultiOptionText = "Informations sur l'appel après un appel d'un numéro ne figurant pas dans vos contacts avec plusieurs options pour gérer les informations du contact";
        // Trailing spaces after the semicolons in this block lie outside the literals and do not
        // change any value.
        adPersonalizationLabel3 = "Personnalisation de la publicité";        
        // The \n\n splits the text into two paragraphs. The space before the first \n stays in the
        // value as trailing whitespace at the end of the first paragraph.
        featureOptionText = "Cette excellente fonctionnalité vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez également de nombreuses options pour facilement gérer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalité, vous ne pourrez plus voir ces informations utiles.";
        continueLabel5 = "Continuer";        
        stayLabel = "La garder";        
        loadingLabel2 = "Chargement en cours";        
        confirmNoCallInfoText = "Êtes-vous sûr ? \nVous ne pourrez pas voir les informations sur les appels.";       
        realtimeFeatureText = "Cette excellente fonctionnalité vous donne des informations sur toutes les personnes qui appellent et vous aide à éviter les spams";       
        // The value ends with two newline characters, so anything placed right after it starts
        // after a blank line.
        realtimeOnlyWithOther = "Les informations sur les appels en temps réel ne peuvent être actives que s'il y a au moins une autre fonctionnalité activée\n\n";
        realtimeNoteReenable2 = "Remarque : aucune information sur l'appel ne s'affichera si vous ne réactivez pas";       
        settingsLabel = "Paramètres";        
        alwaysShowCallerInfo2 = "Toujours afficher les informations sur les appels";
        successLabel2 = "Réussi !";
        // Each item is preceded by \n\n and "- ", which gives a header line and five items
        // separated by blank lines. The list layout lives entirely in the literal, so it only
        // shows as a list where newlines are honoured.
        featureAddedList = "La fonctionnalité suivante a été ajoutée :\n\n- Real-time caller ID\n\n- Appel manqué\n\n- Appel terminé\n\n- Pas de réponse\n\n- Unknown caller";
        confirmDeleteDataText2 = "Êtes-vous sûr ? Toutes les données seront perdues.";
        okLabel3 = "D'accord";
        everythingDeletedMessage2 = "Tout est supprimé";
        callInfoSettingsLabel = "Paramètres des informations sur les appels";
        identifyCallersNonContacts = "Identifier les appelants, même ceux qui ne sont pas dans vos contacts.";
        unansweredCallLabel2 = "Appel manqué";
        postUnansweredMultiText = "Informations sur l'appel après un appel manqué avec plusieurs options pour gérer les informations du contact.";
        completedCallLabel = "Appel terminé";
        postCompletedMultiText = "Informations sur l'appel après qu'un appel est terminé avec plusieurs options pour gérer les informations du contact.";
        noAnswerLabel3 = "Pas de réponse";
        postUnansweredMultiText2 = "Informations sur l'appel après un appel ignoré avec plusieurs options pour gérer les informations du contact.";
        unknownNumberLabel2 = "Appelant inconnu";
        extrasLabel2 = "Suppléments";
        showCallInfoForContacts2 = "Afficher les infos sur les appels pour tous les contacts";
        realtimeCallInfoLabel = "Informations sur l'appel en temps réel";
        showRemindersInNotifications = "Afficher des rappels dans les notifications";
        otherLabel2 = "Autre";

        deleteDataAndContent = "Supprimer vos données et votre contenu";
        adCustomizeQuestion = "Personnaliser la publicité ?";
        adCustomizeText = "En continuant, vous pourrez choisir vos préférences pour votre publicité personnalisée.";
        cancelLabel3 = "Annuler";
        continueLabel6 = "Continuer";
        confirmDeleteContentText = "Êtes-vous sûr ? Si vous continuez, toutes les données et tout le contenu seront supprimés. Nous ne serons plus en mesure de vous fournir nos services. Pour pouvoir continuer à utiliser l'application, vous devrez vous inscrire.";
        featureDescription2 = "Cette excellente fonctionnalité vous montrera instantanément les informations sur un appelant ne figurant pas dans vos contacts. Vous aurez également plusieurs options pour gérer facilement les informations du contact. Si vous refusez cette excellente fonctionnalité, vous ne pourrez plus voir ces informations utiles.";
        // This second assignment to confirmSeeCallInfo replaces the text set earlier in this
        // constructor. After construction, the field holds this wording.
        confirmSeeCallInfo = "Êtes-vous sûr ? Vous ne pourrez pas voir d'informations sur les appelants.";
        callerInfoFeatureText2 = "Cette excellente fonctionnalité vous donne des informations sur les personnes qui appellent et vous aide à éviter les spams.";
        aboutUsLabel = "Plus d'informations";
        readUsageTermsText = "Consultez les conditions d'utilisation et de confidentialité";
        licensesLabel2 = "Licences";
        factsDataLicenseText = "Données pour les faits historiques sous licence CC BY-SA 3.0 US";
        reportProblemLabel2 = "Signaler un problème";
        emailProblemLabel = "Signaler un problème par e-mail";
        // The text only describes the step of going to the mail app with an attached data file; it
        // holds no markers or escapes.
        continueEmailAttachText = "Si vous continuez, vous serez redirigé vers votre courrier contenant un fichier de données en pièce jointe.";
        bugReportDataText = "Le fichier contient des données de bugs liées au problème dans votre application. Les données recueillies sont utilisées uniquement pour nous informer des bugs dans votre application afin que nos développeurs puissent analyser les causes de l'erreur et corriger les problèmes lors de futures mises à jour. Le fichier n'identifie en aucune façon les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilisé pour résoudre le problème signalé.";
        bugReportConsentText = "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimités pour recueillir des données de signalement de bugs aux fins susmentionnées.";
        appearanceLabel = "Apparence";
        // The four mute and unmute states are separate fields. The participle agrees in gender,
        // désactivé and activé for microphone, désactivée and activée for sonnerie.
        microphoneMuted = "Microphone désactivé";
        microphoneUnmuted = "Microphone activé";
        ringtoneMuted = "Sonnerie désactivée";
        ringtoneUnmuted = "Sonnerie activée";
        noTitleLabel = "Aucun titre";
        // dailyText holds "Aujourd'hui" and tomorrowLabel holds "Demain", so the two form a today
        // and tomorrow pair.
        dailyText = "Aujourd'hui";
        tomorrowLabel = "Demain";
        messagesLabel = "Messages";
        sendEmailLabel = "Envoyer le courriel";
        calendarLabel = "Calendrier";
        siteLabel = "Web";
        viewCallInfoLabel = "Voir les informations d'appel";
        enableCallInfoFuture = "Activez les informations d'appel pour vos prochains appels";
        enableLabel2 = "Activer";
        newFeatureLabel = "Nouvelle fonctionnalité";
        darkModeAvailable = "Le mode sombre est désormais disponible.";
        tryItLabel = "Essayez-le\u00a0!";
        updatedTermsText = "Cher utilisateur. L'application a récemment été mise à jour, et comme nous voulons continuer à vous offrir un produit sûr et utile, nous vous encourageons à lire les termes et conditions les plus récents. Acceptez-vous ces conditions ?";
        updatedAppText = "Cher utilisateur. L'application a récemment été mise à jour, avec des fonctionnalités supplémentaires telles que les actualités et les cartes météo sur cet écran de renseignements sur les appels.";
        appUpdatedTitle = "Application mise à jour";
        // "Oui - Accepter" separates the two words with a spaced ASCII hyphen written in the
        // literal.
        acceptEulaLabel = "Oui - Accepter";
        // readMoreLabel holds the same "En savoir plus" as the start of moreInfoHereLabel, but
        // without "ici". It is the last field assigned, so it stays exactly as written here.
        readMoreLabel = "En savoir plus";
    }
}

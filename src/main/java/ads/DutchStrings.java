/*
 * Fills a Dutch set of user-facing texts for call information, caller identification, number
 * blocking, reminders, consent, onboarding and settings screens by assigning literals to fields
 * inherited from LocalizedStrings.StringSet. All the work happens in the single constructor, which
 * runs its assignments top to bottom, so where a field is assigned twice the later literal is the
 * one that remains. The class holds no logic of its own: placeholder tokens such as %s, #APP_NAME,
 * ###, ##1, xxx, XX:XX and [X] stay in the text verbatim, and nothing here substitutes them.
 */
package ads;


/**
 * Final class with a protected constructor, so only code in package ads can create it. The
 * constructor only assigns fields inherited from LocalizedStrings.StringSet; any field not set here keeps
 * whatever LocalizedStrings.StringSet gives it. The literals include ë, é, ü and curly quotes, so the source must
 * be compiled with the encoding it was saved in, or those characters arrive garbled.
 */
public final class DutchStrings extends LocalizedStrings.StringSet {
		/**
		 * Takes no arguments and stores only fixed literals, so every instance ends with the same
		 * values. Order matters only for fields assigned more than once, such as
		 * confirmSeeCallInfo and acceptShortLabel, where the last assignment wins.
		 */
		protected DutchStrings()  { 

		  		// The opening messages about preferences, settings and the licence agreement are
		  		// complete sentences with no placeholder tokens, so they can be shown exactly as
		  		// stored.
		  		this.preferencesUsedMessage = "We hebben je app-voorkeuren gebruikt om betere prestaties te geven";
		  		this.twoAppsCallDataMessage = "Je hebt twee apps die gespreksinformatie uitvoeren. De andere app heeft prioriteit";
		  		this.settingsUpdatedMessage = "De instellingen zijn geüpdatet om betere prestaties te geven";
		  		this.eulaRequiredMessage = "Deze instelling vereist de aanvaarding van de EULA";
		  		this.missingPermissionTitle = "Ontbrekende toestemming";
		  		// This question uses the formal u, as confirmBlockContact, withdrawConsentHint and
		  		// a few others do, while most texts here address the user with the informal je.
		  		this.leaveScreenConfirm = "Wilt u dit scherm echt verlaten?";
		  		this.leaveLabel = "Verlaten";
		  		this.cancelLabel = "Annuleren";
		  		// Two spans are wrapped in ### pairs around the policy and agreement names; the
		  		// markers are part of the stored value, so a caller that prints the string
		  		// unchanged shows the hashes too.
		  		this.privacyEulaAcceptPrompt  = "Accepteer ons ###Privacy Policy### en onze ###End User License Agreement###";
			  	this.thisCallLabel = "Deze oproep";
			  	// callStartLabel and callDurationLabel end in a colon with no trailing space,
			  	// whereas callEndedLabel ends in a colon plus a space, so anything appended
			  	// directly gets different spacing after each.
			  	this.callStartLabel = "Gesprek begonnen:";
			  	this.callDurationLabel = "Gespreksduur:";
			  	this.cantTalkNow = "Sorry, ik ben nu niet beschikbaar";
			  	this.callYouLater = "Kan ik je later terugbellen?";
			  	this.onMyWay = "Ik ben onderweg";
			  	this.writePersonalMessage = "Persoonlijk bericht schrijven";
			  	this.remindMeLabel = "Herinner me aangaande ...";
			  	this.messageSent = "Bericht verzonden";
			  	this.dialNumberLabel = "Nummer zoeken";
			  	this.recent = "Recent";
			  	this.createReminder = "Nieuwe herinnering maken";
			  	// The weekday names run Monday to Sunday, each capitalized and each in its own
			  	// field; there is no array, so code that works from a day number has to map that
			  	// number onto these seven fields itself.
			  	this.mondayLabel = "Maandag";
			  	this.tuesdayLabel = "Dinsdag";
			  	this.wednesdayLabel = "Woensdag";
			  	this.thursdayLabel = "Donderdag";
			  	this.fridayLabel = "Vrijdag";
			  	this.saturdayLabel = "Zaterdag";
			  	this.sundayLabel = "Zondag";
			  	this.saveLabel = "Opslaan";
			  	// okLabel holds "OK" while confirmOkLabel, okLabel3 and okayLabel hold other
			  	// spellings; each field is independent, so changing one leaves the others as they
			  	// are.
			  	this.okLabel = "OK";
			  	this.dayQuote = "Citaat van de dag";
			  	this.durationLabel = "Duur";
			  	this.privateNumberLabel = "Privénummer";
			  	// The trailing space after the colon is part of the value; appending "12:05"
			  	// directly gives "Gesprek beëindigd: 12:05" with one space between.
			  	this.callEndedLabel = "Gesprek beëindigd: ";
			  	this.dayHistoryLabel = "Historisch feit van de dag";
			  	this.helpFindCallerText = "Help ons met het identificeren van de beller";
			  	this.outgoingCallLabel = "Uitgaand gesprek";
			  	// [X] is kept as literal text and the 30 is fixed wording, not derived from any
			  	// value here; replacing [X] with 3, for example, gives "3 keer in de afgelopen 30
			  	// dagen".
			  	this.last30DaysCountText = "[X] keer in de afgelopen 30 dagen";
			  	this.incomingCallLabel = "Inkomend gesprek";
			  	// This and the next two descriptions share one closing phrase about processing
			  	// contact details and differ only in the call situation named: an unknown number,
			  	// a rejected call, an unknown call.
			  	this.incomingCallDescription = "Oproepinformatie na een oproep van een nummer dat niet in je contactenlijst staat met meerdere opties om contactgegevens te verwerken";
			  	this.rejectedCallLabel = "Geweigerde oproep";
			  	this.rejectedCallDescription = "Oproepinformatie na een geweigerde oproep met meerdere opties om contactgegevens te verwerken";
			  	this.unknownCallerDescription = "Oproepinformatie na een onbekende oproep met meerdere opties om contactgegevens te verwerken";
			  	this.showCallInfoLabel = "Oproepinformatie weergeven";
			  	this.locationLabel = "Uw locatie";
			  	this.adPersonalizationLabel = "Personalisatie van advertenties";
			  	// featureDescription is later echoed by featureDescription2 and featureOptionText
			  	// in different wording; they are separate fields, so editing one does not change
			  	// the others.
			  	this.featureDescription = "Met deze geweldige functie krijg je informatie te zien over bellers die niet in je lijst met contacten staan. Er zijn ook allerlei mogelijkheden om de contactgegevens te verwerken. Als je deze functie negeert, krijg je deze nuttige informatie niet meer te zien.";
			  	this.continueLabel = "Verder";
			  	this.keepLabel = "Behouden";
			  	this.loadingLabel = "Bezig met laden...";
			  	// This first value of confirmSeeCallInfo is overwritten further down by a longer
			  	// sentence, so after the constructor finishes the field holds that later text, not
			  	// this one.
			  	this.confirmSeeCallInfo = "Weet je het zeker? Je krijgt geen oproepinformatie te zien";
			  	this.callerInfoFeatureDescription = "Met deze geweldige functie krijg je informatie te zien over bellers. Zo kun je spambellers vermijden.";
			  	this.freeCallInfoWarning = "Opgelet! Gratis oproepinformatie";
			  	this.realtimeNeedsOtherFeature = "Realtime oproepinformatie kan alleen worden gebruikt als er nog een andere functie is geactiveerd";
			  	this.realtimeNoteReenable = "Let op: er wordt geen oproepinformatie weergegeven totdat het opnieuw is geactiveerd";
			  	this.settingsCallInfoTitle = "Instellingen - Oproep";
			  	this.alwaysShowCallerInfo = "Oproepinformatie altijd weergeven";
			  	this.successLabel = "Gelukt!";
			  	this.featureAddedMessage = "De volgende functie is toegevoegd:";
			  	this.confirmDeleteAllData = "Weet je het zeker? Alle gegeven gaan verloren";
			  	this.confirmOkLabel = "Ok";
			  	this.resetAdIdLabel = "Gebruikersadvertentie-ID resetten";
			  	this.everythingDeletedMessage = "Alles is verwijderd";
			  	// The value carries HTML: an anchor with an onclick handler and an underline tag
			  	// around the word partners. The backslash-escaped double quotes keep the attribute
			  	// quoting inside the Java literal; without them the literal would end early and
			  	// the file would not compile.
			  	this.locationSharingPrompt = "Geef ons op het volgende scherm toestemming om je locatiegegevens te gebruiken en te delen met onze <a onclick=\"openLink('http://legal.example/privacy-policy/#transfer-of-data')\"><u>partners</u></a> voor het leveren van: verbeteringen aan de app, lokaal weer, verwachtingen, kaartopties, relevantere advertenties, toewijzing, analyse en onderzoek";
			  	this.withdrawConsentHint = "U kunt uw toestemming altijd intrekken via de instellingen";
			  	this.updateAcceptPrompt = "Ga akkoord met de update voordat je verdergaat";
			  	this.improveExperienceMessage = "We streven er altijd naar om je ervaring te verbeteren!";
			  	this.appUpdatedMessage = "Je app is bijgewerkt naar de nieuwste versie. Daarnaast zijn ons privacybeleid en onze licentieovereenkomst voor eindgebruikers bijgewerkt. Lees hier meer.";
			  	this.laterLabel = "Later";
			  	this.acceptLabel = "Ik ga akkoord";
			  	// 'xx app name' sits in single quotes as literal text; nothing in this class
			  	// replaces it with a real name.
			  	this.appNameUpdatedMessage = "'xx app name' is bijgewerkt. Ga akkoord met ons privacybeleid en onze licentieovereenkomst voor eindgebruikers.";
			  	this.improvingWord = "verbeteren";
			  	this.moreInfoHereLabel = "Lees hier meer";
			  	// Going by the Dutch text, unansweredCallOptions describes the missed-call case,
			  	// missedCallEndOptions the completed-call case and missedCallOptions the
			  	// unanswered-call case, so choose the field by its text when wiring a screen.
			  	this.unansweredCallOptions = "Vervolggesprek na een gemiste oproep met meerdere opties om contactgegevens te verwerken.";
			  	this.postCallSettingsTitle = "Instellingen vervolggesprek";
			  	this.missedCallEndOptions = "Vervolggesprek na een voltooide oproep met meerdere opties om contactgegevens te verwerken.";
			  	this.missedCallOptions = "Vervolggesprek na een onbeantwoorde oproep met meerder opties om contactgegevens te verwerken.";
			  	this.realtimeCallInfoTitle = "Gespreksgegevens in realtime";
			  	this.showCallInfoForContacts = "Gespreksgegevens weergeven voor contacten in telefoonboek";
			  	this.postCallInfoTitle = "Plannen van vervolggesprek";
			  	this.postCallNeedFeature = "Vervolggesprek is alleen actief als ten minste één andere vervolggesprek-functie is geactiveerd.";
			  	this.postCallDescription = "Vervolggesprek na een oproep van een nummer dat niet in je contactenlijst staat met meerdere opties om contactgegevens te verwerken.";
			  	// %s is a java.util.Formatter conversion, so String.format(callInfoIntroText,
			  	// name) puts name at the start; the three \n\n pairs split the text into four
			  	// paragraphs. The string has no other % sign, so formatting with one argument
			  	// succeeds, while formatting with none throws MissingFormatArgumentException.
			  	this.callInfoIntroText = "%s toont je de gespreksgegevens, zelfs voor bellers die niet in je contactenlijst staan. Beller-ID wordt weergegeven als een pop-up tijdens en na oproepen.\n\nJe kunt vervolggesprekken naar voorkeur aanpassen in de instellingen.\n\nDoor gebruik te maken van deze dienst, ga je akkoord met de eindgebruikersovereenkomst en het privacybeleid.\n\nVeel plezier!";
			  	this.allPermissionsNeeded = "Om vervolggesprek-functies in te schakelen, moeten alle machtigingen worden verleend. Wil je de machtigingsinstellingen wijzigen?";
			  	// Going by the text, this field asks for screen-overlay permission and tells the
			  	// user to press back once it is granted; it says nothing about location.
			  	this.locationPermissionNeeded = "Om de gratis vervolggesprek-functie te kunnen gebruiken, is toestemming voor schermoverlay vereist. Druk op 'terug' als je toestemming hebt gegeven.";
			  	this.postCallFeatureTitle = "Vervolggesprek-functie";
			  	this.tryPostCallInfo = "Vervolggesprek proberen";
			  	this.freePostCallInfo = "Gratis vervolggesprek";
			  	this.showRemindersNotifications = "Herinneringen weergeven in notificaties";
			  	// This and the next two notes differ only in the quoted name of the system
			  	// setting, in straight single quotes; protectedAppsNote below quotes its setting
			  	// name with curly double quotes instead, which also need the source encoding
			  	// preserved.
			  	this.autoStartNote = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch starten' in de instellingen in om de app perfect te laten werken.";
			  	this.startupAppsNote = "Nog één ding! Scrol omlaag naar deze app en schakel 'Apps bij opstarten' in de instellingen in om de app perfect te laten werken.";
			  	this.autoStartNote2 = "Nog één ding! Scrol omlaag naar deze app en schakel 'Automatisch openen' in de instellingen in om de app perfect te laten werken.";
			  	this.protectedAppsNote = "Nog één ding! Voeg deze app aan “Beschermde apps” toe via de instellingen zodat de app perfect draait.";
			  	// #APP_NAME appears once in seven of the strings from here down to
			  	// settingsNotEnabledText2, but not in completeSetupLabel or enableLabel; the token
			  	// stays literal, so a caller that shows these unchanged displays it as written.
			  	this.maxValueHeader = "Profiteer optimaal van #APP_NAME";
			  	this.completeSetupSpamText = "Als je de installatie voltooit, kan #APP_NAME oproepen identificeren en je beschermen tegen telefonische spam.";
			  	this.incompleteSetupText = "Als je de installatie niet voltooit, kan #APP_NAME je niet helpen met het identificeren van spambellers.";
			  	this.completeSetupLabel = "Voltooi installatie";
			  	this.incompleteSetupBlocks = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de installatie van de app niet voltooit.";
			  	this.enableLabel = "Activeren";
			  	this.settingsNotEnabledText = "#APP_NAME kan geen oproepen identificeren en je niet beschermen tegen spambellers als je de instellingen niet inschakelt.";
			  	this.enableSettingsSpamText = "Als je de instellingen inschakelt, kan #APP_NAME oproepen identificeren en je beschermen tegen telefonische spam.";
			  	this.settingsNotEnabledText2 = "Als je de instellingen niet inschakelt, kan #APP_NAME geen spambellers identificeren.";
			  	// The onboarding headers are upper case in the literal itself, including the Ï in
			  	// GEÏNFORMEERD, so they need no case conversion to be shown that way.
			  	this.seeCallerHeader = "ZIE WIE ER BELT";
			  	this.dontWorryText = "Wees niet bang! We zullen spamoproepen onderscheppen!";
			  	this.whoIsCallingHeader = "WIE BELT ER";
			  	this.instantCallerInfoText = "Krijg meteen gratis informatie over wie je belt, ook als de beller niet in je contactpersonen staat.";
			  	this.callLogPermissionText = "Door toestemming te geven, krijgt de app toegang tot het Oproeplogboek van je telefoon om nummers te identificeren.";
			  	this.callLogLabel = "Oproeplogboek";
			  	this.learnMoreHeader = "WEES BETER GEÏNFORMEERD";
			  	this.learnMoreText = "Bekijk gemakkelijk informatie over oproepen naar je contactpersonen. Je kunt ook o.a. statistieken bekijken.";
			  	this.wantBetterServiceHeader = "WIL JE EEN BETERE SERVICE?";
			  	this.canWeSeeLocation = "Mogen we je locatie zien?";
			  	this.thanksHeader = "DANKJEWEL!";
			  	this.continueLabel2 = "Doorgaan";
			  	this.okGotItLabel = "Oké, ik snap het";
			  	// Three greetings for morning, afternoon and evening; nothing here picks one by
			  	// the time of day.
			  	this.goodMorning = "Goedemorgen";
			  	this.goodAfternoon = "Goedemiddag";
			  	this.goodEvening = "Goedenavond";
			  	this.callBackLabel = "Terugbellen";
			  	this.quickReplyText = "Snel reageren, kies uit";
			  	this.addCallerToContacts = "Beller aan je contactpersonen toevoegen";
			  	this.sendSmsLabel = "Sms sturen";
			  	this.changeSettingsLabel = "Instellingen wijzigen";
			  	// XX:XX and YY:YY are literal tokens for sunrise and sunset; filling them with
			  	// 06:42 and 21:15, for example, gives "De zon komt vandaag op om 06:42 en gaat
			  	// onder om 21:15".
			  	this.sunTimesText = "De zon komt vandaag op om XX:XX en gaat onder om YY:YY";
			  	this.summaryLabel = "Samenvatting";
			  	this.lastCallLabel = "Laatste oproep";
			  	this.tapToCallHint = "Tik om dit nummer te bellen";
			  	this.tapToMapHint = "Tik om de kaart te zien";
			  	this.tapToEmailHint = "Tik om e-mail te versturen";
			  	this.tapForMoreHint = "Tik voor meer informatie";
			  	this.tapToCallBackHint = "Tik om terug te gaan naar oproep";
			  	this.editContactLabel = "Contactpersoon bewerken";
			  	this.alternativeTrade = "Andere bedrijven";
			  	this.dataLabel = "Gegevens";
			  	this.adPersonalizationLabel2 = "Gepersonaliseerde reclame";
			  	this.relevantAdsText = "Maak de getoonde reclame relevanter voor je.";
			  	this.deleteDataLabel = "Je gegevens en inhoud verwijderen";
			  	this.removeAllDataText = "Verwijder al je gegevens en inhoud uit deze app. Daardoor wordt de app opnieuw ingesteld en worden alle gegevens gewist.";
			  	this.customizeAdsQuestion = "Gepersonaliseerde reclame aanpassen?";
			  	this.adPersonalizationInfo = "Door verder te gaan, kun je je voorkeuren voor gepersonaliseerde reclame aanpassen.";
			  	this.confirmDeleteDataText = "Weet je het zeker? Als je verder gaat, worden alle gegevens en inhoud verwijderd. We kunnen je dan niet meer onze service bieden. Als je de app daarna toch wilt blijven gebruiken, moet je je opnieuw inschrijven.";
			  	this.deleteUpper = "VERWIJDEREN";
			  	// These two end in a single ellipsis character, while loadingLabel, loadingLabel2
			  	// and pleaseWaitText use three periods, so the endings differ in length and in the
			  	// characters they contain.
			  	this.prepareAppText = "App voorbereiden…";
			  	this.prepareTermsText = "Voorwaarden voorbereiden…";
			  	this.thanksDownloadText = "Bedankt voor het downloaden van deze app.";
			  	this.acceptTermsText = "Om te kunnen werken, moet je de volgende algemene voorwaarden accepteren.";
			  	this.noDataCollectedText = "Deze app gebruikt of verzamelt geen gegevens waarmee je geïdentificeerd kunt worden.";
			  	this.euRegulationText = "Vanwege nieuwe EU-regelgeving hebben we onze voorwaarden aangepast.";
			  	this.reviewAcceptText = "Bekijk en accepteer om deze app te blijven gebruiken.";
			  	this.acceptTermsOnlyText = "Deze app werkt alleen als je de algemene voorwaarden accepteert.";
			  	this.retryLabel = "Opnieuw proberen";
			  	// continueLabel7 is upper case, while continueLabel2, 3, 5 and 6 each hold
			  	// "Doorgaan" and continueLabel holds "Verder"; the numbered variants are separate
			  	// fields with their own values.
			  	this.continueLabel7 = "DOORGAAN";
			  	this.acceptLowerLabel = "accepteren";
			  	// acceptShortLabel is assigned twice in a row; the second assignment replaces the
			  	// first, so the field ends up holding "accepteren", the same text as
			  	// acceptLowerLabel.
			  	this.acceptShortLabel = "accepteer";
			  	this.acceptShortLabel = "accepteren";
			  	// ## stays as a literal token; replacing it with 404, for example, gives "Fout:
			  	// 404 - probeer opnieuw."
			  	this.errorTryAgain = "Fout: ## - probeer opnieuw.";
			  	this.licensesLabel = "Licenties";
			  	// Each of these seven statistics lines keeps xxx as a literal token and ends with
			  	// a colon and a space; appending 4 to callsTodayText gives "Aantal gesprekken met
			  	// xxx vandaag: 4", and xxx stays unless something replaces it.
			  	this.callsTodayText = "Aantal gesprekken met xxx vandaag: ";
			  	this.callsThisWeekText = "Aantal gesprekken met xxx deze week: ";
			  	this.callsThisMonthText = "Aantal gesprekken met xxx deze maand: ";
			  	this.talkTimeTodayText = "Minuten gebeld met xxx vandaag: ";
			  	this.talkTimeWeekText = "Minuten gebeld met xxx deze week: ";
			  	this.talkTimeMonthText = "Minuten gebeld met xxx deze maand: ";
			  	this.talkTimeTotalText = "Minuten gebeld met xxx in totaal: ";
			  	this.swipeToStartText = "Veeg om direct aan de slag te gaan!";
			  	this.getMoreInfoLabel = "Krijg meer info";
			  	this.contactCallsDescription = "Bekijk makkelijk info over gesprekken met je contactpersonen. Je kunt ook statistieken en meer bekijken.";
			  	this.canWeAccessContacts = "Mogen we toegang tot je contactpersonen?";
			  	this.continueLabel3 = "Doorgaan";
			  	this.whoIsCallingQuestion = "Wie belt er?";
			  	this.getCallerDataPrompt = "Zie direct gegevens over wie je belt, ook als de beller geen contactpersoon van je is.";
			  	this.canWeManageCalls = "Mogen we je gesprekken beheren?";
			  	this.whoIsNearby = "Wie is er in de buurt?";
			  	this.nearbyContactsText = "Bekijk live of je contactpersonen in de buurt zijn.";
			  	this.canWeSeeLocation2 = "Mogen we je locatie zien?";
			  	this.noThanksLabel = "Nee, bedankt";
			  	// %s in this and the next line is a format conversion filled by String.format with
			  	// one argument; neither text holds another % sign.
			  	this.newFeatureIdentifyText = "Met de nieuwe functie kan %s bellers voor je herkennen";
			  	this.appIdentifiesCallsText = "%s identificeert oproepen voor je";
			  	this.allowLabel = "Toestaan";
			  	this.rejectLabel = "Weigeren";
			  	// spamCallerLabel and spamCallerLabel2 hold the same text; they stay separate
			  	// fields, so each can be changed on its own.
			  	this.spamCallerLabel = "Spammer";
			  	this.spamCallerLabel2 = "Spammer";
			  	this.callResultLabel = "Zoekresultaat";
			  	this.unknownPersonLabel = "Onbekende persoon";
			  	this.writeEmailLabel = "Een e-mail schrijven";
			  	this.setReminderLabel = "Een herinnering instellen";
			  	this.removeAdsLabel = "Zonder reclame";
			  	this.callWithWhatsApp = "Via WhatsApp contact opnemen";
			  	this.callWithSkype = "Via Skype contact opnemen";
			  	this.searchOnGoogle = "Op Google zoeken";
			  	this.warnFriends = "Je vrienden waarschuwen";
			  	this.youMissedCallText = "Je hebt een telefoontje gemist";
			  	this.unansweredCallLabel = "Onbeantwoorde oproep";
			  	this.wantCallBackQuestion = "wil je terugbellen?";
			  	this.wantCallAgainQuestion = "wil je opnieuw bellen?";
			  	this.alternativesLabel = "Alternatieven";
			  	this.detailsLabel = "Informatie";
			  	this.sponsorLabel = "Gesponsord";
			  	this.installLabel = "Installeren";
			  	this.endCallLabel = "OPROEP BEËINDIGEN";
			  	this.identifyContactLabel = "Contact identificeren";
			  	this.enterNameLabel = "Naam invoeren";
			  	this.cancelLabel2 = "Annuleren";
			  	this.reminderLabel = "Herinnering";
			  	// ### stays literal in callBackHashText and in spamWarningShare below; it is not
			  	// replaced here.
			  	this.callBackHashText = "### terugbellen";
			  	this.removeSpamCallsTitle = "Spamoproepen vermijden";
			  	// spamWarningShare and shareContactText end with a colon and a space, so anything
			  	// appended directly follows after one space; their \n\n pairs put a blank line
			  	// before that closing sentence.
			  	this.spamWarningShare = "Hallo, ik wilde je laten weten dat ik spamoproepen krijg van dit nummer: ###\n\nWil je spamwaarschuwingen krijgen? Download dan deze app met nummerherkenning: ";
			  	this.shareContactText = "Hallo, ik wil dit contact met jou delen. Klik op de bijlage om het contact op te slaan.\n\nDownload CIA om onbekende nummers te identificeren: ";
			  	this.contactViaSuggestion = "Voorgesteld contact";
			  	this.undoLabel = "Ongedaan maken";
			  	this.numberBlockedMessage = "Het nummer wordt geblokkeerd";
			  	this.numberUnblockedMessage = "Het nummer wordt niet meer geblokkeerd";
			  	this.reminderSetMessage = "Herinnering is ingesteld";
			  	this.selectTimeLabel = "Kies een tijdstip";
			  	// The time options are fixed labels only; the durations they name are not stored
			  	// as numbers here, so the 5, 30 and 60 minutes cannot be read from these fields.
			  	this.fiveMinutesLabel = "5 minuten";
			  	this.thirtyMinutesLabel = "30 minuten";
			  	this.oneHourLabel = "1 uur";
			  	this.customTimeLabel = "Aangepaste tijd";
			  	this.cannotTalkCallLater = "Ik kan nu niet opnemen, ik bel later terug";
			  	this.cannotTalkTextMe = "Ik kan nu niet opnemen, stuur me een sms";
			  	this.onMyWayDots = "Onderweg...";
			  	this.customMessageLabel = "Aangepast bericht";
			  	this.smsLabel = "Sms";
			  	this.dragLabel = "Slepen";
			  	this.dismissLabel = "Afwijzen";
			  	this.moreLabel = "Lees verder";
			  	this.confirmBlockContact = "Weet u zeker dat u deze contactpersoon wilt blokkeren?";
			  	this.noResultPoorSignal = "Er zijn geen resultaten door gebrekkige netwerkdekking.";
			  	// privateNumberDots and callingDots end in a single ellipsis character, and going
			  	// by its text callingDots reads as searching rather than calling.
			  	this.privateNumberDots = "Privé nummer…";
			  	this.callingDots = "Zoeken…";
			  	this.callCompletedLabel = "Oproep voltooid";
			  	this.noAnswer = "Geen antwoord";
			  	this.otherLabel = "Overig";
			  	this.callAgainLabel = "Opnieuw bellen";
			  	this.callNowLabel = "Bel nu!";
			  	this.saveLabel2 = "Opslaan";
			  	// ##1 follows "om", so a time fits there; replacing it with 14:30, for example,
			  	// gives "Oproep gemist om: 14:30".
			  	this.unansweredCallTitle = "Oproep gemist om: ##1";
			  	this.contactSavedMessage = "Contactpersoon opgeslagen";
			  	this.newContactLabel = "Nieuwe contactpersoon";
			  	this.sendLabel = "Verzenden";
			  	this.foundInText = "Gevonden in";
			  	this.foundInContactsText = "Gevonden in contactpersonen";
			  	this.writeCommentLabel = "Schrijf een recensie (optioneel)";
			  	this.writeCommentLabel2 = "Schrijf een recensie";
			  	this.commentSentThanks = "Beoordeling verzonden";
			  	this.rateCompany = "Beoordeel dit bedrijf";
			  	// fromSettingsText and inSettingsText are lower case, unlike settingsLabel further
			  	// down, which is capitalized.
			  	this.fromSettingsText = "instellingen";
			  	this.missedCall = "Gemiste oproep";
			  	this.callCompletedLabel2 = "Voltooide oproep";
			  	this.noAnswerLabel2 = "Geen antwoord";
			  	this.identifyCallersText = "Weet wie er belt, zelfs als de beller niet in uw contactpersonenlijst staat.";
			  	// The straight apostrophe in Extra's needs no escaping inside a double-quoted Java
			  	// literal, and the same holds for extrasLabel2.
			  	this.extrasLabel = "Extra's";
			  	this.placedLabel = "Geplaatst";
			  	this.topLabel = "Boven";
			  	this.middleLabel = "Midden";
			  	this.bottomLabel = "Onder";
			  	this.aboutLabel = "Over";
			  	this.readUsagePrivacyText = "Lees de gebruiks- en privacyvoorwaarden";
			  	this.versionLabel = "Versie";
			  	this.currentScreenLabel = "Huidig scherm";
			  	this.changesTakeEffectText = "Wijzigingen worden over een paar minuten actief";
			  	this.pleaseNoticeTitle = "Let op";
			  	this.unknownCaller = "Onbekende beller";
			  	this.reportProblemLabel = "Probleem melden";
			  	this.welcomeAppText = "Welkom bij %s";
			  	this.inSettingsText = "instellingen";
			  	this.goToAppLabel = "Ga naar de app";
			  	this.blockLabel = "Blokkeren";
			  	this.mapLabel = "PLATTEGROND";
			  	this.likeLabel = "LIKE";
			  	this.unknownPersonLabel2 = "Onbekende contactpersoon";
			  	this.editInfoForNumberText = "Bewerk informatie voor telefoonnummer:";
			  	this.helpOthersIdText = "Help anderen dit nummer te identificeren";
			  	this.sureHelperText = "Natuurlijk, ik help graag!";
			  	this.thanksHelping = "Bedankt voor uw hulp!";
			  	this.workNumberLabel = "Zakelijk nummer";
			  	this.categoryLabel = "Categorie";
			  	this.tradeNameLabel = "Bedrijfsnaam";
			  	this.saveUpper = "OPSLAAN";
			  	this.firstNameLabel = "Voornaam";
			  	this.lastNameLabel = "Achternaam";
			  	this.addressLabel = "Adres";
			  	this.postalCodeLabel = "Postcode";
			  	this.cityLabel = "Stad";
			  	this.fillAllFieldsText = "Vul alle velden in.";
			  	this.dontShowAgainText = "Laat dit scherm niet zien bij dit nummer";
			  	this.locationSharePermission = "Toestemming voor pop-up";
			  	this.okayLabel = "Oké";
			  	this.permissionsEnabledText = "Uitleg rechten";
			  	this.permissionsNeededText = "Om alle functies van deze app te kunnen gebruiken, zijn de volgende rechten nodig:";
			  	this.changesSavedMessage = "Wijzigingen opgeslagen";
			  	this.useLocationForResultsText = "Gebruik je locatie om de zoekresultaten te verbeteren";
			  	this.enableCallerIdText = "Als je ten minste nog één nummerherkenningsscherm inschakelt, kun je eigenschap gebruiken";
			  	this.dontAskAgain = "Niet meer vragen";
			  	this.callBlockingLabel = "Oproepblokkade";
			  	this.manageBlockedNumbers = "Geblokkeerde nummers beheren";
			  	this.manageNumbersLabel = "De volgende nummers beheren:";
			  	this.blockingYouText = "blokkeert voor jou";
			  	// %s is a format conversion; String.format(manageBlockedByText, "App") gives
			  	// "Beheer de telefoonnummers die App voor je blokkeert".
			  	this.manageBlockedByText = "Beheer de telefoonnummers die %s voor je blokkeert";
			  	this.blockedNumbersLabel = "Geblokkeerde nummers";
			  	this.callLog = "Belgeschiedenis";
			  	this.selectCountryLabel = "Land selecteren";
			  	this.whatGetsBlockedLabel = "Wat blokkeren?";
			  	this.howToBlockLabel = "Hoe blokkeren?";
			  	this.myBlockedNumbers = "Mijn geblokkeerde nummers";
			  	this.hiddenNumbersLabel = "Geheime nummers";
			  	this.internationalNumbers = "Internationale nummers";
			  	this.addManuallyLabel = "Handmatig toevoegen";
			  	// Going by their text, this and the next line explain the hiddenNumbersLabel and
			  	// internationalNumbers choices above, in that order.
			  	this.callersShowUnknownText = "Bellers die hun nummer als 'onbekend' laten weergeven";
			  	this.callersOtherPrefixText = "Bellers met een andere landcode dan je eigen nummer";
			  	this.myListLabel = "Mijn lijst";
			  	this.myContactsLabel = "Mijn contactpersonen";
			  	this.blockAreaCodeLabel = "Dit netnummer blokkeren:";
			  	this.blockPrefixText = "Nummers blokkeren die beginnen met:";
			  	this.enterAreaCodeLabel = "Voer netnummer in";
			  	this.filterCountryOrNumber = "Filter op land of nummer";
			  	this.blockNumberLabel = "Nummer blokkeren";
			  	this.enterNumberLabel = "Nummer invoeren";
			  	this.searchByCountryLabel = "Op land zoeken";
			  	this.pleaseWaitText = "Een ogenblik...";
			  	this.blockContactCallsLabel = "Oproepen van contactpersonen blokkeren";
			  	this.areaCodeLabel = "Netnummer";
			  	this.manualLabel = "Handmatig";
			  	this.contactLabel = "Contactpersoon";

			  	// From here a second set of texts repeats many earlier meanings under numbered
			  	// field names such as loadingLabel2, okLabel3 and continueLabel5; their wording
			  	// differs from the first set, and the fields are independent.
			  	this.postCallMultiOptionText = "Oproepinformatie na een oproep van een nummer dat niet on je contactenlijst staat met meerdere opties om de contactinformatie te verwerken";
			  	this.adPersonalizationLabel3 = "Gepersonaliseerde advertenties";
			  	this.featureOptionText = "Deze geweldige functie zal je informatie tonen over een beller die niet in je contactlijst staat. Je zult ook vele opties hebben om de contactinformatie gemakkelijk te verwerken.\nHet negeren van deze geweldige functie zal je beletten om deze handige informatie te zien.\n";
			  	this.continueLabel5 = "Doorgaan";
			  	this.stayLabel = "Houd het";
			  	this.loadingLabel2 = "Laden...";
			  	// The value starts with a space and has another after the newline, so both lines
			  	// begin with one space when shown as stored.
			  	this.confirmNoCallInfoText = " Weet je het zeker?\n Je zult geen oproepinformatie kunnen zien.";

			  	this.realtimeFeatureText = "Deze geweldige functie geeft je informatie over iedereen die belt en helpt je om ongewenste bellers tegen te houden";
			  	// The value ends with a space and two newlines, so anything shown right after it
			  	// starts below a blank line.
			  	this.realtimeOnlyWithOther = "Realtime oproepinformatie kan alleen actief zijn als er tenminste één andere functie is ingeschakeld \n\n";
			  	this.realtimeNoteReenable2 = "Let op: Je krijgt geen oproepinformatie te zien tot de re-activatie is voltooid";
			  	this.settingsLabel = "Instellingen";
			  	this.alwaysShowCallerInfo2 ="Altijd oproepinformatie tonen";
			  	this.successLabel2 = "Gelukt!";
			  	// One string holds a five-item list: a heading line, then items separated by \n\n
			  	// and each starting with a hyphen, all stored as written.
			  	this.featureAddedList = "De volgende functie is toegevoegd:\n\n- Real-time caller ID\n\n- Gemiste oproep\n\n- Voltooide oproep\n\n- Geen antwoord\n\n- Unknown caller";
			  	this.confirmDeleteDataText2 = "Weet je het zeker? Alle gegevens zullen verloren gaan.";
			  	this.okLabel3 = "Oké";
			  	this.everythingDeletedMessage2 = "Alles is verwijderd";

			  	this.callInfoSettingsLabel = "Instellingen oproepinformatie";
			  	this.identifyCallersNonContacts = "Identificeer bellers - zelfs die buiten je contactlijst.";
			  	this.unansweredCallLabel2 = "Gemiste oproep";
			  	this.postUnansweredMultiText = "Oproepinformatie na een gemiste oproep met meerdere opties om contactinformatie te verwerken.";
			  	this.completedCallLabel = "Voltooide oproep";
			  	this.postCompletedMultiText = "Oproepinformatie nadat een oproep is voltooid met meerdere opties om de contactinformatie te verwerken.";
			  	this.noAnswerLabel3 = "Geen antwoord";
			  	this.postUnansweredMultiText2 = "Oproepinformatie na een onbeantwoorde oproep met meerdere opties om de contactinformatie te verwerken.";
			  	this.unknownNumberLabel2 = "Onbekende beller";
			  	this.extrasLabel2 = "Extra's";
			  	this.showCallInfoForContacts2 = "Toon oproepinformatie voor contacten";

			  	this.realtimeCallInfoLabel = "Realtime oproepinformatie";
				this.showRemindersInNotifications = "Toon herinneringen in notificaties";
				this.otherLabel2 = "Overig";
				this.deleteDataAndContent = "Verwijder je gegevens en inhoud";
				this.adCustomizeQuestion = "Gepersonaliseerde advertenties aanpassen?";
				this.adCustomizeText = "Door verder te gaan kun je je voorkeuren voor gepersonaliseerde advertenties aanpassen.";
				this.cancelLabel3 = "Annuleren";
				this.continueLabel6 = "Doorgaan";
				this.confirmDeleteContentText = "Weet je het zeker? Als je doorgaat, zullen alle gegevens en inhoud worden verwijderd. We zullen je niet langer onze diensten kunnen aanbieden. Om de app te kunnen gebruiken, zou je je moeten aanmelden.";

				this.featureDescription2 = "Deze geweldige functie zal onmiddellijk informatie tonen over een beller die niet in je contactlijst staat. Je zult ook veel opties hebben om de contactinformatie gemakkelijk te verwerken.  Het negeren van deze geweldige functie zal je beletten om deze handige informatie te zien.";
				// This second assignment replaces the value set near the top of the constructor,
				// so confirmSeeCallInfo ends with this sentence; editing only the earlier literal
				// changes nothing that is read after construction.
				this.confirmSeeCallInfo = "Weet je het zeker? Je zult geen oproepinformatie kunnen zien.";
				this.callerInfoFeatureText2 = "Deze geweldige functie geeft je informatie over iedereen die belt en helpt je om ongewenste bellers tegen te houden";
				this.aboutUsLabel = "Over";
				this.readUsageTermsText = "Lees de gebruiks- en privacyvoorwaarden";
				this.licensesLabel2 = "Licenties";
				this.factsDataLicenseText = "Gegevens voor historische feiten erkend onder de CC BY-SA 3.0 US-licentie";
				this.reportProblemLabel2 = "Probleem melden";
				this.emailProblemLabel = "Probleem e-mailen";
				this.continueEmailAttachText = "Door verder te gaan word je naar je e-mailadres geleid, waar een gegevensbestand zal worden bijgevoegd.";
				this.bugReportDataText = "Het bestand bevat crashgegevens die zijn gerelateerd aan het probleem in je app. De verzamelde gegevens worden alleen gebruikt om ons te informeren over de crashes in jouw app zodat onze ontwikkelaars de reden voor de fout kunnen analyseren en deze proberen op te lossen in volgende updates.  Het bestand identificeert op geen enkele manier gebruikers en verzamelt geen persoonlijke informatie en zal alleen worden gebruikt om het gerapporteerde probleem op te lossen.";
				this.bugReportConsentText = "Door verder te gaan bevestig je dat je ermee akkoord gaat dat deze dienst onbeperkte rechten heeft om crashrapportgegevens te verzamelen voor de hierboven vermelde doeleinden.";
				this.noTitleLabel = "Geen naam";
				// Going by the text, dailyText holds the word for today and sits beside
				// tomorrowLabel.
				this.dailyText = "Vandaag";
				this.tomorrowLabel = "Morgen";
				this.messagesLabel = "Berichten";
				this.sendEmailLabel = "Mail versturen";
				this.calendarLabel = "Kalender";
				this.siteLabel = "Web";

				// The last five assignments store English text rather than Dutch; each is its own
				// field, so changing what a user reads for one of them means editing its literal
				// here.
				this.updatedTermsText = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
				this.updatedAppText = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
				this.appUpdatedTitle = "App Updated";
				this.acceptEulaLabel = "Yes - Accept";
				this.readMoreLabel = "Read More";
			}
		}

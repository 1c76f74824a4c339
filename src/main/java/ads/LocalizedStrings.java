/*
 * Picks the user-interface text set for the current language. A static, read-only map binds
 * language keys to StringSet instances, and forDeviceLocale chooses the key from the Calldorado UI
 * language override or, when none is set, from the default Locale's language and country. Chinese,
 * Spanish and Portuguese are first turned into region keys, and any key the map lacks falls back
 * to the English set under "en". StringSet is the abstract base whose public fields carry English
 * text, and every value in the map is one of its subtypes. The map and its instances are built
 * once, when the class initializes, and every call shares them.
 */
package ads;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Has only static members and a static nested type, so no instance of it is needed. Callers reach
 * the strings through forDeviceLocale and then read fields of the StringSet it returns.
 */
public class LocalizedStrings {

    private static final String TAG = "sU";

    /**
     * Built once during class initialization by an anonymous HashMap subclass whose instance
     * initializer runs the puts, then wrapped read-only, so any later put or remove through
     * localeMap throws UnsupportedOperationException. Loading LocalizedStrings therefore
     * constructs all 35 string sets at once. forDeviceLocale hands back these same instances on
     * every call rather than fresh copies. Because StringSet fields are public and not final, a
     * change one holder makes to a returned set is seen by every later caller that resolves the
     * same key.
     */
    private static final Map<String, StringSet> localeMap = Collections.unmodifiableMap(new HashMap<String, StringSet>() {
        // HashMap is Serializable, so the anonymous subclass that runs the puts declares its own
        // serial identifier. It is created in a static context, so it holds no reference to an
        // enclosing LocalizedStrings object.
        private static final long serialVersionUID = 4010297242206593546L;
        {
            // Keys are the strings forDeviceLocale produces: bare language codes, plus keys of the
            // form "xx-rYY" for the three languages the switch splits by region. Matching is exact
            // and case-sensitive, so an override such as "AR" or "ar-SA" finds no entry and
            // resolves to the English set.
            this.put("ar", new CallBlockStringsAr());
            this.put("cs", new CzechStrings());
            this.put("da", new DanishStrings());
            this.put("de", new GermanStrings());
            this.put("el", new GreekStrings());
            // The "en" entry is also the target of the fallback for every unmatched key, so
            // forDeviceLocale depends on it being here. Without it, an unknown language would make
            // localeMap.get("en") return null and the method would return null.
            this.put("en", new StringResourcesHolder());
            // Only region keys exist for Spanish, Portuguese and Chinese; a bare "es", "pt" or
            // "zh" is never stored. Those languages can reach a set only through the switch in
            // forDeviceLocale, or through an override that already names the region key, such as
            // "es-rES".
            this.put("es-rES", new SpanishSpainStrings());
            this.put("es-rLA", new SpanishLatinAmericaStrings());
            this.put("fi", new FinnishStrings());
            this.put("fr", new FrenchStrings());
            // Hebrew and Indonesian are keyed by "iw" and "in", the codes Locale.getLanguage()
            // reports for them on Android. An override of "he" or "id" is compared as given, finds
            // no entry and resolves to English.
            this.put("iw", new HebrewStrings());
            this.put("hi", new HindiStrings());
            this.put("hu", new HungarianStrings());
            this.put("in", new IndonesianStrings());
            this.put("it", new ItalianStrings());
            this.put("ja", new JapaneseStrings());
            this.put("ko", new KoreanStrings());
            this.put("nb", new NorwegianStrings());
            this.put("nl", new DutchStrings());
            this.put("pl", new PolishStrings());
            this.put("pt-rBR", new BrazilianPortugueseStrings());
            this.put("pt-rPT", new PortuguesePortugalStrings());
            this.put("ro", new RomanianStrings());
            this.put("ru", new RussianStrings());
            this.put("sk", new SlovakStrings());
            this.put("sl", new SlovenianStrings());
            this.put("sv", new SwedishStrings());
            this.put("th", new ThaiStrings());
            // Filipino is keyed by the three-letter code "fil". A language code of "tl", whether
            // from the device or an override, has no entry and resolves to English.
            this.put("fil", new FilipinoStrings());
            this.put("tr", new TurkishStrings());
            this.put("uk", new UkrainianStrings());
            this.put("vi", new VietnameseStrings());
            this.put("ms", new MalayStrings());
            // "zh-rCN" is where the switch sends every Chinese locale except country TW. A device
            // set to zh_HK or zh_SG therefore reads this set, not the "zh-rTW" one.
            this.put("zh-rCN", new ChineseSimplifiedStrings());
            this.put("zh-rTW", new ChineseTraditionalStrings());
        }
    });

    /**
     * Resolves the string set anew on each call and reads the configuration every time, so a
     * changed override takes effect on the next call. It returns null only if "en" is absent from
     * the map; every key the map lacks ends in the English entry. The Context is passed only to
     * CalldoradoApplication.getInstance to reach the configuration.
     */
    public static StringSet forDeviceLocale(Context context) {
        // The UI config is reached through this Configs object twice below: once for the null test
        // on the language override and once to read its value.
        final Configs configs = CalldoradoApplication.getInstance(context).getConfigs();

        String languageCode;
        // Stays null when an override is in force, because the override supplies only a language
        // key. The region tests in the switch then see no country and take their else branch.
        String countryCode = null;
        // A null override lets the device default locale decide. Any non-null override, even one
        // the map lacks, replaces the locale entirely: an override of "xx" on a German device
        // yields English, not German.
        if(configs.getUiConfig().getLanguageOverride() == null) {
            // Locale.getDefault() is read once for the language and once for the country.
            // getLanguage gives lowercase codes, which fits the lowercase switch labels and map
            // keys. The case of the country does not matter, since it is only compared with
            // equalsIgnoreCase.
            languageCode = Locale.getDefault().getLanguage();
            countryCode = Locale.getDefault().getCountry();
        }else{
            // The override is used verbatim, with no case folding or trimming. "ZH" matches
            // neither the switch nor the map and ends in English, while a full region key such as
            // "pt-rPT" skips the switch and matches its map entry directly.
            languageCode = configs.getUiConfig().getLanguageOverride();
        }

        // Languages with regional variants resolve to a region-qualified key
        switch (languageCode) {
            // For Chinese, only Taiwan selects the traditional set. Device locale zh_TW gives
            // countryCode "TW" and the key "zh-rTW". zh_CN, zh_HK or an override of "zh"
            // (countryCode null) give "zh-rCN". The constant is the receiver of equalsIgnoreCase,
            // so a null countryCode yields false instead of throwing.
            case "zh":
                if ("TW".equalsIgnoreCase(countryCode)) {
                    languageCode = "zh-rTW";
                } else {
                    languageCode = "zh-rCN";
                }
                // Each break matters: without this one, control would fall into the "es" case,
                // whose if/else would overwrite "zh-rTW" or "zh-rCN" with a Spanish key.
                break;
            // Spanish splits into Spain and everything else. es_ES becomes "es-rES"; es_MX, es_US,
            // a locale with an empty country, or an override of "es" become "es-rLA".
            case "es":
                if ("ES".equalsIgnoreCase(countryCode)) {
                    languageCode = "es-rES";
                } else {
                    languageCode = "es-rLA";
                }
                break;
            // Portuguese splits the same way, with Brazil as the default. Only country PT yields
            // "pt-rPT"; pt_BR, pt_AO or an override of "pt" yield "pt-rBR".
            case "pt":
                if ("PT".equalsIgnoreCase(countryCode)) {
                    languageCode = "pt-rPT";
                } else {
                    languageCode = "pt-rBR";
                }
                break;
        }

        // The map cannot change after class initialization, so containsKey followed by get is
        // consistent. The test keeps an unknown key from returning null. Languages the switch left
        // untouched, such as "ar" or "sv", are looked up as they are.
        if (localeMap.containsKey(languageCode)) {
            return localeMap.get(languageCode);
        } else {
            // English catches everything else. An unsupported device language such as "ca", an
            // unknown override or a case mismatch like "DE" all end here.
            return localeMap.get("en");
        }
    }

    /**
     * Declared abstract although it has no abstract methods, so only a subtype can be created, and
     * each map value is one. A subtype's own field initializers and constructor run after these,
     * so any name it reassigns shows its text while every other name keeps the English default
     * below. The fields are public and not final: readers use them directly, and any holder of a
     * returned instance can change them.
     */
    public static abstract class StringSet {
        /**
         * Many fields below hold text equal to another field's, yet each is its own variable. A
         * subtype that reassigns one leaves the rest English. Equal string literals are interned
         * by Java, so equal defaults share one String object until a field is reassigned.
         */
        public String darkModeTitle = "Dark mode";
        /**
         * The same dark-mode texts recur later as darkModeHeader and darkMode for the title and
         * darkThemeDescription for the description. Each is a separate field, so a language set
         * that assigns only this pair leaves the others English.
         */
        public String darkModeDescription = "Switch between dark and light modes for the call information screen.";
        public String searching = "Searching...";
        /**
         * The success and failure texts for data deletion form a pair. dataDeleteSuccess,
         * dataDeleteFailed, dataDeleted and dataDeletionFailed further down repeat them word for
         * word under other names.
         */
        public String deletionSucceeded = "Deletion of data succeeded!";
        public String deletionFailed = "Deletion of data failed. Try again later";
        public String preferencesApplied = "We have used your app preferences to give you better performance";
        public String twoAppsRunning = "You have two apps running call information. The other app has priority";
        public String settingsUpdated = "The settings have been updated to give you better performance";
        public String eulaRequired = "This setting requires acceptance of EULA";
        public String missingPermission = "Missing Permission";
        public String darkTheme = "Dark theme";
        public String business = "Business";
        public String stringIdentifier = "String Identifier";
        /**
         * The two phrases are wrapped in pairs of ### markers. These are literal characters with
         * no meaning to Java, so whatever renders the text has to find both pairs itself. A
         * language text that drops or adds a marker changes what that code finds.
         */
        public String acceptPrivacyAndEula = "Please accept our ###Privacy Policy### and ###End User License Agreement###";
        public String confirmLeave = "Do you really want to leave this screen?";
        public String leave = "Leave";
        /**
         * Plain "Cancel" is stored under many separate names: cancelAlt, cancelReport, cancelAlt2,
         * cancelThird, cancelLabel, cancelLabel2 through cancelLabel5, cancelButton, cancelAction,
         * cancelText and more. Each name that is read has to be reassigned on its own for its text
         * to change.
         */
        public String cancel = "Cancel";
        public String thisCall = "This call";
        public String acceptUpdateFirst = "Please accept the update before you proceed.";
        public String strivingToImprove = "We always strive to improve your experience!";
        /**
         * The sentence ends with "Read more here", and readMoreHere holds those words alone. The
         * two are independent fields, so changing one leaves the other as it was.
         */
        public String appUpdatedPolicy = "Your app has been updated to the latest version. Also, our Privacy Policy and EULA have been updated. Read more here.";
        public String later = "Later";
        public String iAccept = "I accept";
        public String appNameUpdated = "The app_name has been updated \u2013 please accept updated Privacy Policy and EULA.";
        public String improve = "improve";
        public String readMoreHere = "Read more here";
        public String reminder = "Reminder";
        public String calendar = "Calendar";
        public String cancelAlt = "Cancel";
        public String duration = "Duration";
        public String messages = "Messages";
        public String noTitle = "No title";
        public String save = "Save";
        public String sendMail = "Send Mail";
        public String tomorrow = "Tomorrow";
        public String web = "Web";
        public String writePersonalMessage = "Write personal message";
        public String remindMeAbout = "Remind me about";
        public String remindMeAboutEllipsis = "Remind me about...";
        public String todaysWeather = "Today's weather";
        /**
         * Ends at the colon with no space after it. By contrast, callEndedLabel keeps a trailing
         * space, and callStarted has neither colon nor space.
         */
        public String callStartedLabel = "Call Started:";
        public String callDurationLabel = "Call Duration:";
        public String cantTalkNow = "Sorry, I can't talk right now";
        public String callYouLater = "Can I call you later?";
        public String onMyWay = "I'm on my way";
        public String messageSent = "Message sent";
        public String searchNumber = "Search Number";
        public String recent = "Recent";
        public String createReminder = "Create new reminder";
        public String reminderDeleted = "Your reminder has been deleted.";
        public String monday = "Monday";
        public String tuesday = "Tuesday";
        public String wednesday = "Wednesday";
        public String thursday = "Thursday";
        public String friday = "Friday";
        public String saturday = "Saturday";
        public String sunday = "Sunday";
        public String ok = "OK";
        public String quoteOfTheDay = "Quote of the day";
        public String privateNumber = "Private number";
        /**
         * Because of the trailing space, appending a time directly gives "Call Ended: 10:42". The
         * same join with callStartedLabel gives "Call Started:10:42" unless the caller adds the
         * space.
         */
        public String callEndedLabel = "Call Ended: ";
        public String historicalFactOfTheDay = "Historical fact of the day";
        public String helpIdentifyCaller = "Help us identify caller";
        public String outgoingCall = "Outgoing call";
        /**
         * The count goes where the literal token [X] stands. String.format ignores it because it
         * has no %, so a caller must replace the token itself: replacing [X] with 3 gives "3 times
         * in the last 30 days". timesInLast30Days and last30DaysCountText hold the same text.
         */
        public String timesLast30Days = "[X] times in the last 30 days";
        public String incomingCall = "Incoming call";
        public String myReminder = "My Reminder";
        public String pickATime = "Pick a time";
        /**
         * This and the two call-information descriptions after dismissedCall end without a final
         * period. The parallel callInfoMissed, callInfoCompleted and callInfoUnanswered texts
         * further down end with one.
         */
        public String callInfoNotInContacts = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String dismissedCall = "Dismissed call";
        public String callInfoDismissed = "Call information after a dismissed call with multiple options to handle contact information";
        public String callInfoUnknown = "Call information after an unknown call with multiple options to handle contact information";
        public String showCallInfo = "Show call information";
        public String yourLocation = "Your location";
        public String adPersonalization = "Ad personalization";
        /**
         * A single paragraph. greatFeatureDismissAlt and featureOptionText hold the same sentences
         * with a blank line before the last one, so the two forms lay out differently in a
         * multi-line view.
         */
        public String greatFeatureDismissWarning = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        public String proceed = "Proceed";
        public String keepIt = "Keep it";
        public String loading = "Loading\u2026";
        public String greatFeatureSpam = "This great feature gives you information on anybody who calls and helps you avoid spam callers";
        public String attentionFreeCallInfo = "Attention! Free call information";
        public String realTimeCallInfoRequires = "Real-time call information can only be active with at least one other feature activated";
        /**
         * realTimeCallInfoRequires and this note are two halves of one notice kept apart.
         * realTimeCallerIdRequires further down joins a caller-ID-worded pair into one text with a
         * blank line between.
         */
        public String noteNoCallInfo = "Note: No call information will be shown to you until re-activated";
        public String settingsCall = "Settings - Call";
        public String settingsAppearance = "Settings - Appearance";
        public String alwaysShowCallInfo = "Always show call information";
        public String success = "Success!";
        public String featureAddedFollowing = "The following feature has been added:";
        public String areYouSureDataLost = "Are you sure? All data will be lost";
        public String okay = "Okay";
        public String resetAdId = "Reset user advertisement ID";
        public String everythingDeleted = "Everything is deleted";
        /**
         * Lower-case "settings", separate from the capitalized settings field. settingsAlt,
         * settingsLabel2, settingsWord, fromSettingsText and inSettingsText hold the same
         * lower-case word.
         */
        public String settingsLower = "settings";
        public String missedCall = "Missed call";
        public String completedCall = "Completed call";
        public String noAnswer = "No answer";
        public String identifyCallers = "Identify callers - even the ones not in your contact list.";
        public String extras = "Extras";
        /**
         * The heading for the placement choice, followed by the three words Top, Center and
         * Bottom. Only the words are stored here; no position value sits beside them.
         */
        public String placement = "Placement";
        public String top = "Top";
        public String center = "Center";
        public String bottom = "Bottom";
        public String about = "About";
        public String support = "Support";
        public String readUsagePrivacyTerms = "Read the Usage and Privacy Terms";
        public String reportIssue = "Report Issue";
        /**
         * One string holding the whole crash-report notice, with \n\n between paragraphs.
         * reportGuidanceShort, crashDataFile and proceedingConfirm hold the paragraphs as separate
         * fields, with slightly different wording ("The file" instead of "This file"). Changing
         * one therefore changes none of the others.
         */
        public String reportIssueLongText = "By continuing you will be guided to your mail, in which a data file will be attached.\n\nThis file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates. The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue. \n\nBy proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes. \n\nIn this mail please describe the issue experienced.";
        public String cancelReport = "Cancel";
        public String emailIssueUpper = "EMAIL ISSUE";
        public String reportIssueTitle = "Report Issue";
        public String version = "Version";
        public String currentScreen ="Current screen";
        public String changesTakeEffect = "Changes will take effect in a few minutes";
        public String pleaseNote = "Please note";
        public String unknownCaller = "Unknown caller";
        public String cancelDots = "Cancel..";
        public String describeIssue = "Describe the issue:";
        /**
         * Holds HTML markup with an inline onclick handler that calls openLink; the quotes inside
         * it are escaped with backslashes for Java. Shown as plain text, the tags appear
         * literally, so the sentence reads as intended only where the markup is rendered and a
         * function named openLink exists. locationSharingPrompt and locationConsentText hold the
         * same markup.
         */
        public String locationConsentHtml = "On the following screen allow us to access your location data and share it with our <a onclick=\"openLink('http://legal.ringbase.example/privacy-policy/#transfer-of-data')\"><u>partners</u></a> to provide: app improvements, local weather, forecasts, map options, more relevant ads, attribution, analytics and research";
        public String withdrawConsent = "You may withdraw your consent at any time in settings";
        /**
         * The Aftercall texts from here to freeAftercall parallel the call-information texts
         * above, using the word Aftercall and each ending in a period. Their counterparts under
         * other names appear in the later blocks: unansweredCallOptions, followUpMissedDesc and so
         * on.
         */
        public String aftercallMissed = "Aftercall after a missed call with multiple options to handle contact information.";
        public String aftercallSettings = "Aftercall settings";
        public String aftercallCompleted = "Aftercall after a call is completed with multiple options to handle contact information.";
        public String aftercallUnanswered = "Aftercall after an unanswered call with multiple options to handle contact information.";
        public String realTimeCallInfo = "Real-time call info";
        public String showCallInfoPhonebook = "Show call info for contacts in phonebook";
        public String aftercallPlacement = "Placement of aftercall";
        public String aftercallRequiresFeature = "Aftercall can only be active with at least one other aftercall feature activated.";
        public String aftercallNotInContacts = "Aftercall after a call from a number not in your contact list with multiple options to handle contact information.";
        /**
         * %s is the only format specifier, so String.format needs one argument. Formatting with
         * "Phone" gives a text starting "Phone shows call info for you". An unescaped % added in a
         * language text would be parsed by String.format as another specifier.
         */
        public String aftercallIntroFormat = "%s shows call info for you - even for callers not in your contact list. Call info shows as a pop-up during and after calls.\n\nYou can modify aftercall to your preferences in settings.\n\nBy using this service, you agree to the EULA and Privacy Policy.\n\nEnjoy!";
        public String aftercallPermissionsPrompt = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?";
        public String aftercallOverlayPrompt = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back";
        public String aftercallFeature = "Aftercall feature";
        public String tryAftercall = "Try aftercall";
        public String freeAftercall = "Free aftercall";
        public String unknownCallIdentified = "The unknown call has been identified.";
        public String showRemindersNotifications = "Show reminders in notifications";
        public String cantCallNumber = "Can't call this number";
        public String callInformation = "Call Information";
        public String callStarted = "Call Started";
        public String autostartHint = "One last thing! Please scroll down to this app and enable \u201cAutostart\u201d in settings, for the app to run perfectly.";
        public String startupAppsHint = "One last thing! Please scroll down to this app and enable \u201cStartup apps\u201d in settings, for the app to run perfectly.";
        public String autoLaunchHint = "One last thing! Please scroll down to this app and enable \u201cAuto Launch\u201d in settings, for the app to run perfectly.";
        public String protectedAppsHint = "One last thing! Please add this app to \u201cProtected apps\u201d in setting, for the app to run perfectly.";
        /**
         * #APP_NAME is a literal token, not a format specifier, and it recurs in the setup texts
         * that follow. A caller has to replace it itself: "Get the most out of #APP_NAME" becomes
         * "Get the most out of Phone".
         */
        public String getMostOutOf = "Get the most out of #APP_NAME";
        public String completeSetupBenefit = "By completing the setup, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String completeSetupWarning = "If you do not complete the setup, #APP_NAME cannot help you identify spam callers.";
        public String completeSetup = "Complete Setup";
        public String setupIncompleteWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app.";
        public String activate = "Activate";
        public String enableSettingsWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings.";
        public String enableSettingsBenefit = "By enabling the settings, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String enableSettingsNote = "If you do not enable the settings, #APP_NAME cannot help you identify spam callers.";
        /**
         * Several onboarding headings exist in an all-capitals form here and a sentence-case form
         * later (seeWhoIsCalling, beMoreInformed). The capitals are part of the stored text; no
         * code here produces them.
         */
        public String seeWhoIsCallingUpper = "SEE WHO IS CALLING";
        public String dontFear = "Don't fear! We will identify spam calls!";
        public String whoIsCalling = "WHO IS CALLING";
        public String getFreeFacts = "Get free facts instantly on who is calling you \u2013 also if caller is not your contact.";
        public String callLogPermissionInfo = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers.";
        public String callLog = "Call Log";
        public String beMoreInformedUpper = "BE MORE INFORMED";
        public String seeCallStatistics = "See easily information on calls to your contacts. Also, see statistics and more.";
        public String wantBetterServiceUpper = "DO YOU WANT BETTER SERVICE?";
        /**
         * Uses the same markup pattern as locationConsentHtml, with an onclick calling openLink
         * around the word partners. allowDataAccessPlain below holds the same sentence without
         * tags.
         */
        public String allowDataAccessHtml = "Allow us to access your data and location data and share it with our <a onclick=\"openLink('http://legal.ringbase.example/privacy-policy/#transfer-of-data')\"><u>partners</u></a> to provide: app improvements, local weather forecasts, map options, more relevant ads, attribution, analytics, and research.";
        public String thankYouUpper = "THANK YOU!";
        public String proceedAlt = "Proceed";
        public String okGotIt = "OK, got it";
        public String iAgreeUpper = "I AGREE";
        public String licenses = "Licenses";
        public String calling = "Calling...";
        /**
         * ## is a literal two-character token inside the message. It differs from the ##1 token in
         * missedCallAtTime and from the ### markers, so each needs its own exact replacement.
         */
        public String errorTryAgain = "Error: ## - try again.";
        public String callBack = "Call back";
        public String sendQuickReply = "Send quick reply, choose from several";
        public String addCallerToContacts = "Add caller to your contacts";
        public String sendSms = "Send SMS";
        public String changeSettings = "Change settings";
        public String goodMorning = "Good morning";
        public String goodAfternoon = "Good afternoon";
        public String goodEvening = "Good evening";
        /**
         * XX:XX and YY:YY are separate literal tokens for the two times. sunRises and sunSets each
         * use XX:XX alone. Replacing XX:XX in this text fills only the first time and leaves YY:YY
         * for the second: "Today, the sun rises at 06:10 and sets at YY:YY".
         */
        public String sunTodayFull = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String sunRises = "Sun rises at XX:XX";
        public String sunSets = "Sun sets at XX:XX";
        public String summary = "Summary";
        public String lastCall = "Last call";
        public String tapToCall = "Tap to call this number";
        public String tapToSeeMap = "Tap to see map";
        public String tapToSendEmail = "Tap to send email";
        public String tapToSeeMore = "Tap to see more";
        public String tapToGoBack = "Tap to go back to call";
        public String alternativeBusiness = "Alternative business";
        public String facts = "Facts";
        public String sendEmailTo = "Send email to";
        public String quickSms = "Quick SMS";
        public String insertTextHere = "Insert text here";
        /**
         * Same family as greatFeatureDismissWarning, but with "instantly" and a blank line (two
         * \n) before the final sentence, so it renders as two paragraphs in a multi-line view.
         */
        public String greatFeatureInstantDismiss = "This great feature will instantly show information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing the great feature will stop you from seeing this useful information.";
        /**
         * The \n after the question puts the warning on its own line. areYouSureNoCallerInfo and
         * confirmSeeCallInfo later hold the same words on one line, separated only by a space.
         */
        public String areYouSureNoInfo = "Are you sure? \nYou will not be able to see any caller information.";
        /**
         * Identical to greatFeatureSpam except for the closing period. Several later fields
         * (greatFeatureSpamAlt, greatFeatureSpamThird, featurePitch and others) hold this
         * punctuated form.
         */
        public String greatFeatureSpamPeriod = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String attentionFreeCallerId = "Attention! Free Caller ID";
        public String realTimeCallerIdRequires = "Real-time caller ID can only be active with at least one other caller ID feature activated.\n\nNote: No Caller ID functions will be able to show you information, until re-activated.";
        /**
         * Identical to success except for the trailing space, so appending text directly gives
         * "Success! " followed by that text.
         */
        public String successTrailingSpace = "Success! ";
        /**
         * The list layout is inside the string: blank lines made with \n\n and leading dashes. A
         * language text therefore controls both the items and their layout. featureAddedListAlt
         * lists a different set of items.
         */
        public String featuresAddedList = "The following features have been added.:\n\n- Real-time caller ID\n\n- Missed calls\n\n- Completed calls\n\n- Dismissed calls\n\n- Unknown caller";
        /**
         * xxx marks where the contact goes, and each text ends in ": " so that a number can be
         * appended. Replacing xxx with a name N and appending 4 gives "Number of calls with N
         * today: 4". The seven texts from here to minutesWithXxxTotal share this shape.
         */
        public String callsWithXxxToday = "Number of calls with xxx today: ";
        public String callsWithXxxWeek = "Number of calls with xxx this week: ";
        public String callsWithXxxMonth = "Number of calls with xxx this month: ";
        public String minutesWithXxxToday = "Minutes called with xxx today: ";
        public String minutesWithXxxWeek = "Minutes called with xxx this week: ";
        public String minutesWithXxxMonth = "Minutes called with xxx this month: ";
        public String minutesWithXxxTotal = "Minutes called with xxx total: ";
        public String appNotApproved = "App not approved for Ringbase Release";
        public String appNotApprovedDetail = "This app has not yet been approved for release with Ringbase, please submit an APK on My Ringbase for review. You can still continue to test your app.";
        public String seeWhoIsCalling = "See who is calling";
        public String swipeToStart = "Swipe to get started right away!";
        public String proceedThird = "Proceed";
        public String beMoreInformed = "Be more informed";
        public String easilySeeContactCalls = "Easily see call information about your contacts. Also, see statistics and more.";
        public String canAccessContacts = "Can we access your contacts?";
        public String whoIsCallingQuestion = "Who is calling?";
        public String getFreeFactsAlt = "Get free facts instantly on who is calling you \u2013 also if caller is not your contact.";
        public String canManageCalls = "Can we manage calls?";
        public String whoIsInVicinity = "Who is in vicinity?";
        public String seeContactsNearby = "See real-time if your contacts are nearby.";
        /**
         * The same sentence as allowDataAccessHtml with the link markup removed, so the word
         * partners is plain text wherever it is shown.
         */
        public String allowDataAccessPlain = "Allow us to access your data and location data and share it with our partners to provide: app improvements, local weather forecasts, map options, more relevant ads, attribution, analytics, and research.";
        public String spamCaller = "Spam caller";
        public String spamCallerUpper = "SPAM caller";
        public String searchResult = "Search result";
        public String unknownContact = "Unknown contact";
        public String writeEmail = "Write an email";
        public String setReminder = "Set a reminder";
        public String getRidOfAds = "Get rid of ads";
        public String contactWhatsapp = "Contact with Whatsapp";
        public String contactSkype = "Contact with Skype";
        public String searchOnGoogle = "Search on Google";
        public String warnFriends = "Warn your friends";
        public String youMissedCall = "You missed a call";
        public String unansweredCall = "Unanswered call";
        /**
         * This and wantToCallAgain begin in lower case and carry their own question mark, so they
         * read correctly only after some preceding text.
         */
        public String wantToCallBack = "want to call back?";
        public String wantToCallAgain = "want to call again?";
        public String sport = "Sport";
        public String alternatives = "Alternatives";
        public String details = "Details";
        public String sponsored = "Sponsored";
        public String install = "install";
        public String endCall = "END CALL";
        public String identifyContact = "Identify contact";
        public String enterName = "Enter name";
        public String reminderLabel = "Reminder";
        /**
         * Holds a single ### marker, unlike the paired markers in acceptPrivacyAndEula. Replacing
         * ### with a name N gives "Call back N". callBackHashText, callBackNumberLabel and
         * callBackNumber hold the same text.
         */
        public String callBackHash = "Call back ###";
        public String avoidSpamCalls = "Avoid Spam Calls";
        /**
         * A single ### marker follows "this number:". The line breaks are real \n characters, and
         * the text ends with a space after "caller ID:", so anything appended stays separated from
         * the colon.
         */
        public String spamWarningShare = "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: ";
        /**
         * Ends with a space after the colon, so text appended directly follows as a separate word.
         * The line breaks are real \n characters.
         */
        public String shareContactMessage = "Hi, i want to share this contact with you. Click on the attachment to save the contact.\n\nDownload CIA to identify unknown numbers: ";
        public String contactSuggestion = "Contact suggestion";
        public String blockThisCaller = "Block this caller";
        public String confirmBlockContact = "Are you sure you want to block this contact?";
        public String undo = "Undo";
        public String numberBlocked = "The number is blocked";
        public String numberUnblocked = "The number is unblocked";
        public String reminderSet = "Reminder is set";
        public String customMessageDeleted = "Your custom message has been deleted.";
        public String reminderDeletedAlt = "Your reminder has been deleted.";
        public String pickATimeAlt = "Pick a time";
        /**
         * The durations exist only as words inside these texts. This class keeps no numeric value
         * beside 5 minutes, 30 minutes or 1 hour.
         */
        public String fiveMinutes = "5 minutes";
        public String thirtyMinutes = "30 minutes";
        public String oneHour = "1 hour";
        public String customTime = "Custom time";
        public String cantTalkCallLater = "Can\u2019t talk right now, I\u2019ll call you later";
        public String cantTalkTextMe = "Can\u2019t talk right now, text me";
        public String onMyWayEllipsis = "On my way\u2026";
        public String customMessage = "Custom message";
        public String sms = "SMS";
        public String drag = "Drag";
        public String dismiss = "Dismiss";
        public String readMore = "Read more";
        public String noResultsNetwork = "Sorry, no results due to poor network coverage.";
        public String privateNumberEllipsis = "Private number...";
        public String searchingAlt = "Searching...";
        /**
         * The one-minute wait is written into the text only; nothing in this class measures or
         * enforces it.
         */
        public String searchLimitReached = "Search limit reached, please try again after 1 minute";
        public String callComplete = "Call complete";
        public String noAnswerAlt = "No answer";
        public String other = "Other";
        public String redial = "Redial";
        public String callNow = "Call now";
        public String saveAlt = "Save";
        public String missedCallAlt = "Missed call";
        public String contactSaved = "Contact saved";
        public String newContact = "New Contact";
        public String send = "Send";
        public String foundIn = "Found in";
        public String foundInContacts = "Found in contacts";
        public String writeReviewOptional = "Write a review (optional)";
        public String writeReview = "Write a review";
        public String ratingSent = "Rating sent";
        public String rateCompany = "Rate this company";
        /**
         * One %s specifier, which String.format(welcomeTo, name) fills: "Welcome to Phone". Shown
         * without String.format, the %s appears literally.
         */
        public String welcomeTo = "Welcome to %s";
        public String settingsAlt = "settings";
        public String privacyPolicy = "Privacy Policy";
        public String eula = "EULA";
        public String block = "Block";
        public String blocked = "Blocked";
        public String map = "Map";
        public String like = "Like";
        public String unknownContactAlt = "Unknown contact";
        /**
         * Ends with a colon and no trailing space, so a number appended directly touches the colon
         * unless the caller adds a space.
         */
        public String editInfoPhone = "Edit info for phone number:";
        public String helpOthersIdentify = "Help others identify this number";
        public String shareExperience = "Share your experience";
        public String sureLoveToHelp = "Sure - I'd love to help!";
        public String thanksHelping = "Thanks for helping out!";
        public String businessNumber = "Business number";
        public String category = "Category";
        /**
         * Contact-form captions run from businessName to city. They are captions only; no input
         * rule is attached to them here.
         */
        public String businessName = "Business name";
        public String submit = "Submit";
        public String firstName = "First name";
        public String lastName = "Last name";
        public String streetAddress = "Street address";
        public String zipCode = "Zip code";
        public String city = "City";
        /**
         * Ends with a space, so a field name appended directly reads "Please fill out City".
         */
        public String pleaseFillOut = "Please fill out ";
        public String dontShowScreenNumber = "Don\u2019t show this screen for this number again";
        public String address = "Address";
        public String goToApp = "Go to app";
        public String changesSaved = "Changes saved";
        public String useLocationImprove = "Use your location to improve search results";
        public String enableMoreScreens = "Please enable more screens in order to use this feature.";
        public String overlayPermission = "Overlay Permission";
        public String okayAlt = "Okay";
        /**
         * permissionsExplained is a heading, and permissionsNeeded ends with a colon; the list it
         * introduces is not part of either text.
         */
        public String permissionsExplained = "Permissions explained";
        public String permissionsNeeded = "In order to be able to use all app features the following permissions are needed:";
        public String explainPermissions = "explain something about why we need permissions set here";
        public String cancelAlt2 = "Cancel";
        public String next = "Next";
        /**
         * The fields from here to defaultPermissionNeeded are private. Only code inside
         * LocalizedStrings can read or assign them, so a string-set type declared outside that
         * class cannot change them.
         */
        private String phoneState = "Phone State";
        private String fineLocation = "Fine Location";
        private String contacts = "Contacts";
        private String overlay = "Overlay";
        private String phoneStateActivated = "Phone state permission is activated. This allows us to bla. bla..";
        private String fineLocationActivated = "Fine location permission is activated. This allows us to bla. bla..";
        private String contactsActivated = "Write contacts permission is activated. This allows us to bla. bla..";
        private String overlayActivated = "Overlay permission is activated";
        private String permissionActivated = "Permission is activated. We're happy";
        private String phoneStateNotActivated = "Phone state permission is not activated. We need you to activate this permission to bla. bla. To grant the permission, please click this field";
        private String fineLocationNotActivated = "Fine location permission is not activated. We need you to activate this permission to bla. bla. To grant the permission, please click this field";
        private String contactsNotActivated = "Write contacts permission is not activated. We need you to activate this permission to bla. bla. To grant the permission, please click this field";
        /**
         * Joining string literals with + forms a constant expression, so this is one fixed string
         * before the program runs. It is the opening sentence followed by one short line per
         * piece, with a blank line before the last two.
         */
        private String overlayNotActivated = "Overlay permission is not activated. It needs to be activated for Ringbase to work.\n" +
                "p\n" +
                "p\n" +
                "p\n" +
                "p\n" +
                "p\n" +
                "p\n" +
                "p\n\n" +
                "p\n" +
                "p";
        private String defaultPermissionNeeded ="Default permission needs to be activated. Please click this field to grant permission";

        public String neverAskAgain = "Never ask again";
        public String noThanks = "No, thanks";
        /**
         * This and willIdentifyCalls each take one %s through String.format.
         * newFeatureIdentifyText, appIdentifiesCallsText, identifiesCallsText and
         * identifiesCallsFor further down repeat them under other names.
         */
        public String newFeatureAllows = "New feature allows %s to identify calls for you";
        public String willIdentifyCalls = "%s will identify calls for you";
        public String allow = "Allow";
        public String deny = "Deny";

        /**
         * manageNumbersThat and blocksForYou are manageNumbersThatFormat split around its %s. The
         * split pair suits showing a name between two pieces. The format form needs String.format
         * with one argument: "Manage the numbers that N blocks for you".
         */
        public String callBlocking = "Call Blocking";
        public String manageBlockedNumbers = "Manage blocked numbers";
        public String manageNumbersThat = "Manage the numbers that";
        public String blocksForYou = "blocks for you";
        public String manageNumbersThatFormat = "Manage the numbers that %s blocks for you";
        public String blockedNumbers = "Blocked numbers";
        public String callLogLower = "Call log";
        public String selectCountry = "Select country";
        public String whatToBlock = "What to block";
        public String howToBlock = "How to block";
        public String myBlockedNumbers = "My blocked numbers";
        /**
         * hiddenNumbers and internationalNumbers are option titles. Their explanations are
         * unknownNumberCallers and differentPrefixCallers below, in that order.
         */
        public String hiddenNumbers = "Hidden numbers";
        public String internationalNumbers = "International numbers";
        public String addManually = "Add manually";
        public String unknownNumberCallers = "Callers that show their numbers as unknown";
        public String differentPrefixCallers = "Callers with a country prefix different from your own number";
        public String myList = "My list";
        public String myContacts = "My contacts";
        /**
         * A prefix-blocking trio: a title, a prompt ending in a colon, and an input hint. The same
         * trio appears later as blockPrefixLabel, blockNumbersStartingWithText and
         * enterPrefixHint.
         */
        public String blockPrefix = "Block prefix";
        public String blockNumbersStartWith = "Block numbers that start with:";
        public String enterPrefix = "Enter prefix";
        public String blockNumber = "Block number";
        public String enterNumber = "Enter number";
        public String searchByCountry = "Search by country";
        public String pleaseWait = "Please wait...";
        public String blockCallsFromContacts = "Block calls from contacts";
        public String prefix = "Prefix";
        public String manual = "Manual";
        public String contact = "Contact";
        public String filterCountry = "Filter country name or code";
        public String sendingSms="Sending sms...";
        /**
         * Ends with "Error: " and a trailing space, so an error text appended directly reads
         * "Failed to send SMS. Error: timeout". smsFailedText and smsSendError hold the same text.
         */
        public String failedSendSms = "Failed to send SMS. Error: ";
        public String blockFutureCalls = "Block future calls from this number";
        public String favourite = "Favourite";
        /**
         * Ends with a space and no question mark, so appending a name gives "Do you want to call
         * N" with no closing punctuation from this text.
         */
        public String doYouWantToCall = "Do you want to call ";

        public String deleteDataContent = "Delete your data & content";
        /**
         * areYouSureOptIn holds the same warning with a full stop in place of the comma before "to
         * be able" and "opt-in" as the last word. The two are separate fields with different
         * texts.
         */
        public String areYouSureDeleteData = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        public String data = "Data";
        public String adPersonalizationAlt = "Ad personalization";
        public String makeAdsRelevant = "Make the ads shown more relevant to you.";
        public String removeAllData = "Remove all your data & content from this application. Be aware that this will reset the app and erase all data.";
        public String customizeAdPersonalization = "Customize Ad Personalization?";
        public String customizeContinue = "By continuing you can customize your preferences for personalized ads.";
        public String deleteUpper = "DELETE";

        public String preparingApp = "Preparing app...";
        public String preparingConditions = "Preparing conditions\u2026";
        public String thankYouDownload = "Thank you for downloading this app.";
        public String acceptTermsFunction = "In order for it to function, please accept the following terms and conditions.";
        public String noDataCollected = "This app will not use or collect any data that can be used in any way to identify you.";
        public String euRegulationsUpdate = "Due to new EU regulations we have updated our conditions.";
        public String reviewAndAccept = "Please review and accept to continue to use this app.";
        public String acceptTermsToWork = "Please accept terms & conditions in order for this app to work.";
        public String tryAgain = "Try Again";
        /**
         * Capital "CONTINUE", apart from continueWord, continueText and the other "Continue"
         * fields. continueLabel5 and continueUpperLabel also hold the capitals.
         */
        public String continueUpper = "CONTINUE";
        /**
         * Lower-case "accept" is stored twice here and again under acceptLabel2, acceptLowerLabel,
         * acceptLowerLabel1, acceptLowerLabel2, acceptShortLabel and acceptVerb, each a separate
         * field.
         */
        public String acceptLower = "accept";
        public String acceptLowerAlt = "accept";

        public String nation = "Nation";
        public String applicationIcon = "Application icon";
        public String navigationLaunchActivity = "Navigation launch Activity";
        public String callerIdMissed = "Caller ID for missed calls";
        public String callerIdCompleted = "Caller ID for completed calls";
        public String callerIdUnanswered = "Caller ID for unanswered calls";
        public String activateCallerId = "Activate Caller ID";
        public String activateCallerIdUnknown = "Activate Caller ID for unknown callers";
        public String callerIdContacts = "Caller ID for contacts";
        public String useLocationSearch = "Use location to improve search results";
        public String enableNumberSearch = "Enable number search";
        public String callBackLastCaller = "Call back to last caller";
        /**
         * These texts begin with the word Header before the section name, so showing one as it
         * stands displays that word too.
         */
        public String headerCallerIdSettings = "Header Caller ID settings";
        public String headerCallBlocking = "Header Call Blocking";
        public String headerExtras = "Header Extras";
        public String headerData = "Header Data";
        public String headerAbout = "Header About";
        public String headerSupport= "Header Support";
        public String licensesAlt = "Licenses";

        /**
         * From here to addToContacts, many names end in Alt, Third or Fourth and repeat earlier
         * texts. Some match exactly; others differ in punctuation, spacing or line breaks. Compare
         * both texts before reading one in place of the other.
         */
        public String callInfoNotInContactsAlt = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String adPersonalizationThird = "Ad personalization";
        public String greatFeatureDismissAlt = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information.";
        public String proceedFourth = "Proceed";
        public String keepItAlt = "Keep it";
        public String loadingAlt = "Loading\u2026";
        public String areYouSureAnyCallInfo = "Are you sure? \nYou will not be able to see any to see any call information.";
        public String greatFeatureSpamAlt = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        /**
         * Ends in \n\n, so text shown after it starts after a blank line. realTimeCallInfoRequires
         * holds the sentence without the period or the breaks.
         */
        public String realTimeCallInfoRequiresAlt = "Real-time call information can only be active with at least one other feature activated.\n\n";
        public String noteNoCallInfoAlt = "Note: No call information will be shown to you until re-activated.";
        public String settings = "Settings";
        public String alwaysShowCallInfoAlt = "Always show call information";
        public String successAlt = "Success!";
        /**
         * Lists "No Answer" where featuresAddedList lists "Dismissed calls", and opens with the
         * singular "The following feature has been added", so the two texts are not
         * interchangeable.
         */
        public String featureAddedListAlt = "The following feature has been added:\n\n- Real-time caller ID\n\n- Missed calls\n\n- Completed calls\n\n- No Answer\n\n- Unknown caller";
        public String areYouSureAllLost = "Are you sure? All data will be lost";
        public String okayThird = "Okay";
        public String everythingDeletedAlt = "Everything is deleted";
        public String callInfoSettings ="Call information settings";
        public String identifyCallersAlt ="Identify callers - even the ones not in your contact list.";
        public String missedCallThird = "Missed call";
        public String callInfoMissed = "Call information after a missed call with multiple options to handle contact information.";
        public String completedCallAlt = "Completed call";
        public String callInfoCompleted = "Call information after a call is completed with multiple options to handle contact information.";
        public String noAnswerThird = "No answer";
        public String callInfoUnanswered = "Call information after an unanswered call with multiple options to handle contact information.";
        public String unknownCallerAlt = "Unknown caller";
        public String extrasAlt = "Extras";
        public String showCallInfoContacts = "Show call info for contacts";
        public String yourLocationAlt = "Your location";
        public String realTimeCallInfoAlt = "Real-time call information";
        public String showRemindersAlt = "Show reminders in notifications";
        public String otherAlt = "Other";
        public String deleteDataAlt = "Delete your data & content";
        public String customizeAdAlt = "Customize Ad Personalization?";
        public String customizeContinueAlt = "By continuing you can customize your prefernces for personalized ads.";
        public String cancelThird = "Cancel";
        public String continueWord = "Continue";
        public String areYouSureOptIn = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services. To be able to continue using the app you would need to opt-in.";
        public String greatFeatureInstantAlt = "This great feature will instantly show information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        public String areYouSureNoCallerInfo="Are you sure? You will not be able to see any caller information.";
        public String greatFeatureSpamThird = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String aboutAlt = "About";
        /**
         * Lower-case "usage and privacy terms", unlike readUsagePrivacyTerms, which capitalizes
         * those words. The same split runs through readUsagePrivacyText and readTermsAndPrivacy
         * versus readUsageTermsText and readTermsAndPrivacyLink.
         */
        public String readUsagePrivacyAlt = "Read the usage and privacy terms";
        public String licensesThird = "Licenses";
        public String historicalFactsLicense = "Data for historical facts licensed under the CC BY-SA 3.0 US license";
        /**
         * Plural "Report issues", next to the singular reportIssue and reportIssueTitle.
         * reportProblemLabel2 holds this plural form.
         */
        public String reportIssues = "Report issues";
        public String emailIssue = "Email issue";
        /**
         * This and the next two fields hold the crash-report notice as three separate paragraphs.
         * Shown together, they need their own spacing, since no line breaks join them.
         */
        public String reportGuidanceShort = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String crashDataFile = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String proceedingConfirm = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        public String appearance = "Appearance";
        public String addToContacts ="Add to contacts";

        /**
         * The mute texts come as one text per state. A caller picks the muted or unmuted field
         * itself; nothing here builds a text from a state value.
         */
        public String microphoneMuted = "Microphone muted";
        public String microphoneUnmuted = "Microphone unmuted";
        public String ringtoneMuted = "Ringtone muted";
        public String ringtoneUnmuted = "Ringtone unmuted";
        public String newFeature = "New feature";
        public String darkModeAvailable = "Dark mode is now available.";
        public String tryIt = "Try it!";
        public String seeCallInfo = "See call information";
        public String enableCallInfoFuture = "Enable call information for future calls";
        public String enable = "Enable";

        public String entertainment = "Entertainment";
        public String health = "Health";
        public String identifying = "Identifying...";
        public String done = "Done";
        public String world = "World";
        public String technology = "Technology";
        public String science = "Science";
        public String readersAlsoViewed = "Readers also viewed";
        public String areYouSure = "Are you sure?";
        public String completedCalls = "Completed calls";
        public String missedCalls = "Missed calls";
        public String searchNumberEllipsis = "Search number...";
        /**
         * The \\n sequences are escaped backslashes, so the string holds a backslash followed by
         * n, not a line break, and shows that way unless something converts it. It also lacks the
         * trailing space of spamWarningShare. spamWarnShareText holds the same characters.
         */
        public String spamWarningShareEscaped = "Hi, I just wanted to let you know that I am receiving spam calls from this number: ### \\n\\n If you want to receive spam alerts, download this app with caller ID:";
        public String errorOccurred = "An error occurred!";
        /**
         * The X here is literal text. It is not the bracketed [X] token of timesLast30Days, so a
         * replacement looking for [X] would not find it.
         */
        public String versionX = "Version X";
        
        public String enhanceCallExperience = "Enhance your call experience";
        /**
         * The \n breaks the question and the explanation onto two lines. enableScreenPrompt and
         * enableWindowQuestion hold the same text.
         */
        public String enableScreenQuestion = "Would you like to enable this screen for future calls?\nIt will be shown only after the call has ended.";
        public String yesEnable = "Yes, enable it";
        public String callRelatedReminder ="Your call related reminder";
        public String dearUserAcceptConditions = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String dearUserNewFeatures = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";
        public String appUpdated ="App Updated";
        public String yesAccept = "Yes - Accept";
        public String readMoreCaps = "Read More";

        // Names the StringTable-style language files (Brazilian, Dutch, French, Norwegian,
        // PortuguesePortugal, SpanishLatinAmerica, Turkish) assign, with the English text of the
        // matching field above.
        public String callingInProgress = "Searching...";
        public String preferencesUsedMessage = "We have used your app preferences to give you better performance";
        public String twoAppsMessage = "You have two apps running call information. The other app has priority";
        public String settingsUpdatedMessage = "The settings have been updated to give you better performance";
        public String eulaRequiredMessage = "This setting requires acceptance of EULA";
        public String missingPermissionTitle = "Missing Permission";
        public String leaveScreenConfirm = "Do you really want to leave this screen?";
        public String leaveLabel = "Leave";
        public String cancelLabel = "Cancel";
        public String privacyEulaPrompt = "Please accept our ###Privacy Policy### and ###End User License Agreement###";
        public String thisCallLabel = "This call";
        public String callStartLabel = "Call Started:";
        public String dialNumberLabel = "Search Number";
        public String mondayLabel = "Monday";
        public String tuesdayLabel = "Tuesday";
        public String wednesdayLabel = "Wednesday";
        public String thursdayLabel = "Thursday";
        public String fridayLabel = "Friday";
        public String saturdayLabel = "Saturday";
        public String sundayLabel = "Sunday";
        public String saveLabel = "Save";
        public String okLabel = "OK";
        public String dayQuoteTitle = "Quote of the day";
        public String durationLabel = "Duration";
        public String privateNumberLabel = "Private number";
        public String callEndedPrefix = "Call Ended: ";
        public String dayHistoryLabel = "Historical fact of the day";
        public String helpIdentifyCallerText = "Help us identify caller";
        public String outgoingCallLabel = "Outgoing call";
        public String last30DaysCountText = "[X] times in the last 30 days";
        public String incomingCallLabel = "Incoming call";
        public String incomingCallDescription = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String rejectedCallLabel = "Dismissed call";
        public String rejectedCallDescription = "Call information after a dismissed call with multiple options to handle contact information";
        public String unknownCallerDescription = "Call information after an unknown call with multiple options to handle contact information";
        public String showCallInfoLabel = "Show call information";
        public String locationLabel = "Your location";
        public String adPersonalizationLabel = "Ad personalization";
        public String featureDescription = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        public String continueLabel = "Continue";
        public String keepLabel = "Keep it";
        public String loadingLabel = "Loading…";
        public String confirmSeeCallInfo = "Are you sure? You will not be able to see any caller information.";
        public String callerInfoFeatureDescription = "This great feature gives you information on anybody who calls and helps you avoid spam callers";
        public String freeCallInfoWarning = "Attention! Free call information";
        public String realtimeNeedsOtherFeature = "Real-time call information can only be active with at least one other feature activated";
        public String realtimeNoteReenable = "Note: No call information will be shown to you until re-activated";
        public String settingsCallInfoTitle = "Settings - Call";
        public String alwaysShowCallerInfo = "Always show call information";
        public String successLabel = "Success!";
        public String featureAddedMessage = "The following feature has been added:";
        public String confirmDeleteAllData = "Are you sure? All data will be lost";
        public String confirmOkLabel = "Okay";
        public String resetAdIdLabel = "Reset user advertisement ID";
        public String everythingDeletedMessage = "Everything is deleted";
        /**
         * The same HTML with an onclick call to openLink as locationConsentHtml, so it shows
         * correctly only where that markup is rendered.
         */
        public String locationSharingPrompt = "On the following screen allow us to access your location data and share it with our <a onclick=\"openLink('http://legal.ringbase.example/privacy-policy/#transfer-of-data')\"><u>partners</u></a> to provide: app improvements, local weather, forecasts, map options, more relevant ads, attribution, analytics and research";
        public String withdrawConsentHint = "You may withdraw your consent at any time in settings";
        public String updateAcceptPrompt = "Please accept the update before you proceed.";
        public String improveExperienceMessage = "We always strive to improve your experience!";
        public String appUpdatedMessage = "Your app has been updated to the latest version. Also, our Privacy Policy and EULA have been updated. Read more here.";
        public String laterLabel = "Later";
        public String acceptLabel = "I accept";
        public String appNameUpdatedMessage = "The app_name has been updated – please accept updated Privacy Policy and EULA.";
        public String improvingWord = "improve";
        public String moreInfoHereLabel = "Read more here";
        /**
         * unansweredCallOptions holds the missed-call text, missedCallEndOptions the
         * completed-call text, and missedCallOptions the unanswered-call text. These match
         * aftercallMissed, aftercallCompleted and aftercallUnanswered, in that order.
         */
        public String unansweredCallOptions = "Aftercall after a missed call with multiple options to handle contact information.";
        public String postCallSettingsTitle = "Aftercall settings";
        public String missedCallEndOptions = "Aftercall after a call is completed with multiple options to handle contact information.";
        public String missedCallOptions = "Aftercall after an unanswered call with multiple options to handle contact information.";
        public String realtimeCallInfoTitle = "Real-time call info";
        public String showCallInfoForContacts = "Show call info for contacts in phonebook";
        public String postCallInfoTitle = "Placement of aftercall";
        public String postCallNeedFeature = "Aftercall can only be active with at least one other aftercall feature activated.";
        public String postCallDescription = "Aftercall after a call from a number not in your contact list with multiple options to handle contact information.";
        public String callInfoIntroText = "%s shows call info for you - even for callers not in your contact list. Call info shows as a pop-up during and after calls.\n\nYou can modify aftercall to your preferences in settings.\n\nBy using this service, you agree to the EULA and Privacy Policy.\n\nEnjoy!";
        public String allPermissionsNeeded = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?";
        /**
         * Holds the overlay-permission sentence of aftercallOverlayPrompt.
         */
        public String locationPermissionNeeded = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back";
        public String postCallFeatureTitle = "Aftercall feature";
        public String tryPostCallInfo = "Try aftercall";
        public String freePostCallInfo = "Free aftercall";
        public String autoStartNote = "One last thing! Please scroll down to this app and enable “Autostart” in settings, for the app to run perfectly.";
        public String startupAppsNote = "One last thing! Please scroll down to this app and enable “Startup apps” in settings, for the app to run perfectly.";
        public String autoStartNote2 = "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly.";
        public String protectedAppsNote = "One last thing! Please add this app to “Protected apps” in setting, for the app to run perfectly.";
        public String makeMostOfAppHeader = "Get the most out of #APP_NAME";
        public String completeSetupSpamText = "By completing the setup, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String incompleteSetupText = "If you do not complete the setup, #APP_NAME cannot help you identify spam callers.";
        public String completeSetupLabel = "Complete Setup";
        public String incompleteSetupBlocks = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app.";
        public String enableLabel = "Activate";
        public String settingsNotEnabledText = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings.";
        public String enableSettingsSpamText = "By enabling the settings, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String settingsNotEnabledText2 = "If you do not enable the settings, #APP_NAME cannot help you identify spam callers.";
        public String seeCallerHeader = "SEE WHO IS CALLING";
        public String dontWorryText = "Don't fear! We will identify spam calls!";
        public String whoIsCallingHeader = "WHO IS CALLING";
        public String instantCallerInfoText = "Get free facts instantly on who is calling you – also if caller is not your contact.";
        public String callLogPermissionText = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers.";
        public String callLogLabel = "Call Log";
        public String learnMoreHeader = "BE MORE INFORMED";
        public String learnMoreText = "See easily information on calls to your contacts. Also, see statistics and more.";
        public String wantBetterServiceHeader = "DO YOU WANT BETTER SERVICE?";
        public String canWeSeeLocation = "Can we see your location?";
        public String thanksHeader = "THANK YOU!";
        public String continueLabel2 = "Proceed";
        public String okGotItLabel = "OK, got it";
        public String callBackLabel = "Call back";
        public String quickReplyText = "Send quick reply, choose from several";
        public String sendSmsLabel = "Send SMS";
        public String changeSettingsLabel = "Change settings";
        public String sunTimesText = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String summaryLabel = "Summary";
        public String lastCallLabel = "Last call";
        public String tapToCallHint = "Tap to call this number";
        public String tapToMapHint = "Tap to see map";
        public String tapToEmailHint = "Tap to send email";
        public String tapForMoreHint = "Tap to see more";
        public String tapToCallBackHint = "Tap to go back to call";
        public String editContactLabel = "Edit contact";
        public String alternativeTrade = "Alternative business";
        public String licensesLabel = "Licenses";
        public String callsTodayText = "Number of calls with xxx today: ";
        public String callsThisWeekText = "Number of calls with xxx this week: ";
        public String callsThisMonthText = "Number of calls with xxx this month: ";
        public String talkTimeTodayText = "Minutes called with xxx today: ";
        public String talkTimeWeekText = "Minutes called with xxx this week: ";
        public String talkTimeMonthText = "Minutes called with xxx this month: ";
        public String talkTimeTotalText = "Minutes called with xxx total: ";
        public String swipeToStartText = "Swipe to get started right away!";
        public String getMoreInfoLabel = "Be more informed";
        public String contactCallsDescription = "Easily see call information about your contacts. Also, see statistics and more.";
        public String canWeAccessContacts = "Can we access your contacts?";
        public String continueLabel3 = "Proceed";
        public String getCallerDataPrompt = "Get free facts instantly on who is calling you – also if caller is not your contact.";
        public String canWeManageCalls = "Can we manage calls?";
        public String whoIsNearby = "Who is in vicinity?";
        public String nearbyContactsText = "See real-time if your contacts are nearby.";
        public String canWeSeeLocation2 = "Can we see your location?";
        public String noThanksLabel = "No, thanks";
        public String newFeatureIdentifyText = "New feature allows %s to identify calls for you";
        public String appIdentifiesCallsText = "%s will identify calls for you";
        public String allowLabel = "Allow";
        public String denyLabel = "Deny";
        public String spamCallerLabel2 = "SPAM caller";
        public String spamCallerLabel = "Spam caller";
        public String searchResultLabel = "Search result";
        public String unknownPersonLabel = "Unknown contact";
        public String writeEmailLabel = "Write an email";
        public String setReminderLabel = "Set a reminder";
        public String removeAdsLabel = "Get rid of ads";
        public String callWithWhatsApp = "Contact with Whatsapp";
        public String callWithSkype = "Contact with Skype";
        public String youMissedCallText = "You missed a call";
        public String unansweredCallLabel = "Unanswered call";
        public String wantCallBackQuestion = "want to call back?";
        public String wantCallAgainQuestion = "want to call again?";
        public String alternativesLabel = "Alternatives";
        public String detailsLabel = "Details";
        public String sponsorLabel = "Sponsored";
        public String installLabel = "install";
        public String endCallLabel = "END CALL";
        public String identifyContactLabel = "Identify contact";
        public String enterNameLabel = "Enter name";
        public String cancelLabel2 = "Cancel";
        public String callBackHashText = "Call back ###";
        public String avoidUnwantedCallsTitle = "Avoid Spam Calls";
        public String shareContactText = "Hi, i want to share this contact with you. Click on the attachment to save the contact.\n\nDownload CIA to identify unknown numbers: ";
        public String contactViaSuggestion = "Contact suggestion";
        public String undoLabel = "Undo";
        public String numberBlockedMessage = "The number is blocked";
        public String numberUnblockedMessage = "The number is unblocked";
        public String reminderSetMessage = "Reminder is set";
        public String selectTimeLabel = "Pick a time";
        public String fiveMinutesLabel = "5 minutes";
        public String thirtyMinutesLabel = "30 minutes";
        public String oneHourLabel = "1 hour";
        public String customTimeLabel = "Custom time";
        public String cannotTalkCallLater = "Can’t talk right now, I’ll call you later";
        public String cannotTalkTextMe = "Can’t talk right now, text me";
        public String onMyWayDots = "On my way…";
        public String customMessageLabel = "Custom message";
        public String smsLabel = "SMS";
        /**
         * Holds "Drag", the text of drag. continueLabel2 and continueLabel3 hold "Proceed", and
         * continueLabel5 holds "CONTINUE".
         */
        public String continueLabel4 = "Drag";
        public String closeLabel = "Dismiss";
        public String moreLabel = "Read more";
        public String noResultPoorSignal = "Sorry, no results due to poor network coverage.";
        public String privateNumberDots = "Private number...";
        public String callingDots = "Searching...";
        public String callCompletedLabel = "Call complete";
        public String noAnswerLabel = "No answer";
        public String otherLabel = "Other";
        public String callAgainLabel = "Redial";
        public String callNowLabel = "Call now";
        public String saveLabel2 = "Save";
        /**
         * The literal ##1 after "at:" is left alone by String.format, so filling it is up to the
         * caller: replacing ##1 with 14:05 gives "Missed call at: 14:05". missedCallAtText,
         * unansweredCallTitle and missedCallAt hold the same text.
         */
        public String missedCallAtTime = "Missed call at: ##1";
        public String contactSavedMessage = "Contact saved";
        public String newContactLabel = "New Contact";
        public String sendLabel = "Send";
        public String foundInText = "Found in";
        public String foundInContactsText = "Found in contacts";
        public String writeCommentLabel = "Write a review (optional)";
        public String writeCommentLabel2 = "Write a review";
        public String commentSentThanks = "Rating sent";
        public String settingsLabel = "Settings";
        public String callCompletedLabel2 = "Completed call";
        public String noAnswerLabel2 = "No answer";
        public String identifyCallersText = "Identify callers - even the ones not in your contact list.";
        public String extrasLabel = "Extras";
        /**
         * Holds "Placement", the text of placement. placementLabel, placedLabel,
         * onScreenLocationText and location do too.
         */
        public String locationLabel2 = "Placement";
        public String topLabel = "Top";
        public String middleLabel = "Center";
        public String bottomLabel = "Bottom";
        public String aboutLabel = "About";
        public String readUsagePrivacyText = "Read the Usage and Privacy Terms";
        public String versionLabel = "Version";
        public String currentScreenLabel = "Current screen";
        public String changesTakeEffectText = "Changes will take effect in a few minutes";
        public String pleaseNoticeTitle = "Please note";
        public String unknownNumberLabel = "Unknown caller";
        public String reportProblemLabel = "Report Issue";
        public String welcomeAppText = "Welcome to %s";
        public String settingsLabel2 = "settings";
        public String goToAppLabel = "Go to app";
        public String blockLabel = "Block";
        public String mapLabel = "Map";
        public String likeLabel = "Like";
        public String unknownPersonLabel2 = "Unknown contact";
        public String editInfoForNumberText = "Edit info for phone number:";
        public String helpOthersIdText = "Help others identify this number";
        public String sureHelperText = "Sure - I'd love to help!";
        public String workNumberLabel = "Business number";
        public String categoryLabel = "Category";
        public String tradeNameLabel = "Business name";
        /**
         * saveUpper and saveUpperLabel hold the capital "SAVE", while save, saveAlt, saveLabel and
         * saveLabel2 hold "Save".
         */
        public String saveUpper = "SAVE";
        public String firstNameLabel = "First name";
        public String lastNameLabel = "Last name";
        public String addressLabel = "Street address";
        public String postalCodeLabel = "Zip code";
        public String cityLabel = "City";
        public String fillAllFieldsText = "Please fill out ";
        public String dontShowAgainText = "Don’t show this screen for this number again";
        public String okayLabel = "Okay";
        public String permissionsNeededText = "In order to be able to use all app features the following permissions are needed:";
        public String permissionsEnabledText = "Permissions explained";
        /**
         * Holds "Overlay Permission", the text of overlayPermission.
         */
        public String locationSharePermission = "Overlay Permission";
        public String changesSavedMessage = "Changes saved";
        public String useLocationForResultsText = "Use your location to improve search results";
        /**
         * Holds the "enable more screens" sentence of enableMoreScreens.
         */
        public String enableCallerIdText = "Please enable more screens in order to use this feature.";
        public String dontAskAgain = "Never ask again";
        public String callBlockingLabel = "Call Blocking";
        public String manageNumbersLabel = "Manage the numbers that";
        public String blockingYouText = "blocks for you";
        public String manageBlockedByText = "Manage the numbers that %s blocks for you";
        public String blockedNumbersLabel = "Blocked numbers";
        public String selectCountryLabel = "Select country";
        public String whatGetsBlockedLabel = "What to block";
        public String howToBlockLabel = "How to block";
        public String hiddenNumbersLabel = "Hidden numbers";
        public String addManuallyLabel = "Add manually";
        public String callersShowUnknownText = "Callers that show their numbers as unknown";
        public String callersOtherPrefixText = "Callers with a country prefix different from your own number";
        public String myListLabel = "My list";
        public String myContactsLabel = "My contacts";
        public String blockAreaCodeLabel = "Block prefix";
        public String blockPrefixText = "Block numbers that start with:";
        public String enterPrefixLabel = "Enter prefix";
        public String filterCountryOrNumber = "Filter country name or code";
        public String blockNumberLabel = "Block number";
        public String enterNumberLabel = "Enter number";
        public String searchByCountryLabel = "Search by country";
        public String pleaseWaitText = "Please wait...";
        public String blockContactCallsLabel = "Block calls from contacts";
        public String prefixLabel = "Prefix";
        public String manualLabel = "Manual";
        public String contactLabel = "Contact";
        public String noTitleLabel = "No title";
        public String tomorrowLabel = "Tomorrow";
        public String messagesLabel = "Messages";
        public String sendEmailLabel = "Send Mail";
        public String calendarLabel = "Calendar";
        public String webLabel = "Web";
        /**
         * Ends in \n\n, like realTimeCallInfoRequiresAlt and realtimeNeedsOtherFeature2.
         */
        public String realtimeOnlyWithOther = "Real-time call information can only be active with at least one other feature activated.\n\n";
        public String confirmDeleteDataText = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        public String continueEmailAttachText = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String callInfoSettingsLabel = "Call information settings";
        public String cancelLabel3 = "Cancel";
        public String deleteDataLabel = "Delete your data & content";
        public String sendReportByEmail = "Email issue";
        public String stayLabel = "Keep it";
        public String okLabel3 = "Okay";
        public String continueLabel5 = "CONTINUE";
        public String successLabel2 = "Success!";
        public String showRemindersInNotifications = "Show reminders in notifications";
        /**
         * Lower-case "Call started", different from callStarted, which capitalizes "Started".
         */
        public String callInitiated = "Call started";
        public String licensesLabel2 = "Licenses";
        /**
         * Holds "Missed call". unansweredCallsLabel below holds the plural "Missed calls".
         */
        public String unansweredCallLabel2 = "Missed call";
        public String completedCallLabel = "Completed call";
        public String blockFutureCallsFromNumber = "Block future calls from this number";
        public String sendingSmsText = "Sending sms...";
        public String smsFailedText = "Failed to send SMS. Error: ";
        public String customizeAdsQuestion = "Customize Ad Personalization?";
        public String adPersonalizationInfo = "By continuing you can customize your preferences for personalized ads.";
        public String continueLabel6 = "Continue";
        /**
         * Holds "Header Call Blocking", the text of headerCallBlocking, including the word Header.
         */
        public String callerBlockingLinkTitle = "Header Call Blocking";
        public String postCallMultiOptionText = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String areYouSureQuestion = "Are you sure?";
        public String completedCallsLabel = "Completed calls";
        public String unansweredCallsLabel = "Missed calls";
        public String searchNumberHint = "Search number...";
        /**
         * Contains escaped \\n sequences like spamWarningShareEscaped, so it holds backslash-n
         * characters rather than line breaks.
         */
        public String spamWarnShareText = "Hi, I just wanted to let you know that I am receiving spam calls from this number: ### \\n\\n If you want to receive spam alerts, download this app with caller ID:";
        public String errorOccurredText = "An error occurred!";
        public String versionXLabel = "Version X";
        public String improveCallExperience = "Enhance your call experience";
        public String enableScreenPrompt = "Would you like to enable this screen for future calls?\nIt will be shown only after the call has ended.";
        public String yesEnableLabel = "Yes, enable it";
        public String numberNotCallable = "Can't call this number";
        public String cancelLabel4 = "Cancel";
        public String deleteDataAndContent = "Delete your data & content";
        public String emailProblemLabel = "Email issue";
        public String callInfoLabel = "Call Information";
        public String noAnswerLabel3 = "No answer";
        public String freeSpamFeatureText = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String bugReportDataText = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String adPersonalizationLabel3 = "Ad personalization";
        public String featureOptionText = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. \n\nDismissing this great feature will stop you from seeing this useful information.";
        public String confirmNoCallInfoText = "Are you sure? \nYou will not be able to see any to see any call information.";
        public String realtimeFeatureText = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String realtimeNoteReenable2 = "Note: No call information will be shown to you until re-activated.";
        public String alwaysShowCallerInfo2 = "Always show call information";
        public String featureAddedList = "The following feature has been added:\n\n- Real-time caller ID\n\n- Missed calls\n\n- Completed calls\n\n- No Answer\n\n- Unknown caller";
        public String identifyCallersNonContacts = "Identify callers - even the ones not in your contact list.";
        public String postUnansweredMultiText = "Call information after a missed call with multiple options to handle contact information.";
        public String postCompletedMultiText = "Call information after a call is completed with multiple options to handle contact information.";
        public String postUnansweredMultiText2 = "Call information after an unanswered call with multiple options to handle contact information.";
        public String showCallInfoForContacts2 = "Show call info for contacts";
        public String yourLocationLabel = "Your location";
        public String realtimeCallInfoLabel = "Real-time call information";
        public String otherLabel2 = "Other";
        public String aboutUsLabel = "About";
        public String readUsageTermsText = "Read the usage and privacy terms";
        public String factsDataLicenseText = "Data for historical facts licensed under the CC BY-SA 3.0 US license";
        public String bugReportConsentText = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        public String viewCallInfoLabel = "See call information";
        public String enableLabel2 = "Enable";
        public String adPersonalizationLabel2 = "Ad personalization";
        public String loadingLabel2 = "Loading…";
        public String callerInfoFeatureText2 = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String confirmDeleteDataText2 = "Are you sure? All data will be lost";
        public String everythingDeletedMessage2 = "Everything is deleted";
        public String extrasLabel2 = "Extras";
        public String customizeAdsQuestion2 = "Customize Ad Personalization?";
        public String adCustomizeText = "By continuing you can customize your prefernces for personalized ads.";
        public String continueLabel7 = "Continue";
        public String featureDescription2 = "This great feature will instantly show information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        public String dataDeleteSuccess = "Deletion of data succeeded!";
        public String dataDeleteFailed = "Deletion of data failed. Try again later";
        public String darkThemeLabel = "Dark theme";
        public String darkThemeDescription = "Switch between dark and light modes for the call information screen.";
        public String settingsTitle = "Settings";
        public String describeProblemText = "Describe the issue:";
        public String appearanceLabel = "Appearance";
        public String addressLabel2 = "Address";
        public String blockThisNumberLabel = "Block this number";
        public String businessLabel = "Business";
        public String callingDots2 = "Calling...";
        public String cancelLabel5 = "Cancel";
        public String darkModeHeader = "Dark mode";
        public String doneLabel = "Done";
        public String entertainmentLabel = "Entertainment";
        public String healthLabel = "Health";
        public String identifyingDots = "Identifying...";
        /**
         * Holds "Nation", the text of nation.
         */
        public String countryLabel = "Nation";
        public String newFeatureLabel = "New feature";
        public String chooseTimeLabel = "Pick a time";
        public String readersAlsoSawLabel = "Readers also viewed";
        public String remindMeDots = "Remind me about...";
        public String scienceLabel = "Science";
        public String shareExperienceLabel = "Share your experience";
        public String sportsLabel = "Sport";
        public String sunriseText = "Sun rises at XX:XX";
        public String sunsetText = "Sun sets at XX:XX";
        public String technologyLabel = "Technology";
        public String todayWeatherText = "Today's weather";
        public String tryItLabel = "Try it!";
        public String worldLabel = "World";
        public String callReminderLabel = "Your call related reminder";
        public String personalMessageDeleted = "Your custom message has been deleted.";
        public String reminderDeleted2 = "Your reminder has been deleted.";
        public String updatedTermsText = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String updatedAppText = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";
        public String appUpdatedTitle = "App Updated";
        public String acceptEulaLabel = "Yes - Accept";
        public String readMoreLabel = "Read More";
        public String privacyEulaAcceptPrompt = "Please accept our ###Privacy Policy### and ###End User License Agreement###";
        public String remindMeLabel = "Remind me about...";
        public String dayQuote = "Quote of the day";
        public String callEndLabel = "Call Ended: ";
        public String helpFindCallerText = "Help us identify caller";
        public String maxValueHeader = "Get the most out of #APP_NAME";
        public String confirmSeeCallInfo2 = "Are you sure? You will not be able to see any caller information.";
        public String reportProblemLabel2 = "Report issues";
        /**
         * "Unknown number", unlike the several "Unknown caller" fields. unknownNumber holds the
         * same text.
         */
        public String unknownNumberLabel2 = "Unknown number";
        public String rejectLabel = "Deny";
        public String callResultLabel = "Search result";
        public String removeSpamCallsTitle = "Avoid Spam Calls";
        /**
         * Holds the ##1 token text of missedCallAtTime, so the same replacement applies.
         */
        public String unansweredCallTitle = "Missed call at: ##1";
        public String fromSettingsText = "settings";
        public String inSettingsText = "settings";
        public String onScreenLocationText = "Placement";
        public String dataLabel = "Data";
        public String relevantAdsText = "Make the ads shown more relevant to you.";
        public String removeAllDataText = "Remove all your data & content from this application. Be aware that this will reset the app and erase all data.";
        public String enterAreaCodeLabel = "Enter prefix";
        public String areaCodeLabel = "Prefix";
        public String siteLabel = "Web";
        public String locationConsentText = "On the following screen allow us to access your location data and share it with our <a onclick=\"openLink('http://legal.ringbase.example/privacy-policy/#transfer-of-data')\"><u>partners</u></a> to provide: app improvements, local weather, forecasts, map options, more relevant ads, attribution, analytics and research";
        public String revokePermissionText = "You may withdraw your consent at any time in settings";
        public String acceptUpdateText = "Please accept the update before you proceed.";
        public String improveExperienceText = "We always strive to improve your experience!";
        public String appUpdatedPolicyText = "Your app has been updated to the latest version. Also, our Privacy Policy and EULA have been updated. Read more here.";
        public String iAcceptLabel = "I accept";
        public String appUpdatedAcceptText = "The app_name has been updated – please accept updated Privacy Policy and EULA.";
        public String improveWord = "improve";
        public String learnMoreHereLabel = "Read more here";
        public String preparingAppText = "Preparing app...";
        public String preparingTermsText = "Preparing conditions…";
        public String thanksForDownloadText = "Thank you for downloading this app.";
        public String acceptTermsToWorkText = "In order for it to function, please accept the following terms and conditions.";
        public String noPersonalDataText = "This app will not use or collect any data that can be used in any way to identify you.";
        public String euLegislationUpdateText = "Due to new EU regulations we have updated our conditions.";
        public String reviewTermsText = "Please review and accept to continue to use this app.";
        public String acceptTermsRequiredText = "Please accept terms & conditions in order for this app to work.";
        public String tryAgainLabel = "Try Again";
        public String continueUpperLabel = "CONTINUE";
        public String acceptLabel2 = "accept";
        public String talkTimeThisWeekText = "Minutes called with xxx this week: ";
        public String talkTimeThisMonthText = "Minutes called with xxx this month: ";
        public String stayInformedHeader = "Be more informed";
        public String contactInfoStatsText = "Easily see call information about your contacts. Also, see statistics and more.";
        public String accessContactsQuestion = "Can we access your contacts?";
        public String freeCallerFactsText = "Get free facts instantly on who is calling you – also if caller is not your contact.";
        public String manageCallsQuestion = "Can we manage calls?";
        public String whoIsNearbyQuestion = "Who is in vicinity?";
        public String seeLocationQuestion = "Can we see your location?";
        public String identifiesCallsText = "%s will identify calls for you";
        public String spamCallUpperLabel = "SPAM caller";
        public String spamCallLabel = "Spam caller";
        public String unknownContactLabel = "Unknown contact";
        public String contactWhatsAppLabel = "Contact with Whatsapp";
        public String contactSkypeLabel = "Contact with Skype";
        public String missedCallNotice = "You missed a call";
        public String callNotAnsweredNotice = "Unanswered call";
        public String callBackQuestion = "want to call back?";
        public String callBackQuestion2 = "want to call again?";
        public String sponsoredLabel = "Sponsored";
        public String endCallUpperLabel = "END CALL";
        public String callBackNumberLabel = "Call back ###";
        public String avoidSpamCallsLabel = "Avoid Spam Calls";
        public String contactSuggestionLabel = "Contact suggestion";
        public String cantTalkCallLaterText = "Can’t talk right now, I’ll call you later";
        public String cantTalkSendSmsText = "Can’t talk right now, text me";
        public String onMyWayText = "On my way…";
        public String dragLabel = "Drag";
        public String ignoreLabel = "Dismiss";
        public String confirmBlockContactText = "Are you sure you want to block this contact?";
        public String noResultsWeakNetworkText = "Sorry, no results due to poor network coverage.";
        public String privateNumberSearchLabel = "Private number...";
        public String searchingLabel = "Searching...";
        public String missedCallAtText = "Missed call at: ##1";
        public String contactSavedLabel = "Contact saved";
        public String foundInLabel = "Found in";
        public String foundInContactsLabel = "Found in contacts";
        public String writeCommentOptionalHint = "Write a review (optional)";
        public String writeCommentHint = "Write a review";
        public String ratingSentMessage = "Rating sent";
        public String missedCallLabel = "Missed call";
        public String callerIdentityText = "Identify callers - even the ones not in your contact list.";
        public String placementLabel = "Placement";
        public String centerLabel = "Center";
        public String readTermsPrivacyLabel = "Read the Usage and Privacy Terms";
        public String changesAppliedText = "Changes will take effect in a few minutes";
        public String noteLabel = "Please note";
        public String welcomeToText = "Welcome to %s";
        public String mapUpperLabel = "Map";
        public String likeUpperLabel = "Like";
        public String unknownContactLabel2 = "Unknown contact";
        public String editPhoneInfoText = "Edit info for phone number:";
        public String helpIdentifyNumberText = "Help others identify this number";
        public String happyToHelpLabel = "Sure - I'd love to help!";
        public String companyNumberLabel = "Business number";
        public String companyNameLabel = "Business name";
        public String saveUpperLabel = "SAVE";
        public String dontShowAgainForNumberText = "Don’t show this screen for this number again";
        /**
         * A plain "Yes" that no earlier field holds. The other affirmative texts carry more words,
         * as yesAccept and yesEnable do.
         */
        public String yesLabel = "Yes";
        public String permissionsRequiredText = "In order to be able to use all app features the following permissions are needed:";
        public String permissionsExplainedLabel = "Permissions explained";
        public String overlayPermissionLabel = "Overlay Permission";
        public String useLocationForSearchText = "Use location to improve search results";
        public String enableAnotherScreenText = "Please enable more screens in order to use this feature.";
        public String dontAskAgainLabel = "Never ask again";
        public String manageBlockedNumbersLabel = "Manage blocked numbers";
        public String manageNumbersThatText = "Manage the numbers that";
        public String blocksForYouText = "blocks for you";
        public String manageBlockedNumbersText = "Manage the numbers that %s blocks for you";
        public String whatIsBlockedLabel = "What to block";
        public String myBlockedNumbersLabel = "My blocked numbers";
        public String internationalNumbersLabel = "International numbers";
        public String hiddenNumbersDescription = "Callers that show their numbers as unknown";
        public String internationalNumbersDescription = "Callers with a country prefix different from your own number";
        public String blockPrefixLabel = "Block prefix";
        public String blockNumbersStartingWithText = "Block numbers that start with:";
        public String enterPrefixHint = "Enter prefix";
        public String filterCountryNumberLabel = "Filter country name or code";
        public String enterNumberHint = "Enter number";
        public String searchByCountryHint = "Search by country";
        public String unknownNumberCallInfoText = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String proceedLabel = "Proceed";
        public String keepItLabel = "Keep it";
        public String callerInfoFeatureDescription2 = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String realtimeNeedsOtherFeature2 = "Real-time call information can only be active with at least one other feature activated.\n\n";
        /**
         * Holds "Settings", the text of settings, settingsLabel and settingsTitle.
         */
        public String configurationsLabel = "Settings";
        public String featureAddedListText = "The following feature has been added:\n\n- Real-time caller ID\n\n- Missed calls\n\n- Completed calls\n\n- No Answer\n\n- Unknown caller";
        public String confirmDataLossText = "Are you sure? All data will be lost";
        public String allRightLabel = "Okay";
        public String missedCallLabel2 = "Missed call";
        public String missedCallDescription = "Call information after a missed call with multiple options to handle contact information.";
        public String completedCallLabel2 = "Completed call";
        public String completedCallDescription = "Call information after a call is completed with multiple options to handle contact information.";
        public String noAnswerDescription = "Call information after an unanswered call with multiple options to handle contact information.";
        public String unknownCallerLabel2 = "Unknown caller";
        public String realtimeCallInfoTitle2 = "Real-time call information";
        public String showRemindersNotifications2 = "Show reminders in notifications";
        public String othersLabel = "Other";
        public String deleteDataLabel2 = "Delete your data & content";
        public String customizeAdsInfoText = "By continuing you can customize your prefernces for personalized ads.";
        public String featureDescription3 = "This great feature will instantly show information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        public String callerInfoFeatureDescription3 = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String aboutLabel2 = "About";
        public String readTermsPrivacyLabel2 = "Read the usage and privacy terms";
        public String historyFactsLicenseText = "Data for historical facts licensed under the CC BY-SA 3.0 US license";
        public String emailRedirectText = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String crashDataFileText = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String crashDataConsentText = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        public String untitledLabel = "No title";
        public String sendMailLabel = "Send Mail";
        public String updatedTermsPromptText = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String updatedFeaturesText = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";
        public String appUpdatedLabel = "App Updated";
        public String yesAcceptLabel = "Yes - Accept";
        public String readMoreLabel2 = "Read More";
        public String twoAppsCallDataMessage = "You have two apps running call information. The other app has priority";
        public String reminderRemovedMessage = "Your reminder has been deleted.";
        public String acceptUpper = "I AGREE";
        public String thankYouDownloadText = "Thank you for downloading this app.";
        public String termsToContinueText = "In order for it to function, please accept the following terms and conditions.";
        public String updatedEuTermsText = "Due to new EU regulations we have updated our conditions.";
        public String reviewAcceptTermsText = "Please review and accept to continue to use this app.";
        public String acceptTermsToUseText = "Please accept terms & conditions in order for this app to work.";
        public String retryLabel = "Try Again";
        public String acceptLowerLabel = "accept";
        public String acceptLowerLabel2 = "accept";
        public String launchAppLabel = "Go to app";
        public String adCustomizeQuestion = "Customize Ad Personalization?";
        public String confirmDeleteContentText = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services. To be able to continue using the app you would need to opt-in.";
        public String prepareAppText = "Preparing app...";
        public String prepareTermsText = "Preparing conditions…";
        public String thanksDownloadText = "Thank you for downloading this app.";
        public String acceptTermsText = "In order for it to function, please accept the following terms and conditions.";
        public String noDataCollectedText = "This app will not use or collect any data that can be used in any way to identify you.";
        public String euRegulationText = "Due to new EU regulations we have updated our conditions.";
        public String reviewAcceptText = "Please review and accept to continue to use this app.";
        public String acceptTermsOnlyText = "Please accept terms & conditions in order for this app to work.";
        public String acceptShortLabel = "accept";
        public String dismissLabel = "Dismiss";
        public String placedLabel = "Placement";
        public String termsAcceptIntro = "In order for it to function, please accept the following terms and conditions.";
        public String noDataCollectText = "This app will not use or collect any data that can be used in any way to identify you.";
        public String acceptLowerLabel1 = "accept";
        public String privacyLabel = "Privacy Policy";
        public String eulaLabel = "EULA";
        public String blockedLabel = "Blocked";
        public String absoluteHelpText = "Sure - I'd love to help!";
        public String identifyCaller = "Identify contact";
        public String numberNotCallable2 = "Can't call this number";
        public String smsSendingText = "Sending sms...";
        /**
         * "Work" is held by no earlier field. businessNumber and companyNumberLabel read "Business
         * number" instead.
         */
        public String workLabel = "Work";
        public String readersAlsoViewedLabel = "Readers also viewed";

        // Names only CallBlockStringsAr assigns.
        public String delete = "DELETE";
        public String missedCallTitle = "You missed a call";
        public String blockNumbersStartingWith = "Block numbers that start with:";
        public String sendEmail = "Email issue";
        public String adPersonalizationTitle = "Ad personalization";
        /**
         * Holds "Email issue" in sentence case, while emailErrorTitle below holds the capitals of
         * emailIssueUpper.
         */
        public String emailError = "Email issue";
        public String deleteDataWarning = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        public String dataExportEmailNotice = "By continuing you will be guided to your mail, in which a data file will be attached.";
        public String callerInfoSettings = "Call information settings";
        public String cancelButton = "Cancel";
        public String cancelAction = "Cancel";
        public String deleteYourData = "Delete your data & content";
        public String deleteYourDataTitle = "Delete your data & content";
        /**
         * Speaks of a window rather than a screen, unlike confirmLeave. keepWindow and closeWindow
         * are the two answers that go with it.
         */
        public String closeWindowQuestion = "Do you really want to close this window?";
        public String emailErrorTitle = "EMAIL ISSUE";
        public String keepWindow = "Keep window";
        public String keepWindowButton = "Keep window";
        public String closeWindow = "Close window";
        public String okButton = "OK";
        /**
         * resume, resumeButton and resumeLabel hold one text, and processing and processingLabel
         * another. Each name is its own field.
         */
        public String resume = "Resume";
        public String resumeButton = "Resume";
        public String resumeLabel = "Resume";
        public String processing = "Processing!";
        public String processingLabel = "Processing!";
        public String featureAdded = "The following feature has been added:";
        public String unknownCallerTitle = "Unknown caller";
        public String showRemindersInNotificationsSummary = "Show reminders in notifications";
        public String cannotCallNumber = "Can't call this number";
        public String searchingNumber = "Search number...";
        public String contactDetails = "Contact details";
        public String startCall = "Start call";
        public String permissions = "Permissions";
        public String goodEveningAlt = "Good evening";
        public String sunriseSunsetToday = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String callsTodayWith = "Number of calls with xxx today: ";
        public String callsThisWeekWith = "Number of calls with xxx this week: ";
        public String callsThisMonthWith = "Number of calls with xxx this month: ";
        public String minutesTodayWith = "Minutes called with xxx today: ";
        public String minutesThisWeekWith = "Minutes called with xxx this week: ";
        public String minutesThisMonthWith = "Minutes called with xxx this month: ";
        public String totalMinutesWith = "Minutes called with xxx total: ";
        public String spamContact = "Spam contact";
        public String spamContactTitle = "Spam contact";
        public String searchResults = "Search result";
        public String unknownContactTitle = "Unknown contact";
        public String shortLabel = "R";
        /**
         * Same text as spamWarningShare: real \n breaks, one ### marker and a trailing space.
         */
        public String spamWarningMessage = "Hi I just wanted to let you know that I am receiving spam calls from this number: ### \n\nIf you want to receive spam alerts, download this app with caller ID: ";
        public String ignore = "Dismiss";
        public String noAnswerTitle = "No answer";
        public String saveContact = "Save contact";
        public String inContacts = "Found in contacts";
        public String completedCallTitle = "Completed call";
        public String helpIdentifyNumber = "Help others identify this number";
        public String sendButton = "Send";
        public String multiplePermissions = "Multiple permissions";
        public String blockContact = "Block contact";
        public String callLogTitle = "Call log";
        public String numbersToBlock = "What to block";
        public String howToBlockNumbers = "How to block";
        public String manualEntry = "Add manually";
        public String blockPrefixNumbers = "Block prefix";
        public String manually = "Manual";
        public String chooseCountryOrCode = "Filter country name or code";
        public String smsSendError = "Failed to send SMS. Error: ";
        public String setAdPersonalization = "Customize Ad Personalization?";
        public String setAdPersonalizationTitle = "Customize Ad Personalization?";
        public String adPersonalizationDescription = "By continuing you can customize your preferences for personalized ads.";
        public String continueText = "Continue";
        public String blockMainCall = "Header Call Blocking";
        public String unknownCallerInfoDescription = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String unknownCallerInfoSummary = "Call information after a call from a number not in your contact list with multiple options to handle contact information";
        public String callerInfoFeatureSummary = "This great feature will show you information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        /**
         * Holds the same two-line text as areYouSureAnyCallInfo, with its \n after the question.
         */
        public String disableCallerInfoConfirm = "Are you sure? \nYou will not be able to see any to see any call information.";
        public String featureBenefit = "This great feature gives you information on anybody who calls and helps you avoid spam callers";
        public String featureBenefitSummary = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String realtimeInfoRequirement = "Real-time call information can only be active with at least one other feature activated";
        /**
         * Ends in \n\n, like the other punctuated forms of this notice.
         */
        public String realtimeInfoRequirementSummary = "Real-time call information can only be active with at least one other feature activated.\n\n";
        public String disabledNote = "Note: No call information will be shown to you until re-activated";
        public String disabledNoteSummary = "Note: No call information will be shown to you until re-activated.";
        public String alwaysShowCallInfoSummary = "Always show call information";
        public String callerIdDescription = "Identify callers - even the ones not in your contact list.";
        public String missedCallInfoDescription = "Call information after a missed call with multiple options to handle contact information.";
        public String completedCallInfoDescription = "Call information after a call is completed with multiple options to handle contact information.";
        public String noAnswerInfoDescription = "Call information after an unanswered call with multiple options to handle contact information.";
        public String yourLocationTitle = "Your location";
        public String realtimeCallerInfo = "Real-time call info";
        public String searchingTitle = "Searching...";
        public String infoAbout = "About";
        public String infoAboutTitle = "About";
        public String readTermsAndPrivacy = "Read the Usage and Privacy Terms";
        public String readTermsAndPrivacyLink = "Read the usage and privacy terms";
        public String dataLicenseNotice = "Data for historical facts licensed under the CC BY-SA 3.0 US license";
        public String crashReportDescription = "The file contains crash data related to the issue in your application. The data collected is only used to inform us of the crashes in your application in order for our developers to analyze reasons for the error and fix any issues in future updates.The file does not in any way identify users or collect any personal information and will only be used to solve the reported issue.";
        public String crashReportConsent = "By proceeding you confirm that you agree for this service to have unrestricted rights to collect crash reporting data for the above-mentioned purposes.";
        public String enableCallInfoFutureCalls = "Enable call information for future calls";
        public String betterCallExperience = "Enhance your call experience";
        public String enableWindowQuestion = "Would you like to enable this screen for future calls?\nIt will be shown only after the call has ended.";
        /**
         * The word English as display text.
         */
        public String english = "English";
        public String disableConfirm = "Are you sure? You will not be able to see any caller information.";
        public String featurePitch = "This great feature gives you information on anybody who calls and helps you avoid spam callers.";
        public String dataLossConfirm = "Are you sure? All data will be lost";
        public String dataLossConfirmTitle = "Are you sure? All data will be lost";
        public String everythingDeletedTitle = "Everything is deleted";
        public String extrasTitle = "Extras";
        public String timesInLast30Days = "[X] times in the last 30 days";
        public String addToContactsButton = "Add to contacts";
        public String titleLabel = "Title";
        public String banThisCaller = "Block this caller";
        public String callDuration = "Call Duration:";
        public String callEnd = "Call Ended: ";
        public String callStart = "Call Started:";
        public String cancelText = "Cancel";
        public String filterContact = "Filter contact";
        public String darkMode = "Dark mode";
        public String helpUsIdentifyCaller = "Help us identify caller";
        public String historicalFactToday = "Historical fact of the day";
        public String imOnTheWay = "I'm on my way";
        public String okText = "OK";
        public String pickTime = "Pick a time";
        public String current = "Current";
        public String remindMeAboutTitle = "Remind me about...";
        public String sports = "Sport";
        public String sunriseAt = "Sun rises at XX:XX";
        public String sunsetAt = "Sun sets at XX:XX";
        public String callReminder = "Your call related reminder";
        public String reminderDeletedTitle = "Your reminder has been deleted.";
        public String adPersonalizationContinueDescription = "By continuing you can customize your prefernces for personalized ads.";
        public String callerInfoFeatureExplanation = "This great feature will instantly show information on a caller not in your contact list. You will also have many options to easily handle the contact information. Dismissing this great feature will stop you from seeing this useful information.";
        /**
         * Holds "Free aftercall", the text of freeAftercall.
         */
        public String freeCrashFollowUpCall = "Free aftercall";
        public String declinedCall = "Dismissed call";
        public String preferencesAppliedNotice = "We have used your app preferences to give you better performance";
        public String twoCallerInfoApps = "You have two apps running call information. The other app has priority";
        public String permissionMissing = "Missing Permission";
        public String dataDeleted = "Deletion of data succeeded!";
        public String dataDeletionFailed = "Deletion of data failed. Try again later";
        public String describeProblem = "Describe the issue:";
        public String termsUpdatedMessage = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String appUpdatedFeaturesMessage = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";

        // Names only DanishStrings assigns.
        public String acceptUpdatePrompt = "Please accept the update before you proceed.";
        public String improveExperience = "We always strive to improve your experience!";
        public String appUpdatedAccept = "The app_name has been updated – please accept updated Privacy Policy and EULA.";
        public String followUpMissedDesc = "Aftercall after a missed call with multiple options to handle contact information.";
        public String followUpSettings = "Aftercall settings";
        public String followUpCompletedDesc = "Aftercall after a call is completed with multiple options to handle contact information.";
        public String followUpUnansweredDesc = "Aftercall after an unanswered call with multiple options to handle contact information.";
        public String callInfoRealtime = "Real-time call info";
        public String followUpPlacement = "Placement of aftercall";
        public String followUpRequiresOther = "Aftercall can only be active with at least one other aftercall feature activated.";
        public String followUpUnknownDesc = "Aftercall after a call from a number not in your contact list with multiple options to handle contact information.";
        public String aboutCallerIdText = "%s shows call info for you - even for callers not in your contact list. Call info shows as a pop-up during and after calls.\n\nYou can modify aftercall to your preferences in settings.\n\nBy using this service, you agree to the EULA and Privacy Policy.\n\nEnjoy!";
        public String permissionsRequiredMsg = "In order to enable aftercall functions all permissions must be granted. Do you wish to change permissions settings?";
        public String overlayPermissionMsg = "In order to use the free aftercall feature, we must ask for the overlay permission. After enabling the permission just press back";
        public String followUpFeature = "Aftercall feature";
        public String tryFollowUp = "Try aftercall";
        public String freeFollowUp = "Free aftercall";
        public String showReminderNotifications = "Show reminders in notifications";
        /**
         * Holds the Auto Launch variant, matching autoLaunchHint rather than autostartHint.
         */
        public String autoStartHint = "One last thing! Please scroll down to this app and enable “Auto Launch” in settings, for the app to run perfectly.";
        public String getMostOut = "Get the most out of #APP_NAME";
        public String setupCompleteMsg = "By completing the setup, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String setupIncompleteMsg = "If you do not complete the setup, #APP_NAME cannot help you identify spam callers.";
        public String setupNotDoneWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not complete the setup of the app.";
        public String settingsNotActivatedWarning = "#APP_NAME cannot identify and help protect you from spam callers if you do not enable the settings.";
        public String activateSettingsMsg = "By enabling the settings, #APP_NAME can  identify calls and help protect you from phone spam.";
        public String settingsNotActivatedMsg = "If you do not enable the settings, #APP_NAME cannot help you identify spam callers.";
        public String dontWorry = "Don't fear! We will identify spam calls!";
        /**
         * Words the call-log permission differently from callLogPermissionMsg next to it, which
         * holds the text of callLogPermissionInfo. The two are separate fields with different
         * texts.
         */
        public String callHistoryPermissionMsg = "By giving the app permission to your call history we can identify phone numbers";
        public String callLogPermissionMsg = "By allowing this permission the app will have access to your phone's Call Log in order to identify numbers.";
        public String beBetterInformed = "BE MORE INFORMED";
        public String easyCallInfoDesc = "See easily information on calls to your contacts. Also, see statistics and more.";
        public String wantBetterService = "DO YOU WANT BETTER SERVICE?";
        /**
         * Asks about access to location, while canWeSeeLocation and viewLocationQuestion ask
         * whether the location can be seen.
         */
        public String locationAccessQuestion = "Can we access your location?";
        public String thanks = "THANK YOU!";
        public String okImIn = "OK, got it";
        public String quickReply = "Send quick reply, choose from several";
        public String customizeSettings = "Change settings";
        public String sunTodayText = "Today, the sun rises at XX:XX and sets at YY:YY";
        public String overview = "Summary";
        public String tapToViewMap = "Tap to see map";
        public String tapToEmail = "Tap to send email";
        public String tapForMore = "Tap to see more";
        public String tapToReturnCall = "Tap to go back to call";
        public String alternateBusiness = "Alternative business";
        public String adCustomization = "Ad personalization";
        public String adRelevanceDesc = "Make the ads shown more relevant to you.";
        public String deleteDataDesc = "Remove all your data & content from this application. Be aware that this will reset the app and erase all data.";
        public String personalizeAdsQuestion = "Customize Ad Personalization?";
        public String personalizeAdsDesc = "By continuing you can customize your preferences for personalized ads.";
        public String deleteConfirmMsg = "Are you sure? If you proceed all data & content will be deleted. We will no longer be able to provide you with our services, to be able to continue using the app you would need to reoptin.";
        public String preparingRelationship = "Preparing conditions…";
        public String thanksForDownload = "Thank you for downloading this app.";
        public String termsIfWorking = "In order for it to function, please accept the following terms and conditions.";
        public String termsUpdatedEu = "Due to new EU regulations we have updated our conditions.";
        public String acceptVerb = "accept";
        public String callsTodayCount = "Number of calls with xxx today: ";
        public String callsWeekCount = "Number of calls with xxx this week: ";
        public String callsMonthCount = "Number of calls with xxx this month: ";
        public String minutesTodayCount = "Minutes called with xxx today: ";
        public String minutesWeekCount = "Minutes called with xxx this week: ";
        public String minutesMonthCount = "Minutes called with xxx this month: ";
        public String minutesTotalCount = "Minutes called with xxx total: ";
        public String easyInfoDesc = "Easily see call information about your contacts. Also, see statistics and more.";
        public String contactsAccessQuestion = "Can we access your contacts?";
        public String continueAction = "Continue";
        public String whoCallsQuestion = "Who is calling?";
        public String instantCallerInfo = "Get free facts instantly on who is calling you – also if caller is not your contact.";
        public String nearbyRealtimeDesc = "See real-time if your contacts are nearby.";
        public String viewLocationQuestion = "Can we see your location?";
        public String identifiesCallsFor = "%s will identify calls for you";
        public String spamNumber = "Spam caller";
        public String spamNumberUpper = "SPAM caller";
        public String endAds = "Get rid of ads";
        public String options = "Alternatives";
        public String callBackNumber = "Call back ###";
        public String avoidSpam = "Avoid Spam Calls";
        public String shareContactMsg = "Hi, i want to share this contact with you. Click on the attachment to save the contact.\n\nDownload CIA to identify unknown numbers: ";
        public String chooseTime = "Pick a time";
        public String cantTalkWriteMe = "Can’t talk right now, text me";
        public String rejectCall = "Dismiss";
        public String seeMore = "Read more";
        public String callCompleted = "Call complete";
        public String callAgain = "Redial";
        public String missedCallAt = "Missed call at: ##1";
        public String reviewSent = "Rating sent";
        public String identifyNumbers = "Identify callers - even the ones not in your contact list.";
        public String extra = "Extras";
        /**
         * Holds "Placement", not a location text.
         */
        public String location = "Placement";
        public String middle = "Center";
        public String readTerms = "Read the Usage and Privacy Terms";
        public String unknownNumber = "Unknown number";
        public String reportProblem = "Report Issue";
        public String settingsWord = "settings";
        public String mapUpper = "Map";
        public String likeUpper = "Like";
        public String editPhoneInfo = "Edit info for phone number:";
        public String helpOthers = "Help others identify this number";
        public String yesHelp = "Sure - I'd love to help!";
        public String postalCode = "Zip code";
        public String fillAllFields = "Please fill out ";
        public String dontShowAgain = "Don’t show this screen for this number again";
        public String enableCallerIdScreen = "Please enable more screens in order to use this feature.";
        public String manageNumbersWhich = "Manage the numbers that";
        public String blockedByTemplate = "Manage the numbers that %s blocks for you";
        public String callHistory = "Call log";
        public String chooseCountry = "Select country";
        public String hiddenCallersDesc = "Callers that show their numbers as unknown";
        public String foreignPrefixCallersDesc = "Callers with a country prefix different from your own number";
        public String searchCountry = "Search by country";
        public String waitMoment = "Please wait...";
        public String yourPosition = "Your location";
        public String englishUpdateTerms = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions?";
        public String englishUpdateInfo = "Dear valued user. The app has recently been updated, with added features like news and weather cards on this call information screen.";

        // Names the screens read that no field above holds.
        public String cardTitle = "No answer";
        public String optionalActionLabel = "More";
        /**
         * Two wordings for the same three periods. The first trio reads as phrases (Today, This
         * week, This month), the second as adjectives (Daily, Weekly, Monthly). No period length
         * is stored beside any of them.
         */
        public String dailyText = "Today";
        public String weeklyText = "This week";
        public String monthlyText = "This month";
        public String dailySpanName = "Daily";
        public String weeklySpanName = "Weekly";
        public String monthlySpanName = "Monthly";
    }
}

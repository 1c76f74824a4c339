/*
 * Supplies Arabic text for the app's user-facing strings. The constructor writes one literal into
 * each field it sets, all of them inherited from LocalizedStrings.StringSet, and the class holds
 * no other logic. There are no lookups, no formatting and no shared state, so every instance ends
 * up with identical text. Many fields receive the same wording under different names, and several
 * strings carry literal placeholder tokens or escaped line-break sequences. Editing one string
 * therefore never updates another that reads the same.
 */
package ads;

// Arabic translations of the UI strings.
public final class CallBlockStringsAr extends LocalizedStrings.StringSet {
  /**
   * Protected on a final class means only code in package ads can create this table. Every field
   * below is inherited from LocalizedStrings.StringSet and overwritten here, so any field not assigned keeps
   * whatever LocalizedStrings.StringSet gives it.
   */
  protected CallBlockStringsAr() {
    // Each line sets one field independently of the others, so reordering these lines changes
    // nothing. If the same field were ever assigned twice, the later line would win.
    remindMeAbout = "ذكِرني بخصوص...";
    addToContacts = "إضافة إلي جهات الاتصال";
    // These three fields hold the same text but are separate fields. A wording change has to be
    // repeated in each of them to keep the screens that read them consistent.
    adPersonalization = "تخصيص الإعلان";
    adPersonalizationTitle = "تخصيص الإعلان";
    adPersonalizationLabel = "تخصيص الإعلان";
    emailError = "عطل في البريد الإلكتروني";
    areYouSure = "هل أنت متأكد؟";
    // The commas in this sentence are the ASCII comma rather than the Arabic comma. The same holds
    // for most multi-clause strings below, so match that character when editing nearby text.
    deleteDataWarning = "هل أنت متأكد ؟ إذا واصلت الخطوات, ستُلغى جميع البيانات والمحتوى ولن يمكننا تقديم خدماتنا لك. لتواصل استخدام التطبيق, ستحتاج إلى إعادة الاختيار.";
    dataExportEmailNotice = "بمواصلة الخطوات, سيتم تنبيهك إلى بريدك الإلكتروني حيث يُرفق ملف البيانات";
    callerInfoSettings = "إعدادات معلومات الاتصال";
    // Four distinct fields carry the same cancel wording here, and cancelText further down is a
    // fifth. Each must be edited on its own.
    cancel = "إلغاء";
    cancelButton = "إلغاء";
    cancelAction = "إلغاء";
    cancelLabel = "إلغاء";
    completedCalls = "مكالمات منفذة";
    deleteYourData = "إلغاء بياناتك والمحتوى الخاص بك";
    deleteYourDataTitle = "إلغاء بياناتك والمحتوى الخاص بك";
    closeWindowQuestion = "هل تريد حقا إغلاق هذه النافذة";
    emailErrorTitle = "عطل في البريد الإلكتروني";
    keepWindow = "إبقاء النافذة";
    keepWindowButton = "إبقاء النافذة";
    closeWindow = "إغلاق النافذة";
    missedCalls = "مكالمات لم يتم الرد عليها";
    // okButton, okLabel and the later okText repeat this value. They are independent fields, so
    // changing one leaves the others untouched.
    ok = "حسنا";
    okButton = "حسنا";
    okLabel = "حسنا";
    resume = "استكمال";
    resumeButton = "استكمال";
    resumeLabel = "استكمال";
    reportIssue = "الإبلاغ عن عطل";
    processing = "معالجة!";
    processingLabel = "معالجة!";
    featureAdded = "أضيفت الخاصية التالية:";
    thisCall = "هذه المكالمة";
    unknownCaller = "متصل مجهول";
    unknownCallerTitle = "متصل مجهول";
    showRemindersInNotifications = "أظهر التذكيرات في الإشعارات";
    showRemindersInNotificationsSummary = "أظهر التذكيرات في الإشعارات";
    cannotCallNumber = "لا يمكن الاتصال بهذا الرقم";
    searchingNumber = "البحث عن رقم....";
    contactDetails = "بيانات الاتصال";
    startCall = "بدء المكالمة";
    permissions = "التصاريح";
    // The text contains the literal token XX written with Latin letters. Any code that substitutes
    // a value has to search for these exact characters.
    errorTryAgain = "خطأ: XX- أعد المحاولة";
    goodMorning = "صباح الخير";
    goodEvening = "مساء الخير";
    goodEveningAlt = "مساء الخير";
    // Two time slots use the same token made of multiplication signs. Replacing every occurrence
    // with one value, for example 06:10, would put 06:10 in both the sunrise and sunset slots.
    // Filling them separately needs first-occurrence replacement done twice.
    sunriseSunsetToday = "اليوم, الشمس تشرق في تمام الساعة ××:×× وتغرب في تمام الساعة ××:××";
    summary = "ملخص";
    lastCall = "آخر مكالمة";
    // The name slot here and in the following lines is three multiplication-sign characters, not
    // the letter X. A search for the Latin sequence XXX would not match any of these strings.
    callsTodayWith = "عدد المكالمات مع ××× اليوم:";
    callsThisWeekWith = "عدد المكالمات مع ××× هذا الأسبوع:";
    callsThisMonthWith = "عدد المكالمات مع ××× هذا الشهر:";
    minutesTodayWith = "دقائق الاتصال مع ××× اليوم:";
    minutesThisWeekWith = "دقائق الاتصال مع ××× هذا الأسبوع:";
    minutesThisMonthWith = "دقائق الاتصال مع ××× هذا الشهر:";
    totalMinutesWith = "إجمالي دقائق الاتصال مع ×××:";
    alternativeBusiness = "عمل بديل";
    spamContact = "جهة اتصال غير مرغوبة";
    spamContactTitle = "جهة اتصال غير مرغوبة";
    searchResults = "نتائج البحث";
    unknownContact = "جهة اتصال مجهولة";
    unknownContactTitle = "جهة اتصال مجهولة";
    shortLabel = "ر";
    enterName = "أدخل الاسم";
    avoidSpamCalls = "تجنب المكالمات غير المرغوبة";
    // The doubled backslash in Java source produces a backslash followed by n, two characters, not
    // a line break. The number slot is four multiplication signs, so replacing the three-sign
    // token first would leave one sign behind: the four signs with three replaced by A become A
    // followed by a single sign.
    spamWarningMessage = "مرحبا! أريد أبلاغكم أنني أتلقى مكالمات غير مرغوبة من هذا الرقم: ×××× \\n\\n إذا أردت تنبيهك بالمكالمات غير المرغوبة, يجب تحميل هذا التطبيق مع هوية المتصل:";
    undo = "تراجع";
    numberBlocked = "تم حجب هذا الرقم";
    numberUnblocked = "تم فتح التواصل مع الرقم";
    confirmBlockContact = "هل أنت متأكد من حجب جهة الاتصال هذه؟";
    cantTalkCallLater = "لا يمكنني التحدث الآن, سأتصل بك لاحقًا؟";
    cantTalkTextMe = "لا يمكنني التحدث الآن, أرسل لي رسالة نصية";
    onMyWay = "في طريقي";
    customMessage = "رسالة مخصصة";
    sms = "رسالة نصية قصيرة";
    ignore = "تجاهل";
    errorOccurred = "حدث خطأ!";
    privateNumberEllipsis = "رقم خاص....";
    searching = "جاري البحث....";
    noAnswer = "بدون رد";
    noAnswerTitle = "بدون رد";
    noAnswerLabel = "بدون رد";
    save = "حفظ";
    saveLabel = "حفظ";
    saveContact = "حفظ جهة الاتصال";
    send = "إرسال";
    inContacts = "ضمن جهات الاتصال";
    missedCall = "مكالمة لم يتم الرد عليها";
    missedCallTitle = "مكالمة لم يتم الرد عليها";
    completedCall = "مكالمة منفذة";
    completedCallTitle = "مكالمة منفذة";
    // The version slot is a single multiplication sign, shorter than the tokens used in the call
    // statistics strings above.
    versionLabel = "الإصدار ×";
    block = "حجب";
    helpIdentifyNumber = "ساعد الآخرين في التعرف على هذا الرقم";
    thanksHelping = "شكرا للمساعدة!";
    sendButton = "أرسل";
    dontAskAgain = "لا تسأل مرة أخرى";
    multiplePermissions = "تصريح متعدد";
    blockContact = "حجب الاتصال";
    manageBlockedNumbers = "إدارة الأرقام المحجوبة";
    blockedNumbers = "الأرقام المحجوبة";
    callLog = "سجل المكالمات";
    callLogTitle = "سجل المكالمات";
    selectCountry = "اختر البلد";
    numbersToBlock = "الأرقام المفترض حجبها";
    howToBlockNumbers = "كيفية حجب الأرقام";
    myBlockedNumbers = "الأرقام المحجوبة لدي";
    hiddenNumbers = "الأرقام غير الظاهرة";
    internationalNumbers = "الأرقام الدولية";
    manualEntry = "الإدخال يدويًا";
    hiddenNumbersDescription = "المتصلون الذين تظهر أرقامهم باسم رقم مجهول";
    internationalNumbersDescription = "المتصلون الذين تبدأ أرقامهم بكود دولة يختلف عن رقمك";
    myList = "قائمتي";
    myContacts = "جهات الاتصال لدي";
    blockPrefixNumbers = "حجب الأرقام ذات الأكواد الأولى";
    blockNumbersStartingWith = "حجب الأرقام التي تبدأ بـــ:";
    enterPrefix = "أدخل الكود الأول";
    blockNumber = "حجب الرقم";
    enterNumber = "أدخل الرقم";
    searchByCountry = "البحث حسب البلد";
    pleaseWait = "يُرجى الانتظار";
    blockCallsFromContacts = "حجب تلقي المكالمات من جهات الاتصال";
    prefix = "الكود الأول";
    manually = "يدويا";
    contact = "جهة اتصال";
    chooseCountryOrCode = "اختيار اسم الدولة أو الكود";
    sendSms = "إرسال رسالة نصية قصيرة";
    // The error-code slot is two multiplication signs, a length used by no other string in this
    // list except inside the time tokens.
    smsSendError = "خطأ في إرسال الرسالة النصية القصيرة. خطأ: ××";
    blockFutureCalls = "حجب المكالمات من هذا الرقم مستقبلًا";
    setAdPersonalization = "ضبط تخصيص الإعلان؟";
    delete = "حذف";
    setAdPersonalizationTitle = "ضبط تخصيص الإعلان؟";
    adPersonalizationDescription = "بالاستمرار, يمكنك تخصيص تفضيلاتك المتعلقة بالإعلانات الشخصية.";
    continueText = "استمر";
    settingsCall = "الإعدادات- الاتصال";
    blockMainCall = "حجب اتصال رئيسي";
    unknownCallerInfoDescription = "معلومات الاتصال بعد مكالمة واردة من رقم ليس مدرج ضمن جهات الاتصال لديك مع خيارات متعددة لإدارة معلومات جهة الاتصال";
    unknownCallerInfoSummary = "معلومات الاتصال بعد مكالمة واردة من رقم ليس مدرج ضمن جهات الاتصال لديك مع خيارات متعددة لإدارة معلومات جهة الاتصال";
    // The description and summary fields hold identical text, including the literal backslash-n
    // pairs, so both display the same way.
    callerInfoFeatureDescription = "هذه الخاصية الرائعة ستظهر لك معلومات عن المتصل غير المدرج ضمن قائمة جهات الاتصال لديك. سيكون لديك أيضا خيارات عديدة لإدارة معلومات جهة الاتصال. \\n\\n تجاهل هذه الخاصية الرائعة سيمنعك من مطالعة هذه المعلومات المفيدة.";
    callerInfoFeatureSummary = "هذه الخاصية الرائعة ستظهر لك معلومات عن المتصل غير المدرج ضمن قائمة جهات الاتصال لديك. سيكون لديك أيضا خيارات عديدة لإدارة معلومات جهة الاتصال. \\n\\n تجاهل هذه الخاصية الرائعة سيمنعك من مطالعة هذه المعلومات المفيدة.";
    disableCallerInfoConfirm = "هل أنت متأكد؟ \\n\\n لم يمكنك مطالعة أي معلومات عن الاتصال.";
    featureBenefit = "تمنحك هذه الخاصية الرائعة معلومات عن أي متصل وتساعدك في تجنب المتصلين غير المرغوبين.";
    featureBenefitSummary = "تمنحك هذه الخاصية الرائعة معلومات عن أي متصل وتساعدك في تجنب المتصلين غير المرغوبين.";
    realtimeInfoRequirement = "تُفعل معلومات الاتصال اللحظية فقط خاصية واحدة أخرى على الأقل مُفعلة. .";
    realtimeInfoRequirementSummary = "تُفعل معلومات الاتصال اللحظية فقط خاصية واحدة أخرى على الأقل مُفعلة. .";
    disabledNote = "ملحوظة: لن تظهر معلومات الاتصال لك حتى يُعاد تفعيلها.";
    disabledNoteSummary = "ملحوظة: لن تظهر معلومات الاتصال لك حتى يُعاد تفعيلها.";
    alwaysShowCallInfo = "أظهر معلومات الاتصال دائمًا";
    alwaysShowCallInfoSummary = "أظهر معلومات الاتصال دائمًا";
    // Each list item is separated by literal backslash-n pairs rather than real newlines. Adding a
    // feature to this text means following the same dash and separator pattern by hand.
    featuresAddedList = "تم إضافة الخاصية التالية: \\n\\n- هوية المتصل لحظيا\\n\\n- مكالمات لم يتم الرد عليها \\n\\n- مكالمات منفذة \\n\\n- بدون رد \\n\\n- متصل مجهول \\n\\n";
    callerIdDescription = "تعريف المتصلين- إضافة إلى المتصلين غير المدرجين ضمن قائمة جهات الاتصال لديك.";
    missedCallInfoDescription = "معلومات الاتصال بعد المكالمة الفائتة مع خيارات متعددة لإدارة معلومات الاتصال.";
    completedCallInfoDescription = "معلومات الاتصال بعد استكمال المكالمة مع خيارات متعددة لإدارة معلومات الاتصال.";
    noAnswerInfoDescription = "معلومات الاتصال بعد مكالمة بدون رد مع خيارات متعددة لإدارة معلومات الاتصال.";
    showCallInfoForContacts = "إظهار معلومات الاتصال الخاصة بجهات الاتصال";
    yourLocation = "موقعك";
    yourLocationTitle = "موقعك";
    realtimeCallerInfo = "معلومات اتصال لحظية";
    other = "أخرى";
    otherLabel = "أخرى";
    searchingTitle = "جاري البحث....";
    infoAbout = "معلومات عن";
    infoAboutTitle = "معلومات عن";
    readTermsAndPrivacy = "اقرأ شروط الاستخدام والخصوصية";
    readTermsAndPrivacyLink = "اقرأ شروط الاستخدام والخصوصية";
    dataLicenseNotice = "البيانات السابقة مرخصة برقم CC BY-SA 3.0 US";
    crashReportDescription = "يحتوي الملف على بيانات الأعطال المرتبطة بعطل التطبيق لديك. تُستخدم البيانات المجمعة فقط لإبلاغنا بالأعطال في التطبيق لديك حتى يتمكن المطورون لدينا من تحليل أسباب الأخطاء وإصلاح أي عطل مستقبلًا. لا يحتوي الملف بأي شكل على تعريف للمستخدمين أو أي معلومات شخصية ويُستخدم فقط لحل المشكلات المُبلغ عنها.";
    crashReportConsent = "بالاستمرار, أنت تؤكد موافقك على هذه الخدمة لتحصل على حقوق غير مقيدة لجمع بيانات إبلاغ الأعطال للغرض المذكور أعلاه.";
    seeCallInfo = "انظر معلومات الاتصال";
    enableCallInfoFutureCalls = "تفعيل معلومات الاتصال للمكالمات المستقبلية";
    enable = "تفعيل";
    betterCallExperience = "احصل على تجربة اتصال أفضل";
    enableWindowQuestion = "هل تريد تفعيل هذه النافذة للمكالمات المستقبلية؟ \\n\\n ستظهر فقط بعد انتهاء المكالمة.";
    yesEnable = "نعم, فعّلها";
    english = "الإنجليزية";
    // This uses the single ellipsis character, whereas searching and searchingTitle use four full
    // stops. The two do not match if compared as strings.
    loading = "جار التحميل…";
    disableConfirm = "هل أنت متأكد؟ لن تتمكن من رؤية أي معلومات جهة اتصال بعد.";
    featurePitch = "تمنحك هذه الميزة الرائعة معلومات عن أي شخص يتصل بك وتساعدك على تجنب المتصلين غير المرغوب فيهم";
    dataLossConfirm = "هل أنت متأكد؟ سيتم فقدان كافة البيانات.";
    dataLossConfirmTitle = "هل أنت متأكد؟ سيتم فقدان كافة البيانات.";
    everythingDeleted = "تم حذف كل شيء";
    everythingDeletedTitle = "تم حذف كل شيء";
    extras = "إضافات";
    extrasTitle = "إضافات";
    // The count slot is the bracketed token with a Latin X. The thirty-day period is fixed text,
    // so changing the period means editing this literal, not a number elsewhere.
    timesInLast30Days = "[X] مرة في آخر 30 يوم";
    // These three durations are plain text and are not computed from any numeric value in this
    // class. A different duration needs both a new string and whatever code uses it.
    fiveMinutes = "5 دقائق";
    thirtyMinutes = "30 دقيقة";
    oneHour = "ساعة واحدة";
    addToContactsButton = "إضافة إلي جهات الاتصال";
    titleLabel = "العنوان";
    banThisCaller = "حظر هذا المتصل";
    business = "الأعمال";
    calendar = "التقويم";
    // The slot here is three hash signs, a fourth token style besides the Latin X, the
    // multiplication sign and the bracketed form.
    callBack = "معاودة الاتصال ###";
    callDuration = "مدة المكالمة:";
    callEnd = "نهاية المكالمة:";
    callStart = "بداية المكالمة:";
    calling = "جاري الاتصال...";
    callYouLater = "هل يمكن أن أكلمك لاحقاً؟";
    cancelText = "إلغاء";
    filterContact = "ترشيح جهة الاتصال";
    createReminder = "إنشاء تذكير جديد";
    customTime = "الوقت المخصص";
    darkMode = "الوضع المظلم";
    darkModeAvailable = "الوضع المظلم متاح الآن.";
    done = "تم";
    duration = "المدة";
    editContactLabel = "تعديل جهة الاتصال";
    entertainment = "ترفيه";
    // The weekday names are individual literals scattered through the list, not drawn from system
    // locale data, so they show this Arabic text regardless of device settings.
    friday = "الجمعة";
    health = "صحة";
    helpUsIdentifyCaller = "ساعدنا في تعريف هوية المتصل";
    // Unlike the strings above, this one uses a single backslash, so the Java compiler turns each
    // pair into real line-feed characters. The resulting text behaves differently from strings
    // with literal backslash-n pairs when shown unchanged.
    shareContactMessage = "مرحبا, أنا أود مشاركة جهة الاتصال هذه معك. اضغط علي المرفق لحفظ جهة الاتصال.\n\nقم بتحميل CIA لتعرف الأرقام المجهولة:";
    historicalFactToday = "الحقيقة التاريخية المرتبطة بتاريخ اليوم";
    imOnTheWay = "أنا في الطريق";
    identifying = "جاري التعريف...";
    incomingCall = "مكالمة واردة";
    messageSent = "تم إرسال الرسالة";
    messages = "الرسائل";
    microphoneMuted = "تم كتم صوت الميكروفون";
    microphoneUnmuted = "تم إلغاء كتم صوت الميكروفون";
    monday = "الإثنين";
    myReminder = "تذكيري";
    nation = "الأمة";
    newFeature = "خاصية جديدة";
    noTitle = "بلا عنوان";
    okText = "حسنا";
    outgoingCall = "مكالمة صادرة";
    pickTime = "اختار الوقت";
    privateNumber = "رقم خاص";
    readersAlsoViewed = "شاهد القراء أيضا";
    current = "الحالي";
    remindMeAboutTitle = "ذكِرني بخصوص...";
    reminder = "تذكير";
    reminderSet = "تم ضبط التذكير";
    ringtoneMuted = "تم كتم صوت نغمة الرنين";
    ringtoneUnmuted = "تم إلغاء كتم صوت نغمة الرنين";
    saturday = "السبت";
    science = "علوم";
    searchNumber = "بحث عن الرقم";
    sendEmail = "إرسال بريد إلكتروني";
    shareExperience = "مشاركة تجربتك";
    cantTalkNow = "عذراً, لا أستطيع التحدث في الوقت الحالي";
    sports = "رياضة";
    // These time slots use Latin X characters, while sunriseSunsetToday uses multiplication signs.
    // Replacing one style does not fill the other.
    sunriseAt = "شروق الشمس في XX:XX";
    sunsetAt = "غروب الشمس في XX:XX";
    sunday = "الأحد";
    technology = "تكنولوجيا";
    thursday = "الخميس";
    dailyText = "اليوم";
    tomorrow = "غداً";
    todaysWeather = "طقس اليوم";
    tryIt = "جربه!";
    tuesday = "الثلاثاء";
    warnFriends = "حذر أصدقاءك";
    wednesday = "الأربعاء";
    world = "العالم";
    writePersonalMessage = "اكتب رسالة شخصية";
    callReminder = "التذكير الخاص باتصالك";
    customMessageDeleted = "تم حذف رسالتك المخصصة.";
    reminderDeleted = "تم حذف تذكيرك.";
    reminderDeletedTitle = "تم حذف تذكيرك.";
    adPersonalizationContinueDescription = "بالمتابعة, يمكنك تخصيص تفضيلاتك للإعلانات المخصصة.";
    proceed = "استمرار";
    callerInfoFeatureExplanation = "ستعرض هذه الميزة الرائعة على الفور معلومات عن المتصلين غير الموجودين في قائمة جهات الاتصال الخاصة بك. سيكون لديك أيضًا الكثير من الخيارات للتعامل بسهولة مع معلومات الاتصال. سيؤدي رفض هذه الميزة الرائعة إلى منعك من رؤية هذه المعلومات المفيدة.";
    licenses = "التراخيص";
    freeCrashFollowUpCall = "مكالمة متابعة الأعطال المجانية";
    declinedCall = "مكالمة مرفوضة";
    preferencesAppliedNotice = "لقد استخدمنا تفضيلات تطبيقك لنمنحك أداءً أفضل";
    twoCallerInfoApps = "لديك تطبيقان يعملان على تشغيل معلومات المكالمات. التطبيق الآخر له الأولوية.";
    settingsUpdated = "تم تحديث الإعدادات لتوفر لك أداء أفضل";
    eulaRequired = "يتطلب هذا الإعداد قبول اتفاقية ترخيص المستخدم النهائي";
    permissionMissing = "الإذن مفقود";
    dataDeleted = "تم حذف البيانات بنجاح!";
    dataDeletionFailed = "فشل حذف البيانات. حاول مرة أخرى في وقت لاحق";
    darkTheme = "الوضع الداكن";
    darkThemeDescription = "قم بالتبديل بين الوضع الداكن والفاتح لشاشة معلومات المكالمات.";
    web = "الويب";
    settings = "الإعدادات";
    settingsTitle = "الإعدادات";
    // The trailing escape adds a literal backslash and n to the end of the prompt, not a line
    // break.
    describeProblem = "وصف المشكلة: \\n";
    appearance = "المظهر الخارجي";
    unansweredCall = "مكالمة لم يتم الرد عليها";
    unknownCallIdentified = "تم تحديد المكالمة غير المعروفة.";
    // This message and the next open with the same greeting sentence but are independent literals,
    // so a greeting change must be made in both.
    termsUpdatedMessage = "أيها المستخدم العزيز. تم تحديث التطبيق مؤخراً, وحيث أننا نرغب في الاستمرار في خدمتك بمنتج آمن ومفيد, فإننا نشجعك على قراءة أحدث الشروط والأحكام. هل تقبل هذه الشروط؟";
    appUpdatedFeaturesMessage = "أيها المستخدم العزيز. تم تحديث التطبيق مؤخراً, مع ميزات إضافية مثل الأخبار وبطاقات الطقس على شاشة معلومات المكالمة هذه.";
    appUpdated = "تم تحديث التطبيق";
    yesAccept = "نعم - أقبَل";
    // This is the last assignment in the constructor. Any StringSet field not assigned between
    // here and the top keeps the value the parent class gives it.
    readMore = "اقرأ المزيد";
  }
}

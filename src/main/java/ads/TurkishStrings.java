/*
 * Builds one Turkish text table by assigning string literals to fields inherited from
 * LocalizedStrings.StringSet. All of the work happens in the constructor, and no method here
 * reads, formats or checks any value. Texts that contain tokens such as %s, #APP_NAME, app_name,
 * ###, ##, [X], xxx, XX or XX:XX store those tokens as plain characters. Whichever code shows a
 * text decides whether and how a token is filled. The assignments run from top to bottom after the
 * superclass constructor has finished.
 */
package ads;


/**
 * Turkish text for every field of LocalizedStrings.StringSet, all set in the constructor. Numbered variants such
 * as continueLabel2 through continueLabel7 are separate fields: changing one never changes the
 * others, even where the texts match.
 */
public final class TurkishStrings extends LocalizedStrings.StringSet {

  /**
   * The constructor is protected, but the class is final, so no subclass can use it. Only code in
   * package ads can create an instance. It assigns the inherited LocalizedStrings.StringSet fields in order, so a
   * field assigned twice keeps the last value.
   */
  protected TurkishStrings() {
    // Java runs the superclass constructor before this first assignment, so any value
    // LocalizedStrings.StringSet gives these fields while it is built is replaced here. A field
    // that this constructor never assigns keeps the value the superclass left in it.
    this.preferencesUsedMessage = "Size daha iyi bir performans sunmak için uygulama tercihlerinizi kullandık";
    this.twoAppsCallDataMessage = "Arama bilgilerini işleyen iki uygulamanız var. Diğer uygulamanın gizliliği mevcut";
    this.settingsUpdatedMessage = "Size daha iyi bir performans sunmak için ayarlar güncellendi";
    // The apostrophe before the Turkish suffix is an ordinary character inside a double-quoted
    // Java literal, so it needs no escape.
    this.eulaRequiredMessage = "Bu ayar EULA'nın kabul edilmesini gerektiriyor";
    this.missingPermissionTitle = "İzin Eksik";
    this.leaveScreenConfirm = "Bu ekrandan gerçekten ayrılmak istiyor musun?";
    this.leaveLabel = "Ayrıl";
    this.cancelLabel = "İptal";
    // The two ### pairs surround the two phrases that name the documents. The markers are ordinary
    // characters here and nothing in this class strips them, so a view that shows the string
    // unprocessed would display all twelve hash signs.
    this.privacyEulaAcceptPrompt = "Lütfen ###Gizlilik Politikamızı### ve ###Son Kullanıcı Lisans Sözleşmemizi### kabul edin";
    this.thisCallLabel = "Bu arama";
    // callStartLabel and callDurationLabel end with a colon and no space, so appending a value
    // directly runs the two together. For example, "Arama Başlangıcı:" + "10:15" gives "Arama
    // Başlangıcı:10:15". callEndLabel differs because it carries its own trailing space.
    this.callStartLabel = "Arama Başlangıcı:";
    this.callDurationLabel = "Arama Süresi:";
    this.cantTalkNow = "Üzgünüm, şu anda konuşamıyorum";
    this.callYouLater = "Sonra konuşalım mı?";
    this.onMyWay = "Yoldayım";
    this.writePersonalMessage = "Kişisel mesaj yaz";
    this.remindMeLabel = "Bana şunu hatırlat...";
    this.messageSent = "Mesaj gönderildi";
    this.dialNumberLabel = "Numarayı Ara";
    this.recent = "Son";
    this.createReminder = "Yeni Hatırlatıcı Oluştur";
    this.mondayLabel = "Pazartesi";
    this.tuesdayLabel = "Salı";
    this.wednesdayLabel = "Çarşamba";
    this.thursdayLabel = "Perşembe";
    this.fridayLabel = "Cuma";
    this.saturdayLabel = "Cumartesi";
    this.sundayLabel = "Pazar";
    this.saveLabel = "Kaydet";
    this.okLabel = "Tamam";
    this.dayQuote = "Günün Sözü";
    this.durationLabel = "Süre";
    this.privateNumberLabel = "Özel numara";
    // The trailing space is part of the value. "Arama Bitiş: " + "10:15" gives "Arama Bitiş:
    // 10:15", and trimming the literal would join the label and the value.
    this.callEndLabel = "Arama Bitiş: ";
    this.dayHistoryLabel = "Günün tarihsel gerçeği";
    this.helpFindCallerText = "Arayanı bulmanıza yardımcı olalım";
    this.outgoingCallLabel = "Giden arama";
    // [X] is a literal token inside the text. It is not a % conversion, so String.format leaves it
    // unchanged and a count can only be filled by plain text replacement. For example, replacing
    // [X] with 4 gives "Son 30 günde 4 kez".
    this.last30DaysCountText = "Son 30 günde [X] kez";
    this.incomingCallLabel = "Gelen arama";
    this.incomingCallDescription = "Kişi listenizde bulunmayan bir numaradan gelen aramadan sonra arama bilgileri ve kişi bilgilerini işlemek için birçok seçenek";
    this.rejectedCallLabel = "Reddedilen arama";
    this.rejectedCallDescription = "Reddedilen aramadan sonra arama bilgileri ve kişi bilgilerini işlemek için birçok seçenek";
    this.unknownCallerDescription = "Bilinmeyen bir numaradan gelen aramadan sonra arayan kimliğive kişi bilgilerini işlemek için birçok seçenek.";
    this.showCallInfoLabel = "Arama bilgilerini göster";
    this.locationLabel = "Konumunuz";
    this.adPersonalizationLabel = "Reklam özelleştirme";
    this.featureDescription = "Bu harika özellik kişi listenizde olmayan birinden gelen aramanın bilgilerini gösterir. Kişi bilgilerini kolayca işlemek için birçok seçenek. Bu yararlı özelliği reddederseniz bu yararlı bilgileri göremezsiniz.";
    this.continueLabel = "Devam";
    this.keepLabel = "Muhafaza et";
    // The ellipsis is three separate period characters, not a single ellipsis code point, so the
    // string's length counts all three: "Yükleniyor..." has length 13, ten letters plus three
    // dots.
    this.loadingLabel = "Yükleniyor...";
    this.confirmSeeCallInfo = "Emin misiniz? Arama bilgilerini göremesiniz";
    this.callerInfoFeatureDescription = "Bu harika özellik arayanların bilgilerini verir ve istenmeyen aramaları önlemenize yardımcı olur";
    this.freeCallInfoWarning = "Dikkat! Ücretsiz arama bilgisi";
    this.realtimeNeedsOtherFeature = "Gerçek zamanlı arama bilgileri ancak diğer özelliklerden en az biri daha etkinleştirildiğinde etkinleşir";
    this.realtimeNoteReenable = "Not: Tekrar etkinleştirilene kadar arayan bilgilerini göremezsiniz";
    this.settingsCallInfoTitle = "Ayarlar - Arama";
    this.alwaysShowCallerInfo = "Arayan bilgilerini daima göster";
    this.successLabel = "Başarılı!";
    this.featureAddedMessage = "Aşağıdaki özellik eklendi:";
    this.confirmDeleteAllData = "Emin misiniz? Tüm veriler kaybedilir";
    this.confirmOkLabel = "Tamam";
    this.resetAdIdLabel = "Kullanıcı reklam kimliğini sıfırla";
    this.everythingDeletedMessage = "Herşey silindi";
    // The value carries HTML: an anchor whose onclick attribute calls openLink with a
    // single-quoted argument, and a u element around the linked word. The \" escapes put plain
    // double quotes into the stored text, and the single quotes need no escaping in Java. The tags
    // render as markup only where the string is parsed as HTML; anywhere else they appear as raw
    // characters.
    this.locationSharingPrompt = "Aşağıdaki ekranda konum verilerinize erişmemize ve şunları yapmaları için <a onclick=\"openLink('http://legal.example/privacy-policy/#transfer-of-data')\"><u>ortaklarımızla</u></a> paylaşmamıza izin verin: uygulama iyileştirme, yerel hava durumu, hava tahminleri, harita seçenekleri, size daha uygun reklamlar, özellikler, analizler ve araştırma";
    this.withdrawConsentHint = "Dilediğiniz zaman ayarlar bölümünden onayınızı geri çekebilirsiniz.";
    this.updateAcceptPrompt = "Devam etmeden önce lütfen güncellemeyi kabul edin.";
    this.improveExperienceMessage = "Daima deneyiminizi geliştirmeye çalışıyoruz!";
    this.appUpdatedMessage = "Uygulamanız en son sürümüne güncellendi. Ayrıca, Gizlilik Politikamız ve EULA da güncellendi. Daha fazla bilgiyi burada bulabilirsiniz.";
    this.laterLabel = "Daha sonra";
    this.acceptLabel = "Kabul ediyorum";
    // This text uses the lowercase token app_name, while the later setup texts use #APP_NAME. A
    // text replacement written for one form does not match the other, so each form stays exactly
    // as stored unless its own form is replaced.
    this.appNameUpdatedMessage = "app_name güncellendi, lütfen güncellenen Gizlilik Politikasını ve EULA'yı kabul edin.";
    this.improvingWord = "geliştirmeye";
    this.moreInfoHereLabel = "Daha fazla bilgiyi burada bulabilirsiniz";
    this.unansweredCallOptions = "Cevapsız çağrıdan sonra arama ve kişi bilgilerini düzenlemek için birçok seçenek.";
    this.postCallSettingsTitle = "Arama sonrası bilgilendirme ayarları";
    this.missedCallEndOptions = "Cevapsız bir arama sonlandıktan sonra arama blgileri ve kişi bilgilerini işlemek için birçok seçenek.";
    this.missedCallOptions = "Cevapsız bir aramadan sonra arama blgileri ve kişi bilgilerini işlemek için birçok seçenek.";
    this.realtimeCallInfoTitle = "Gerçek zamanlı arama bilgileri";
    this.showCallInfoForContacts = "Telefon rehberindeki kişiler için arama bilgilerini göster";
    this.postCallInfoTitle = "Arama sonrası bilgilendirme";
    this.postCallNeedFeature = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için en az bir arama sonrası özelliği daha etkinleştirilmelidir.";
    this.postCallDescription = "Aramadan sonra, kişi listenizde bulunmayan bir numaradan gelen arama hakkında bilgiler ve kişi bilgilerini düzenlemek için birçok seçenek.";
    // %s is a java.util.Formatter conversion. String.format(callInfoIntroText, "Uygulama") puts
    // the argument where %s stands, and formatting with no argument throws
    // MissingFormatArgumentException. The three \n\n pairs are real line breaks that leave a blank
    // line between the four paragraphs.
    this.callInfoIntroText = "%s size arama bilgilerini gösterir; kişi listenizde olmayanları bile. Arama bilgileri arama sırasında ve sonrasında açılır pencere olarak görünür.\n\nArama sonrasını ayarlar bölümünden tercihlerinize göre düzenleyebilirsiniz.\n\nBu hizmeti kullanmakla, EULA ve Gizlilik Politikalarını kabul etmiş sayılırsınız.\n\nGüle güle kullanın!";
    this.allPermissionsNeeded = "Arama sonrası bilgilendirme hizmetinin etkinleşmesi için tüm izinler verilmelidir. İzin ayarlarını değiştirmek istiyor musunuz?";
    this.locationPermissionNeeded = "Ücretsiz arama sonrası bilgilendirme özelliğini kullanabilmek için yer paylaşımı izni almamız gerekiyor. İzin etkinleştirildikten sonra geri tuşuna basın";
    this.postCallFeatureTitle = "Arama sonrası bilgilendirme özelliği";
    this.tryPostCallInfo = "Arama sonrası bilgilendirmeyi deneyin";
    this.freePostCallInfo = "Ücretsiz arama sonrası bilgilendirme";
    this.showRemindersNotifications = "Bildirimlerde hatırlatıcıları göster";
    // The \" escapes store double quotes around the quoted setting name as part of the text
    // itself.
    this.autoStartNote = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
    this.startupAppsNote = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamay a gidin veı \"Başlangıç uygulamaları\"nı etkinleştirin.";
    // Java interns identical compile-time string literals, so this field and autoStartNote refer
    // to the same String object. Because String is immutable, that sharing can be seen only
    // through ==, never through equals or through the displayed text.
    this.autoStartNote2 = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamaya gidin ve \"Otomatik Başlat\" özelliğini etkinleştirin.";
    this.protectedAppsNote = "Son bir şey daha! Uygulamanın mükemmel çalışması için lütfen ayarlar bölümünden bu uygulamayı \"Korumalı uygulamalar\"a ekleyin.";
    // #APP_NAME is stored literally in this text and in the setup texts that follow. It is not a %
    // conversion, so String.format leaves it untouched. A plain replace on the token changes every
    // occurrence within the one text it is applied to.
    this.maxValueHeader = "#APP_NAME'den azami verim elde edin";
    this.completeSetupSpamText = "Kurulumu tamamlayarak, #APP_NAME aramaları belirleyebilir ve istenmeyen (spam)  telefon aramalarından korunmanıza yardımcı olur.";
    this.incompleteSetupText = "Kurulumu tamamlamazsanız #APP_NAME istenmeyen arayanları belirlemenize yardımcı olamaz.";
    this.completeSetupLabel = "Kurulumu Tamamla";
    this.incompleteSetupBlocks = "Kurulumu tamamlamazsanız #APP_NAME istenmeyen arayanları belirleyemez ve istenmeyen arayanlardan korunmanıza yardımcı olamaz.";
    this.enableLabel = "Etkinleştir";
    this.settingsNotEnabledText = "Ayarları etkinleştirmezseniz #APP_NAME istenmeyen aramaları tespit edemez ve sizi istenmeyen arayanlardan korumaya yardımcı olamaz.";
    this.enableSettingsSpamText = "Ayarları etkinleştirerek, #APP_NAME istenmeyen aramaları tespit edebilir ve istenmeyen telefon aramalarından korunmanıza yardımcı olabilir.";
    this.settingsNotEnabledText2 = "Ayarları etkinleştirmezseniz #APP_NAME istenmeyen arayanları belirlemenize yardımcı olamaz.";
    this.seeCallerHeader = "ARAYANI GÖRÜN";
    this.dontWorryText = "Korkmayın! İstenmeyen aramaları belirleyeceğiz!";
    this.whoIsCallingHeader = "KIM ARIYOR?";
    this.instantCallerInfoText = "Sizi arayan hakkında anında bilgi alın - rehberinizde olmasa bile";
    this.callLogPermissionText = "Bu izni verdiğinizde, uygulama, numaraları tespit etmek için telefonunuzun Arama Kaydına erişecektir.";
    this.callLogLabel = "Arama Kaydına";
    this.learnMoreHeader = "DAHA FAZLA BILGI ALIN";
    this.learnMoreText = "Kolaylıkla aramalarınızla ilgili bilgi alın. Üstelik istatistikler ve daha fazlası ile.";
    this.wantBetterServiceHeader = "DAHA IYI BIR SERVIS ISTER MISINIZ?";
    this.canWeSeeLocation = "Lokasyonunuzu görebilir miyiz?";
    this.thanksHeader = "TEŞEKKÜRLER!";
    this.continueLabel2 = "Devam";
    this.okGotItLabel = "Tamam, anladım";
    this.goodMorning = "Günaydın";
    this.goodAfternoon = "Tünaydın";
    this.goodEvening = "İyi akşamlar";
    this.callBackLabel = "Geri ara";
    this.quickReplyText = "Hızlı yanıt gönder, birçoğunun arasından seç";
    this.addCallerToContacts = "Arayanı kişilerinize ekleyin";
    this.sendSmsLabel = "SMS gönder";
    this.changeSettingsLabel = "Ayarları değiştir";
    // This text holds two separate time tokens, XX:XX first and YY:YY second, and replacing XX:XX
    // alone leaves YY:YY in place. Filling them with 06:40 and 19:55 gives "Bugün güneş saat
    // 06:40'da doğacak ve 19:55'da batacak".
    this.sunTimesText = "Bugün güneş saat XX:XX'da doğacak ve YY:YY'da batacak";
    this.summaryLabel = "Özet";
    this.lastCallLabel = "Son arama";
    this.tapToCallHint = "Bu numarayı aramak için dokun";
    this.tapToMapHint = "Haritayı görmek için dokun";
    this.tapToEmailHint = "E-posta göndermek için dokun";
    this.tapForMoreHint = "Daha fazlasını görmek için dokun";
    this.tapToCallBackHint = "Aramaya dönmek için dokun";
    this.editContactLabel = "Kişiyi düzenle";
    this.alternativeTrade = "Alternatif ticaret";
    // ## is a literal token after the colon. For example, replacing it with 42 gives "Hata: 42 -
    // Tekrar deneyin.".
    this.errorTryAgain = "Hata: ## - Tekrar deneyin.";
    this.licensesLabel = "Lisanslar";
    // This text and the six after it each hold the token xxx and end with a colon and a trailing
    // space. That keeps an appended value separated: replacing xxx with A and appending 3 gives
    // "Bugün A ile yapılan aramaların sayısı: 3".
    this.callsTodayText = "Bugün xxx ile yapılan aramaların sayısı: ";
    this.callsThisWeekText = "Bu hafta xxx ile yapılan aramaların sayısı: ";
    this.callsThisMonthText = "Bu ay xxx ile yapılan aramaların sayısı: ";
    this.talkTimeTodayText = "Şu kişiyle konuşma süresi xxx bugün: ";
    this.talkTimeWeekText = "Şu kişiyle konuşma süresi xxx bu hafta: ";
    this.talkTimeMonthText = "Şu kişiyle konuşma süresi xxx bu ay: ";
    this.talkTimeTotalText = "Şu kişiyle konuşma süresi xxx toplamda: ";
    this.swipeToStartText = "Hemen başlamak için kaydırın!";
    this.getMoreInfoLabel = "Daha fazla bilgi sahibi olun";
    this.contactCallsDescription = "Kişilerinize yapılan aramalar hakkında bilgileri kolayca görün. Ayrıca, istatstikleri ve daha fazlasını da görün.";
    this.canWeAccessContacts = "Kişilerinize erişebilir miyiz?";
    this.continueLabel3 = "Devam";
    this.whoIsCallingQuestion = "Kim arıyor?";
    this.getCallerDataPrompt = "Sizi kimin aradığına dair verileri hemen alın - arayan kişi listenizde kayıtlı olmasa bile.";
    this.canWeManageCalls = "Aramaları yönetebilir miyiz?";
    this.whoIsNearby = "Yakınımda kimler var?";
    this.nearbyContactsText = "Kişileriniz yakınlardaysa gerçek zamanlı olarak görün.";
    this.canWeSeeLocation2 = "Konumunuzu görebilir miyiz?";
    this.noThanksLabel = "Hayır, teşekkürler";
    // %s is followed by a space and then "lerin", so String.format(newFeatureIdentifyText, "X")
    // gives "Yeni özellik X lerin sizi arayanların kimliğini belirlemesini sağlıyor", with the
    // space coming from the literal.
    this.newFeatureIdentifyText = "Yeni özellik %s lerin sizi arayanların kimliğini belirlemesini sağlıyor";
    this.appIdentifiesCallsText = "%s senin için aramaları tanımlar";
    this.allowLabel = "İzin ver";
    this.rejectLabel = "Reddet";
    this.spamCallerLabel = "SPAM arayan";
    this.spamCallerLabel2 = "Spam arayan";
    this.callResultLabel = "Arama sonucu";
    this.unknownPersonLabel = "Bilinmeyen kişi";
    this.writeEmailLabel = "E-mail yaz";
    this.setReminderLabel = "Hatırlatıcı ayarla";
    this.removeAdsLabel = "Reklamlardan kurtul";
    this.callWithWhatsApp = "Whatsapp ile ara";
    this.callWithSkype = "Skype ile ara";
    this.searchOnGoogle = "Google'da ara";
    this.warnFriends = "Arkadaşlarını uyar";
    this.youMissedCallText = "Bir aramayı kaçırdınız";
    this.unansweredCallLabel = "Cevapsız arama";
    this.wantCallBackQuestion = "geri aramak isster misiniz?";
    this.wantCallAgainQuestion = "tekrar aramak ister misiniz?";
    this.alternativesLabel = "Alternatifler";
    this.detailsLabel = "Detaylar";
    this.sponsorLabel = "Sponsor";
    this.installLabel = "Kur";
    this.endCallLabel = "ARAMAYI SONLANDIR";
    this.identifyCaller = "Kişiyi tanımla";
    this.enterNameLabel = "İsim gir";
    this.cancelLabel2 = "İptal";
    this.reminderLabel = "Hatırlatıcı";
    // ### is a literal token at the end of the text. For example, replacing it with 123 gives
    // "Geri ara 123".
    this.callBackHashText = "Geri ara ###";
    this.removeSpamCallsTitle = "Spam Aramalardan Kurtul";
    // This text holds a ### token in its first sentence and two \n line breaks that leave a blank
    // line. It also has a trailing space after the final colon, so text appended after it is
    // separated by exactly one space.
    this.spamWarningShare = "Selam, şu numaradan spam aramalar alıyorum, haberin olsun: ###\n\nSpam uyarısı alırsanız, şu arayan kimliği ile bu uygulamayı indirin: ";
    this.shareContactText = "Selam, bu kişiyi seninle paylaşmak istiyorum. Kişiyi kaydetmek için ekin üzerine tıkla.\n\nBiliinmeyen numaraları belirlemek için CIA indir: ";
    this.contactViaSuggestion = "Öneri ile temasa geç";
    this.undoLabel = "Geri al";
    this.numberBlockedMessage = "Bu numara engellendi";
    this.numberUnblockedMessage = "Bu numarayı engelleme kaldırıldı";
    this.reminderSetMessage = "Hatırlatıcı ayarlandı";
    this.selectTimeLabel = "Zaman seç";
    this.fiveMinutesLabel = "5 dakika";
    this.thirtyMinutesLabel = "30 dakika";
    this.oneHourLabel = "1 saat";
    this.customTimeLabel = "Özel zaman";
    this.cannotTalkCallLater = "Şu anda konuşamıyorum, daha sonra ararım";
    this.cannotTalkTextMe = "Şu anda konuşamıyorum, bana mesaj at";
    this.onMyWayDots = "Yoldayım...";
    this.customMessageLabel = "Özel mesaj";
    this.smsLabel = "SMS";
    this.continueLabel4 = "Sürükle";
    this.closeLabel = "Kapat";
    this.moreLabel = "Daha fazla";
    this.confirmBlockContact = "Bu kişiyi engellemek istediğinizden emin misiniz?";
    this.noResultPoorSignal = "Kötü şebeke kapsamı nedeniyle sonuç bulunamadı.";
    this.privateNumberDots = "Özel Numara...";
    this.callingDots = "Arıyor...";
    this.callCompletedLabel = "Arama tamamlandı";
    this.noAnswer = "Cevap yok";
    this.otherLabel = "Andere";
    this.callAgainLabel = "Tekrar Ara";
    this.callNowLabel = "Şimdi ara!";
    this.saveLabel2 = "Kaydet";
    // ##1 is one literal token that begins with ##. A replacement of ## alone would leave the 1
    // behind: replacing ## with 3 gives "Cevapsız Çağrı: 31", whereas replacing ##1 with 3 gives
    // "Cevapsız Çağrı: 3".
    this.unansweredCallTitle = "Cevapsız Çağrı: ##1";
    this.contactSavedMessage = "İletişim kaydedildi.";
    this.newContactLabel = "Yeni kişi";
    this.sendLabel = "Gönder";
    this.foundInText = "da bulundu";
    this.foundInContactsText = "Kişilerde bulundu";
    this.writeCommentLabel = "Yorum yaz";
    this.writeCommentLabel2 = "Yorum yaz";
    this.commentSentThanks = "Yorum gönderildi. Teşekkürler!";
    this.rateCompany = "Bu şirkete puan ver";
    this.fromSettingsText = "ayarlar’dan";
    this.missedCall = "Cevapsız Çağrı";
    this.callCompletedLabel2 = "Arama tamamlandı";
    this.noAnswerLabel2 = "Cevap yok";
    this.identifyCallersText = "Arayanları tanımla - rehberinizde kayıtlı olmasa bile.";
    this.extrasLabel = "Ekstralar";
    this.onScreenLocationText = "nin ekrandaki konumu";
    this.topLabel = "Üst";
    this.middleLabel = "Orta";
    this.bottomLabel = "Alt";
    this.aboutLabel = "Hakkında";
    this.readUsagePrivacyText = "Kullanım ve Gizlilik Kurallarını Oku";
    this.versionLabel = "Versiyon";
    this.currentScreenLabel = "Mevcut ekran";
    this.changesTakeEffectText = "Değişiklikler birkaç dakika içinde geçerli olacaktır";
    this.pleaseNoticeTitle = "Lütfen Dikkat";
    this.unknownCaller = "Bilinmeyen numara";
    this.reportProblemLabel = "Sorun Bildir";
    // %s takes one argument under String.format. String.format(welcomeAppText, "X") gives "X
    // uygulamasına hoş geldin", and a call with no argument throws MissingFormatArgumentException.
    this.welcomeAppText = "%s uygulamasına hoş geldin";
    this.inSettingsText = "ayarlarda";
    this.blockLabel = "Engelle";
    this.mapLabel = "HARİTA";
    this.likeLabel = "BEĞEN";
    this.unknownPersonLabel2 = "Bilinmeyen kişi";
    this.editInfoForNumberText = "Telefon numarası için bilgileri düzenle:";
    this.helpOthersIdText = "Başkalarının da bu numarayı tanımalarına yardım et.";
    this.sureHelperText = "Elbette - Yardımcı olmayı çok isterim!";
    this.thanksHelping = "Yardımcı olduğunuz için teşekkürler!";
    this.workNumberLabel = "İş numarası";
    this.categoryLabel = "Kategori";
    this.tradeNameLabel = "Ticari adı";
    this.saveUpper = "KAYDET";
    this.firstNameLabel = "Ad";
    this.lastNameLabel = "Soyadı";
    this.addressLabel = "Adres";
    this.postalCodeLabel = "Posta Kodu";
    this.cityLabel = "Şehir";
    this.fillAllFieldsText = "Lütfen tüm alanları doldurun";
    this.dontShowAgainText = "Bu numara için bu ekranı bir daha gösterme";
    this.okayLabel = "Pekala";
    this.permissionsNeededText = "Uygulamanın tüm özelliklerini kullanabilmeniz için aşağıdaki izinleri almamız gerekiyor.";
    this.permissionsEnabledText = "İzinler açıklandı";
    this.locationSharePermission = "Yer Paylaşımı İzni";
    this.changesSavedMessage = "Değişiklikler kaydedildi";
    this.useLocationForResultsText = "Arama sonuçlarını geliştirmek için konumunuzu kullanın";
    this.enableCallerIdText = "Bu özelliği kullanmak için en az bir arayan kimliğini etkinleştirin";
    this.dontAskAgain = "Artık sorma";
    this.callBlockingLabel = "Arama Engelleme";
    this.manageBlockedNumbers = "Engellenen numaraları yönet";
    this.manageNumbersLabel = "Numaraları yönet";
    this.blockingYouText = "sizi engelleyen";
    // %s is followed directly by the apostrophe suffix, with no space.
    // String.format(manageBlockedByText, "X") gives "X'nun senin için engellediği numaraları
    // yönet".
    this.manageBlockedByText = "%s'nun senin için engellediği numaraları yönet";
    this.blockedNumbersLabel = "Engellenen numaralar";
    this.callLog = "Arama kaydı";
    this.selectCountryLabel = "Ülke seç";
    this.whatGetsBlockedLabel = "Neler engellenir";
    this.howToBlockLabel = "Nasıl engellenir";
    this.myBlockedNumbers = "Engellenen numaralarım";
    this.hiddenNumbersLabel = "Gizlenen numaralar";
    this.internationalNumbers = "Uluslararası numaralar";
    this.addManuallyLabel = "Elle ekleyin";
    this.callersShowUnknownText = "Numaralarını bilinmeyen olarak gösteren arayanlar";
    this.callersOtherPrefixText = "Sizinkinden farklı bir ülke önekine sahip arayanlar";
    this.myListLabel = "Listem";
    this.myContactsLabel = "Kişilerim";
    this.deleteDataLabel = "Verilerinizi ve içeriklerinizi silin";
    this.confirmDeleteDataText = "Emin misiniz? Devam ederseniz tüm veriler ve içerikler silinecek. Size artık hizmetlerimizi sağlayamıyor olacağız. Uygulamayı kullanmaya devam edebilmek için tekrar giriş yapmanız gerekir.";
    this.dataLabel = "Veriler";
    this.adPersonalizationLabel2 = "Reklam kişiselleştirme";
    this.relevantAdsText = "Sizinle daha alakalı reklamları görüntüleyin.";
    this.removeAllDataText = "Bu uygulamadan tüm verilerinizi ve içeriklerinizi kaldırın. Bu işlemin, uygulamayı ve tüm verileri sileceğini unutmayın.";
    this.blockAreaCodeLabel = "Alan kodunu engelle";
    this.blockPrefixText = "Şununla başlayan numaraları engelle:";
    this.enterAreaCodeLabel = "Alan kodunu gir";
    this.filterCountryOrNumber = "Ülke veya numara filtrele";
    this.blockNumberLabel = "Numara engelle";
    this.enterNumberLabel = "Numara gir";
    this.searchByCountryLabel = "Ülkeye göre ara";
    this.pleaseWaitText = "Lütfen bekleyin...";
    this.blockContactCallsLabel = "Kişilerden gelen aramaları engelle";
    this.areaCodeLabel = "Alan Kodu";
    this.manualLabel = "Elle";
    this.contactLabel = "İrtibat";
    this.deleteUpper = "SIL";
    this.postCallMultiOptionText = "Kişi bilgilerini işlemek için kişi listenizde olmayan bir numaradan gelen arama sonrası çok seçenekli arama bilgisi";
    this.adPersonalizationLabel3 = "Reklam kişiselleştirme";
    this.featureOptionText = "Bu harika özellik, size kişi listenizde olmayıp sizi arayan kişinin bilgilerini gösterir. Kişi bilgilerini kolayca işlemek için bir çok seçeneğiz de var. \n\nBu harika özelliği yok sayarsanız bu faydalı bilgileri artık görmeniz mümkün olmaz.";
    this.continueLabel5 = "Devam Et";
    this.stayLabel = "Kalsın";
    this.loadingLabel2 = "Yükleniyor...";
    this.confirmNoCallInfoText = "Emin misiniz? \nArama bilgisi artık göremeyeceksiniz.";
    this.realtimeFeatureText = "Bu harika özellik sizi gereksiz arayan kişilerden sakınmanız için arayıp yardımcı olan kişilerin bilgisini verir";
    // The text ends with two \n line breaks, so anything appended after it begins after a blank
    // line. Trimming the literal would remove that gap.
    this.realtimeOnlyWithOther = "Gerçek zamanlı arama bilgisi sadece en az bir diğer özellik etkinleştirilirse aktif olur\n\n";
    this.realtimeNoteReenable2 = "Not: Yeniden etkinleştirilene kadar arama bilgisi gösterilmez";
    this.settingsLabel = "Ayarlar";
    this.alwaysShowCallerInfo2 = "Arayan bilgisini her zaman göster";
    this.successLabel2 = "Başarılı!";
    // The list is one string: a heading line, then five items, each preceded by \n\n and a dash.
    // It appears as separate lines only where line breaks are honoured, and adding an item means
    // keeping the same \n\n- prefix.
    this.featureAddedList = "Şu özellik eklendi:\n\n- Real-time caller ID\n\n- Cevapsız arama\n\n- Tamamlanmış arama\n\n- Cevap yok\n\n- Unknown caller";
    this.confirmDeleteDataText2 = "Emin misiniz? Tüm veriler kaybedilecek.";
    this.okLabel3 = "Tamam";
    this.everythingDeletedMessage2 = "Her şey silindi";
    this.callInfoSettingsLabel = "Arama bilgisi ayarları";
    this.identifyCallersNonContacts = "Arayanarı tanımlayın - kişi listenizde olmayanları bile";
    this.unansweredCallLabel2 = "Cevapsız arama";
    this.postUnansweredMultiText = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
    this.completedCallLabel = "Tamamlanmış arama";
    this.postCompletedMultiText = "Kişi bilgilerini işlemek için arama tamamlandıktan sonra çok seçenekli arama bilgisi";
    this.noAnswerLabel3 = "Cevap yok";
    this.postUnansweredMultiText2 = "Kişi bilgilerini işlemek için cevapsız arama sonrası çok seçenekli arama bilgisi";
    this.unknownNumberLabel2 = "Bilinmeyen numara";
    this.extrasLabel2 = "Ekstralar";
    this.showCallInfoForContacts2 = "Kişiler için arama bilgisi göster";
    this.realtimeCallInfoLabel = "Gerçek zamanlı arama bilgisi";
    this.showRemindersInNotifications = "Hatırlatıcıları bildirimlerde göster";
    this.otherLabel2 = "Diğer";
    this.deleteDataAndContent = "Veri ve içeriğinizi silin";
    this.adCustomizeQuestion = "Reklam kişiselleştirme Uyarlansın mı?";
    this.adCustomizeText = "Devam ederek kişiselleştirilmiş reklam tercihlerinizi uyarlayabilirsiniz.";
    this.cancelLabel3 = "İptal Et";
    this.continueLabel6 = "Devam Et";
    this.confirmDeleteContentText = "Emin misiniz? Devam ederseniz tüm veriler ve içerik silinecek. Hizmetlerimizden sizi artık faydalandıramayacağız. Uygulamayı kullanmaya devam edebilmek için katılımınız gerekli.";
    this.featureDescription2 = "Bu harika özellik kişi listenizde olmayıp sizi arayanların bilgisini anında gösterir. Kişi bilgilerini kolayca işlemek için bir çok seçeneğiz de var.  Bu harika özelliği yok sayarsanız bu faydalı bilgileri artık görmeniz mümkün olmaz.";
    // This is the second assignment to confirmSeeCallInfo in this constructor. This text is
    // therefore the value the field holds once construction finishes, and it is the literal that
    // decides what callers read.
    this.confirmSeeCallInfo = "Emin misiniz? Arayan bilgisi artık göremeyeceksiniz.";
    this.callerInfoFeatureText2 = "Bu harika özellik sizi gereksiz arayan kişilerden sakınmanız için arayıp yardımcı olan kişilerin bilgisini verir.";
    this.aboutUsLabel = "Hakkımızda";
    this.readUsageTermsText = "Kullanım ve gizlilik koşullarını okuyun";
    this.licensesLabel2 = "Lisanslar";
    this.factsDataLicenseText = "CC BY-SA 3.0 US lisansına göre lisansı yapılan tarihi olguların verileri";
    this.reportProblemLabel2 = "Sorun bildir";
    this.emailProblemLabel = "Eposta sorunu";
    this.continueEmailAttachText = "Devam ederek, içinde bir dosya eki bulunan e-postanıza yönlendirileceksiniz.";
    this.bugReportDataText = "Bu dosya uygulamanızdaki soruna ilişkin arıza verileri içerir. Toplanan bu veriler, sadece geliştiricilerimizin hatanın sebeplerini analiz etmeleri ve gelecek güncellemelerde oluşabilecek sorunları gidermeleri için, uygulamanızdaki sorunları bize bildirmek amacıyla kullanılır. Bu dosya hiçbir şekilde kullanıcıların kimliğini ifşa etmez, kişisel bilgi toplamaz ve sadece bildirilen sorunu çözmek için kullanılır.";
    this.bugReportConsentText = "Devam ederek bu hizmetin, yukarıda geçen amaçlar için, arıza bildirim verisi toplamasına sınırsız erişim hakkı olduğunu onaylarsınız.";
    this.noTitleLabel = "Başlık yok";
    this.dailyText = "Bugün";
    this.tomorrowLabel = "Yarın";
    this.messagesLabel = "Mesajlar";
    this.sendEmailLabel = "E-posta Gönder";
    this.calendarLabel = "Takvim";
    this.siteLabel = "Site";
    this.areYouSureQuestion = "Emin misiniz?";
    this.cancelLabel4 = "İptal";
    this.completedCallsLabel = "Biten aramalar";
    this.sendReportByEmail = "Arızayı e-posta gönder";
    this.unansweredCallsLabel = "Cevapsız aramalar";
    this.searchNumberHint = "Numara ara...";
    this.callInfoLabel = "Arama Bilgisi";
    this.numberNotCallable = "Bu numara aranamıyor";
    this.numberNotCallable2 = "Bu numara aranamıyor";
    // Each doubled backslash stores a backslash followed by n, two characters, not a line break,
    // unlike the single \n escapes in other texts. The XXXX token is also literal, and the text
    // ends at the colon with no trailing space.
    this.spamWarnShareText = "Merhaba, şu numaradan spam aramalar aldığımı bildirmek istedim: XXXX \\n\\n Spam uyarıları almak istersen, şu arayan ID'si ile uygulamayı indir:";
    this.errorOccurredText = "Bir hata oluştu!";
    this.callingInProgress = "Aranıyor...";
    this.versionXLabel = "X Sürümü";
    this.blockFutureCallsFromNumber = "Bu numaradan gelecek aramaları engelle";
    this.smsSendingText = "Sms gönderiliyor...";
    // XX is a literal token after "Hata: ". For example, replacing it with 7 gives "SMS
    // gönderilemedi. Hata: 7".
    this.smsFailedText = "SMS gönderilemedi. Hata: XX";
    this.customizeAdsQuestion = "Reklam Kişiselleştirmelerini Özelleştir?";
    this.adPersonalizationInfo = "Devam ederek, kişiselleştirilmiş reklamlara ilişkin tercihlerini düzenleyebilirsin.";
    this.continueLabel7 = "Devam";
    this.callerBlockingLinkTitle = "Bağlantı Arama Engelleme";
    this.freeSpamFeatureText = "Bu harika özellik, arayan herkes hakkında sana bilgi sağlar ve spam aramalardan kurtulmana yardımcı olur.";
    this.yourLocationLabel = "Konumun";
    this.viewCallInfoLabel = "Arama bilgisini gör";
    this.enableCallInfoFuture = "Gelecekteki aramalar için arama bilgisini etkinleştir";
    this.enableLabel2 = "Etkinleştir";
    this.improveCallExperience = "Arama deneyimini geliştir";
    // As in spamWarnShareText, the doubled backslash before each n stores a backslash and the
    // letter n rather than a line break. The stored text has no real line breaks unless the
    // displaying code turns that pair into one.
    this.enableScreenPrompt = "Gelecekteki aramalar için bu ekranı etkinleştirmek ister misin? \\n\\n Yalnızca arama bittikten sonra gösterilecek.";
    this.yesEnableLabel = "Evet, etkinleştir";
    this.dataDeleteSuccess = "Veri silme başarılı!";
    this.dataDeleteFailed = "Veri silme başarısız oldu. Daha sonra tekrar dene";
    this.darkThemeLabel = "Koyu tema";
    this.darkThemeDescription = "Ara bilgisi ekranı için koyu ve açık modlar arasında geçiş yap.";
    // The text ends with a backslash and n stored as two characters, with no real line break. Text
    // appended after it therefore follows those two characters on the same line.
    this.describeProblemText = "Sorunu tanımla:\\n";
    this.appearanceLabel = "Görünüm";
    this.unknownCallIdentified = "Bilinmeyen arama tanımlandı.";
    this.addressLabel2 = "Adres";
    this.workLabel = "İş";
    this.callingDots2 = "Aranıyor...";
    // The trailing \n is a real line break stored in the value, so any text appended after it
    // starts on a new line.
    this.darkModeHeader = "Koyu mod\n";
    this.darkModeAvailable = "Koyu mod artık kullanılabilir.";
    this.entertainmentLabel = "Eğlence";
    this.healthLabel = "Sağlık";
    this.identifyingDots = "Tanımlanıyor...";
    this.microphoneMuted = "Mikrofonun sesi kapatıldı";
    this.microphoneUnmuted = "Mikrofonun sesi açıldı";
    this.countryLabel = "Ülke";
    this.newFeatureLabel = "Yeni özellik";
    this.readersAlsoViewedLabel = "Okuyucular şunları da görüntüledi";
    this.ringtoneMuted = "Zil sesi kapatıldı";
    this.ringtoneUnmuted = "Zil sesi açıldı";
    this.scienceLabel = "Bilim";
    this.shareExperienceLabel = "Deneyiminizi paylaşın";
    this.sunriseText = "Güneş XX:XX'de doğuyor";
    this.sunsetText = "Güneş XX:XX'de batıyor";
    this.technologyLabel = "Teknoloji";
    this.tryItLabel = "Dene!";
    this.worldLabel = "Dünya";
    this.personalMessageDeleted = "Özel mesajınız silindi.";
    this.reminderDeleted = "Hatırlatıcınız silindi.";
    this.updatedTermsText = "Değerli kullanıcımız. Uygulama yakın zamanda güncellendi ve size güvenli ve kullanışlı bir ürün sunmaya devam etmek istediğimiz için en son hüküm ve koşulları okumanızı öneriyoruz. Bu koşulları kabul ediyor musunuz?";
    this.updatedAppText = "Değerli kullanıcımız. Uygulama, bu çağrı bilgi ekranına eklenen haberler ve hava durumu kartları gibi özelliklerle yakın zamanda güncellendi.";
    this.appUpdatedTitle = "Uygulama Güncellendi";
    this.acceptEulaLabel = "Evet - Kabul et";
    // This is the final assignment; the constructor does nothing after it. Every value is in place
    // once construction returns, and this class sets no field lazily.
    this.readMoreLabel = "Daha Fazla Oku";
  }
}

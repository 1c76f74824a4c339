/*
 * Supplies the Spanish (Latin America) wording for a LocalizedStrings.StringSet by storing one
 * string literal into each inherited field that its constructor names; no other code runs. After
 * construction the object is a plain holder, and which field a screen shows is decided outside
 * this class. Many texts carry markers that are kept verbatim here: %s format specifiers, ### and
 * ## slots, ##1, #APP_NAME, app_name, [X], xxx, X, XX, XXXX, and XX:XX or YY:YY clock slots. Code
 * that fills a value in must look for the marker exactly as written in that particular field.
 * Several fields also hold identical text while staying separate.
 */
package ads;


/**
 * This is a Spanish (Latin America) set of values for the fields of LocalizedStrings.StringSet. It is final, so
 * no subclass can change or add to these assignments.
 */
public final class SpanishLatinAmericaStrings extends LocalizedStrings.StringSet {

	/**
	 * Java runs the LocalizedStrings.StringSet constructor before the first statement here, so
	 * each assignment below overwrites whatever value the superclass gave that field, and any
	 * field not named in this body keeps the superclass value. Each statement stores an
	 * independent literal, so their order has no effect. Because the constructor is protected and
	 * the class is final, no subclass can exist, and only code in package ads can call new on it.
	 */
	protected SpanishLatinAmericaStrings() {
		// Holds the same text as callingDots further down, while callingDots2 holds a different
		// word. Each is its own field, so changing one of them leaves the others as they are.
		callingInProgress = "Buscando...";
		preferencesUsedMessage = "Hemos utilizado las preferencias de tu aplicación para ofrecerte un mayor rendimiento";
		twoAppsMessage = "Tienes dos aplicaciones que ejecutan información de llamadas. La otra aplicación tiene prioridad";
		settingsUpdatedMessage = "La configuración se ha actualizado para ofrecerte un mayor rendimiento";
		// The acronym EULA is left untranslated here, but later texts such as appUpdatedMessage
		// spell out the agreement's full Spanish name instead.
		eulaRequiredMessage = "Esta configuración requiere la aceptación de EULA";

		missingPermissionTitle = "Falta el permiso";
		leaveScreenConfirm = "¿Realmene desea salir de esta pantalla?";
		leaveLabel = "Salir";
		cancelLabel = "Cancelar";

		// The four ### markers wrap the two document names, giving a pattern of plain text, marked
		// phrase, plain text, marked phrase. As an example, String.split("###") on this value
		// gives "Acepta nuestra ", "Política de privacidad", " y el ", "Acuerdo de licencia de
		// usuario final", and the trailing empty piece is dropped. Adding or removing a marker
		// therefore shifts which piece is a marked phrase. The two spaces that sit outside the
		// markers belong to the plain pieces, not to the marked phrases.
		privacyEulaPrompt = "Acepta nuestra ###Política de privacidad### y el ###Acuerdo de licencia de usuario final###";

		thisCallLabel = "Esta llamada";
		callStartLabel = "Inicio de llamada:";
		callDurationLabel = "Duración de llamada:";

		// These canned replies are separate fields from cannotTalkCallLater, cannotTalkTextMe and
		// onMyWayDots further down, which carry different wording for similar messages. Editing
		// one set does not change the other.
		cantTalkNow = "Perdón, no puedo hablar en este momento.";
		callYouLater = "¿Puedo llamarte más tarde?";
		onMyWay = "Estoy en camino";
		writePersonalMessage = "Escribe un mensaje personal";
		messageSent = "Mensaje enviado";

		dialNumberLabel = "Buscar número";
		recent = "Reciente";

		createReminder = "Crear nuevo recordatorio";
		mondayLabel = "Lunes";
		tuesdayLabel = "Martes";
		wednesdayLabel = "Miércoles";
		thursdayLabel = "Jueves";
		fridayLabel = "Viernes";
		saturdayLabel = "Sábado";
		sundayLabel = "Domingo";
		saveLabel = "Guardar";
		okLabel = "Aceptar";
		dayQuoteTitle = "Cita del dia";

		durationLabel = "Duración";
		privateNumberLabel = "Número privado";
		// The trailing space after the colon is part of the value. Anything appended directly
		// after this prefix, such as a duration, is separated from it by that space.
		callEndedPrefix = "Llamada finalizada: ";
		dayHistoryLabel = "Dato histórico del día";
		helpIdentifyCallerText = "Ayúdanos a identificar a quien llama";
		outgoingCallLabel = "Llamada saliente";

		// [X] is a literal bracketed marker for the count, distinct from the bare X in
		// versionXLabel. Any substitution must match the brackets too. The number 30 is fixed text
		// and is not a slot.
		last30DaysCountText = "[X] veces en los últimos 30 días";
		incomingCallLabel = "Llamada entrante";
		incomingCallDescription = "Información sobre la llamada después de una llamada desde un número que no está en su lista de contactos con múltiples opciones para manejar la información de contacto";
		rejectedCallLabel = "Llamada rechazada";
		rejectedCallDescription = "Información sobre la llamada después de una llamada rechazada con múltiples opciones para manejar la información de contacto";
		unknownCallerDescription = "Información sobre la llamada después de la llamada desconocida con opciones múltiples para manejar la información de contacto";

		showCallInfoLabel = "Mostrar información de llamada";
		locationLabel = "Su ubicación";
		adPersonalizationLabel = "Personalización de anuncio";

		featureDescription = "Esta gran función le mostrará información sobre una persona que llama que no está en su lista de contactos. También tendrá muchas opciones para manejar fácilmente la información de contacto. Descartar esta gran función le impedirá ver esta información útil.";

		continueLabel = "Continuar";
		keepLabel = "Conservar";
		loadingLabel = "Cargando...";

		confirmSeeCallInfo = "¿Está seguro? No podrán ver ninguna información";
		callerInfoFeatureDescription = "Esta gran función le da información sobre cualquier persona que llama ayuda a evitar a quienes envían información no deseada";
		freeCallInfoWarning = "¡Atención! Información sobre llamada gratis";
		realtimeNeedsOtherFeature = "La información de llamadas en tiempo real solo puede estar activa con al menos otra función activada";
		realtimeNoteReenable = "Nota: no se le mostrará información de la llamada hasta que se vuelva a activar";
		settingsCallInfoTitle = "Ajustes - Llamada";
		alwaysShowCallerInfo = "Mostrar siempre información de llamada";

		successLabel = "¡Con éxito!";
		featureAddedMessage = "¡Se ha añadido la siguiente función!";

		confirmDeleteAllData = "¡Está seguro! Se perderán todos los datos";
		confirmOkLabel = "Aceptar";
		resetAdIdLabel = "Restablecer ID de anuncio de usuario";
		everythingDeletedMessage = "Se eliminará todo";

		// The value is an HTML fragment, not plain text. It contains an anchor whose onclick
		// attribute calls openLink with a page address, plus a u element around the partner word.
		// The \" escapes keep the attribute's double quotes inside the Java literal. Shown without
		// HTML rendering, the tags would appear as literal characters.
		locationSharingPrompt = "En la siguiente pantalla, concédenos permiso para acceder a los datos de tu ubicación y compartirlos con nuestros <a onclick=\"openLink('http://legal.example/privacy-policy/#transfer-of-data')\"><u>asociados</u></a> para proporcionar: mejoras de la aplicación, clima local, pronósticos del tiempo, opciones de mapas, anuncios más relevantes, atribución, análisis e investigación";
		withdrawConsentHint = "Puedes retirar tu consentimiento en cualquier momento en los ajustes";

		updateAcceptPrompt = "Acepta la actualización antes de continuar.";
		improveExperienceMessage = "¡Siempre nos esforzamos para mejorar tu experiencia!";
		appUpdatedMessage = "Tu aplicación se ha actualizado a la última versión. También se han actualizado nuestra Política de privacidad y el Acuerdo de licencia de usuario final. Obtén más información aquí.";
		laterLabel = "Más tarde";
		acceptLabel = "Acepto";
		// app_name here is lowercase with no leading #, a different marker form from the #APP_NAME
		// used in the setup texts further down. Code searching for one form will not find the
		// other.
		appNameUpdatedMessage = "La app_name se ha actualizado. Acepta la Política de privacidad y el Acuerdo de licencia de usuario final.";
		improvingWord = "mejorar";
		moreInfoHereLabel = "Obtén más información aquí";

		unansweredCallOptions = "El identificador de llamadas para llamadas perdidas cuenta con múltiples opciones para elegir qué información de contacto mostrar.";
		postCallSettingsTitle = "Ajustes del identificador de llamadas";
		missedCallEndOptions = "El identificador de llamadas para llamadas completadas cuenta con múltiples opciones para elegir qué información de contacto mostrar.";
		missedCallOptions = "El identificador de llamadas para llamadas que no se respondieron cuenta con múltiples opciones para elegir qué información de contacto mostrar.";

		realtimeCallInfoTitle = "Información sobre la llamada en tiempo real";
		showCallInfoForContacts = "Mostrar la información de la llamada para los contactos en la agenda del teléfono";
		postCallInfoTitle = "Ubicación del identificador de llamadas";
		postCallNeedFeature = "Para que el identificador de llamadas funcione tiene que haber al menos una función del otro identificador de llamadas activada.";
		postCallDescription = "El identificador de llamadas para llamadas de un número que no es parte de tu lista de contactos cuenta con múltiples opciones para elegir qué información mostrar.";

		// %s is a java.util.Formatter conversion. If the string goes through String.format it
		// needs exactly one argument, and a literal percent sign added to the text would have to
		// be written %%. The \n escapes here are real line breaks, and each \n\n pair produces an
		// empty line between paragraphs.
		callInfoIntroText = "%s muestra la información de la llamada, aún si la persona que llama no es parte de tu lista de contactos.\nLa información de la llamada aparece durante y después de las llamadas.\n\nPuedes modificar el identificador de llamadas desde los ajustes según tus preferencias.\n\nAl usar este servicio, aceptas el Acuerdo de licencia con el usuario final y la Política de privacidad.\n\n¡Qué lo disfrutes!";
		allPermissionsNeeded = "Para poder usar las funciones del identificador de llamadas, se deben conceder todos los permisos requeridos. ¿Quieres cambiar los permisos?";
		locationPermissionNeeded = "Para usar la función de identificador de llamadas gratis, debemos pedirte que sobrescribas el permiso. Después de activar el permiso solo presiona atrás";
		postCallFeatureTitle = "Función de identificador de llamadas";
		tryPostCallInfo = "Probar el identificador de llamadas";
		freePostCallInfo = "Idetificador de llamadas gratis";

		showRemindersNotifications = "Mostrar recordatorios en notificaciones";

		// The \" escapes put double quotes around the name of the settings option inside the
		// literal. The variants up to protectedAppsNote share the same sentence and differ only in
		// the quoted option name, and protectedAppsNote also uses a different verb.
		autoStartNote = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Inicio automático\" en los ajustes, para que la aplicación funcione perfectamente.";
		startupAppsNote = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Aplicaciones de inicio\" en los ajustes, para que la aplicación funcione perfectamente.";
		autoStartNote2 = "¡Una última cosa! Deslízate hacia abajo en la aplicación y activa \"Ejecución automática\" en los ajustes, para que la aplicación funcione perfectamente.";
		protectedAppsNote = "¡Una última cosa! Agrega esta aplicación a \"Aplicaciones protegidas\" en los ajustes, para que la aplicación funcione perfectamente.";

		// #APP_NAME appears in every text from here through settingsNotEnabledText2 and in none
		// elsewhere. The marker is case-sensitive and includes the leading #.
		makeMostOfAppHeader = "Aprovecha al máximo #APP_NAME";
		completeSetupSpamText = "Si completas la instalación, #APP_NAME podrá identificar llamadas y protegerte ante el spam telefónico.";
		incompleteSetupText = "Si no completas la instalación, #APP_NAME no podrá ayudarte a identificar llamadas que sean spam.";
		completeSetupLabel = "Completar la instalación";
		incompleteSetupBlocks = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no completas la instalación de la aplicación.";
		enableLabel = "Activar";
		settingsNotEnabledText = "#APP_NAME no podrá identificar llamadas que sean spam ni protegerte de ellas si no activas los ajustes.";
		enableSettingsSpamText = "Al activar los ajustes, #APP_NAME podrá identificar las llamadas y protegerte del spam telefónico.";
		settingsNotEnabledText2 = "Si no activas los ajustes, #APP_NAME no podrá identificar las llamadas que sean spam.";
		seeCallerHeader = "VER QUIÉN ESTÁ LLAMANDO";
		dontWorryText = "¡No temas! ¡Identificaremos las llamadas spam!";
		whoIsCallingHeader = "QUIÉN ESTÁ LLAMANDO";
		instantCallerInfoText = "Obtén datos gratis al instante sobre quién te está llamando. Incluso si el que llama no es tu contacto.";
		callLogPermissionText = "Al conceder este permiso, la aplicación tendrá acceso al Registro de llamadas de tu teléfono para identificar números.";
		callLogLabel = "Registro de llamadas";
		learnMoreHeader = "INFÓRMATE MÁS";
		learnMoreText = "Ve fácilmente información sobre llamadas a tus contactos. También ve estadísticas y más.";
		wantBetterServiceHeader = "¿QUIERES UN MEJOR SERVICIO?";
		canWeSeeLocation = "¿Podemos ver tu ubicación?";
		thanksHeader = "¡GRACIAS!";
		continueLabel2 = "Preceder";
		okGotItLabel = "Bien, entendido";
		goodMorning = "Buenos días";
		goodAfternoon = "Buenas tardes";
		goodEvening = "Buenas noches";
		callBackLabel = "Devolver llamada";
		quickReplyText = "Enviar respuesta rápida. Elige entre varias";
		addCallerToContacts = "Agregar persona que llama a tus contactos";
		sendSmsLabel = "Enviar SMS";
		changeSettingsLabel = "Cambiar ajustes";
		// The text holds two different clock markers, XX:XX for sunrise and YY:YY for sunset, so
		// each can be found and replaced independently. By contrast, sunriseText and sunsetText
		// further down each use XX:XX alone.
		sunTimesText = "Hoy, el sol sale a las XX:XX y se pone a las YY:YY";
		summaryLabel = "Resumen";
		lastCallLabel = "Última llamada";
		tapToCallHint = "Toca para llamar a este número";
		tapToMapHint = "Toca para ver el mapa";
		tapToEmailHint = "Toca para enviar un email";
		tapForMoreHint = "Toca para ver más";
		tapToCallBackHint = "Toca para volver a la llamada";
		editContactLabel = "Editar contacto";
		alternativeTrade = "Negocio alternativo";
		// ## is a two-character slot, one # shorter than the ### slots in callBackHashText and
		// spamWarningShare. A search for ### would not match it, but a search for ## also matches
		// the first two characters of every ### slot and of the ##1 in missedCallAtTime.
		errorTryAgain = "Error: ## - intenta de nuevo.";
		licensesLabel = "Licencias";
		// xxx is a lowercase three-letter slot for the other party, shared by the seven call and
		// talk-time texts that follow. Each one ends in ": ", so an appended number lands after
		// the space, as in "...hoy: 4".
		callsTodayText = "Número de llamadas con xxx hoy: ";
		callsThisWeekText = "Número de llamadas con xxx esta semana: ";
		callsThisMonthText = "Número de llamadas con xxx este mes: ";
		talkTimeTodayText = "Minutos de llamada con xxx hoy: ";
		talkTimeWeekText = "Minutos de llamada con xxx esta semana: ";
		talkTimeMonthText = "Minutos de llamada con xxx este mes: ";
		talkTimeTotalText = "Minutos de llamada con xxx en total: ";
		swipeToStartText = "Desliza el dedo para comenzar!";
		getMoreInfoLabel = "Mantente más informado";
		contactCallsDescription = "Obtén información fácilmente sobre las llamadas a tus contacto. Además, obtén estadísticas y más.";
		canWeAccessContacts = "¿Podemos tener acceso a tus contactos?";
		// Holds the same text as continueLabel2, which is separate from continueLabel,
		// continueLabel4 and the later continue labels that hold other words.
		continueLabel3 = "Preceder";
		whoIsCallingQuestion = "¿Quién llama?";
		getCallerDataPrompt = "Obtén información gratis instantáneamente sobre quién te está llamando, aun si quien llama no es tu contacto.";
		canWeManageCalls = "¿Podemos gestionar las llamadas?";
		whoIsNearby = "¿Quién se encuentra cerca?";
		nearbyContactsText = "Descubre en tiempo real si tus contactos se encuentran cerca.";
		canWeSeeLocation2 = "¿Podemos ver tu ubicación?";
		noThanksLabel = "No, gracias";
		// Each of the %s texts here, in welcomeAppText and in manageBlockedByText has exactly one
		// specifier, so String.format on any of them consumes one argument and ignores any extra
		// ones.
		newFeatureIdentifyText = "Nueva función que permite que %s que identifique llamadas por usted";
		appIdentifiesCallsText = "%s identificará las llamadas por ti";

		allowLabel = "Permitir";
		denyLabel = "Denegar";

		// spamCallerLabel and spamCallerLabel2 hold the same text in two independent fields. A
		// change to the wording has to be made in both if they are meant to stay equal.
		spamCallerLabel2 = "Persona que realiza llamadas no solicitadas";
		spamCallerLabel = "Persona que realiza llamadas no solicitadas";
		searchResultLabel = "Buscar resultado";
		unknownPersonLabel = "Contacto desconocido";
		writeEmailLabel = "Escribir un correo electrónico";
		setReminderLabel = "Establecer un recordatorio";
		removeAdsLabel = "Eliminar avisos";
		callWithWhatsApp = "Contactar con Whatsapp";
		callWithSkype = "Contactar con Skype";
		searchOnGoogle = "Buscar en Google";
		warnFriends = "Advertir a tus amigos";
		youMissedCallText = "Tienes una llamada perdida";
		unansweredCallLabel = "Llamada sin responder";
		wantCallBackQuestion = "¿quieres devolver la llamada?";
		wantCallAgainQuestion = "¿quieres llamar de nuevo?";
		alternativesLabel = "Alternativas";
		detailsLabel = "Detalles";
		sponsorLabel = "Patrocinado";
		installLabel = "Instalar";
		endCallLabel = "FINALIZAR LLAMADA";
		identifyContactLabel = "Identificar contacto";
		enterNameLabel = "Ingresar nombre";
		cancelLabel2 = "Cancelar";
		reminderLabel = "Recordatorio";
		// ### marks where a number or name goes, and it is the only marker in this text.
		callBackHashText = "Devolver llamada a ###";
		avoidUnwantedCallsTitle = "Evitar llamadas no solicitadas";
		// The ### slot is in the first sentence. The value then ends with ": " and nothing after
		// it, so whatever is appended, such as an address, follows the space. The \n\n here are
		// real line breaks, unlike the \\n pairs in spamWarnShareText.
		spamWarningShare = "Hola, quería hacerles saber que estoy recibiendo llamadas no solicitadas de este número: ###\n\nSi quieres recibir alertas de spam, descarga esta aplicación con ID de llamadas: ";
		// Like spamWarningShare, this value ends with ": " so appended text follows directly after
		// the space. Its two paragraphs are separated by real \n line breaks.
		shareContactText = "Hola, quiero compartir este contacto contigo. Haz clic en el adjunto para guardar el contacto.\n\nDescarga CIA para identificar números desconocidos: ";
		contactViaSuggestion = "Sugerencia de contacto";
		undoLabel = "Deshacer";
		numberBlockedMessage = "El número está bloqueado";
		numberUnblockedMessage = "El número esta desbloqueado";
		reminderSetMessage = "Se estableció  el recordatorio";
		selectTimeLabel = "Escoge una hora";
		fiveMinutesLabel = "5 minutos";
		thirtyMinutesLabel = "30 minutos";
		oneHourLabel = "1 hora";
		customTimeLabel = "Hora personalizada";
		cannotTalkCallLater = "No puedo hablar ahora, te llamaré más tarde";
		cannotTalkTextMe = "No puedo hablar ahora, envíame texto";
		onMyWayDots = "En camino...";
		customMessageLabel = "Mensaje personalizado";
		// The abbreviation is kept as is. sendSmsLabel and sendingSmsText use it inside longer
		// phrases, the latter in lowercase.
		smsLabel = "SMS";
		continueLabel4 = "Arrastre";
		closeLabel = "Descarte";
		moreLabel = "Leer más";
		noResultPoorSignal = "No hay resultados debido a una cobertura de red precaria.";
		privateNumberDots = "Número privado...";
		callingDots = "Buscando...";
		callCompletedLabel = "Llamada completa";
		noAnswer = "Sin respuesta";
		otherLabel = "Otro";
		callAgainLabel = "Volver a marcar";
		callNowLabel = "¡Llamar ahora!";
		saveLabel2 = "Guardar";
		// The count token here is ##1. It differs from the ## in errorTryAgain and the ### in
		// callBackHashText, so tokens cannot be swapped between these strings.
		missedCallAtTime = "Llamada perdida a las: ##1";
		contactSavedMessage = "Contacto guardado";
		newContactLabel = "Nuevo contacto";
		sendLabel = "Enviar";
		foundInText = "Encontrado en";
		foundInContactsText = "Encontrado en contactos";
		writeCommentLabel = "Escribir una reseña (opcional)";
		writeCommentLabel2 = "Escribir una reseña";
		commentSentThanks = "Calificación enviada";
		rateCompany = "Calificar a esta compañía";
		confirmBlockContact = "¿Está seguro de que deseas bloquear a este contacto?";
		settingsLabel = "configuración";
		missedCall = "Llamada perdida";
		callCompletedLabel2 = "Llamada finalizada";
		noAnswerLabel2 = "Sin respuesta";
		identifyCallersText = "Identificar llamadas - incluso de contactos que no están en tu lista.";
		extrasLabel = "Adicionales";
		locationLabel2 = "Ubicación";
		topLabel = "Arriba";
		middleLabel = "Centro";
		bottomLabel = "Abajo";
		aboutLabel = "Acerca de";
		readUsagePrivacyText = "Lee los Términos de uso y privacidad";
		versionLabel = "Versión";
		currentScreenLabel = "Pantalla actual";
		changesTakeEffectText = "Los cambios se efectuarán en unos minutos";
		pleaseNoticeTitle = "Tenga en cuenta";
		unknownNumberLabel = "Llamada de número desconocido";
		reportProblemLabel = "Reportar problema";
		// The value ends in a real newline after the %s slot, so text concatenated after the
		// formatted result starts on a new line.
		welcomeAppText = "Bienvenido a %s\n";
		settingsLabel2 = "configuración";
		goToAppLabel = "Ir a la aplicación";
		blockLabel = "Bloquear";
		mapLabel = "MAPA";
		likeLabel = "GUSTAR";
		unknownPersonLabel2 = "Contacto desconocido";
		editInfoForNumberText = "Editar información del número de teléfono:";
		helpOthersIdText = "Ayuda a otros a identificar este número";
		sureHelperText = "Seguro, ¡me encantaría ayudar!";
		thanksHelping = "¡Gracias por tu ayuda!";
		workNumberLabel = "Número laboral";
		categoryLabel = "Categoría";
		tradeNameLabel = "Nombre del negocio";
		saveUpper = "GUARDAR";
		firstNameLabel = "Nombre";
		lastNameLabel = "Apellido";
		addressLabel = "Dirección";
		postalCodeLabel = "Código postal";
		cityLabel = "Ciudad";
		fillAllFieldsText = "Completa todos los campos.";
		dontShowAgainText = "No volver a mostrar esta pantalla para este número.";
		okayLabel = "Ok";
		permissionsNeededText = "Para poder usar todas las funciones de la aplicación son necesarios los siguientes permisos:";
		permissionsEnabledText = "Permisos explicados";
		locationSharePermission = "Sobrescribir permisos";
		changesSavedMessage = "Cambios guardados";
		useLocationForResultsText = "Usa tu ubicación para mejorar los resultados de la búsqueda";
		enableCallerIdText = "Activa al menos una pantalla más del Identificador de Llamadas para poder usar esta función";
		dontAskAgain = "No volver a preguntar";
		callBlockingLabel = "Bloqueo de llamada";
		manageBlockedNumbers = "Administrar números bloqueados";
		// manageNumbersLabel and blockingYouText are the two halves of manageBlockedByText with
		// the %s slot removed. Joining them as manageNumbersLabel + " " + name + " " +
		// blockingYouText gives the same sentence as formatting manageBlockedByText with that
		// name.
		manageNumbersLabel = "Administrar los números que";
		blockingYouText = "bloquea para ti";
		manageBlockedByText = "Administrar los números que %s bloquea para ti";
		blockedNumbersLabel = "Números bloqueados";
		callLog = "Registro de llamadas";
		selectCountryLabel = "Seleccionar país";
		whatGetsBlockedLabel = "Qué bloquear";
		howToBlockLabel = "Cómo bloquear";
		myBlockedNumbers = "Mis números bloqueados";
		hiddenNumbersLabel = "Números ocultos";
		internationalNumbers = "Números internacionales";
		addManuallyLabel = "Agregar manualmente";
		callersShowUnknownText = "Llamadas que muestran sus números como desconocidos";
		callersOtherPrefixText = "Llamadas con un prefijo de país diferente de tu propio número";
		myListLabel = "Mi lista";
		myContactsLabel = "Mis contactos";
		blockAreaCodeLabel = "Bloquear prefijo";
		blockPrefixText = "Bloquear números que comiencen con:";
		enterPrefixLabel = "Ingresar prefijo";
		filterCountryOrNumber = "Filtrar país o número";
		blockNumberLabel = "Bloquear número";
		enterNumberLabel = "Ingresar número";
		searchByCountryLabel = "Buscar por país";
		pleaseWaitText = "Espera...";
		blockContactCallsLabel = "Bloquear llamadas de contactos";
		prefixLabel = "Prefijo";
		manualLabel = "Manual";
		contactLabel = "Contacto";
		noTitleLabel = "Sin título";
		dailyText = "Hoy";
		tomorrowLabel = "Mañana";
		messagesLabel = "Mensajes";
		sendEmailLabel = "Enviar correo";
		calendarLabel = "Calendario";
		webLabel = "Web";
		// Carries the same rule as realtimeNeedsOtherFeature near the top, worded differently.
		// Both fields exist, and each is set on its own.
		realtimeOnlyWithOther = "Información de llamada en tiempo real solo puede activarse con otra característica activada como mínimo.";

		confirmDeleteDataText = "¿Estás seguro? Si procedes, todos tus datos y contenidos serán borrados. Ya no podremos prestarte nuestros servicios y, para poder seguir usando la aplicación, tendrás que volver a adherirte voluntariamente.";
		continueEmailAttachText = "Al continuar, se te llevará a tu correo electrónico, en el cual encontrarás un archivo anexo.";
		callInfoSettingsLabel = "Ajustes de información de llamada";
		cancelLabel3 = "Cancelar";
		deleteDataLabel = "Borrar tus datos y contenidos";
		sendReportByEmail = "Enviar problema por correo electrónico";
		stayLabel = "Mantener";
		okLabel3 = "Aceptar";
		continueLabel5 = "Continuar";
		successLabel2 = "¡Correcto!";
		unknownCaller = "Persona que llama desconocida";
		showRemindersInNotifications = "Mostrar recordatorios en las notificaciones";
		callInitiated = "Llamada iniciada";
		licensesLabel2 = "Licencias";
		unansweredCallLabel2 = "Llamada perdida";
		completedCallLabel = "Llamada terminada";
		blockFutureCallsFromNumber = "Bloquear llamadas futuras de este número";
		sendingSmsText = "Enviando sms...";
		// XX marks the error detail and stands alone here, not as part of XX:XX.
		smsFailedText = "No se pudo enviar el SMS. Error: XX";
		deleteUpper = "Eliminar";
		customizeAdsQuestion = "¿Personalizar la Personalización de Anuncios?";
		adPersonalizationInfo = "Al continuar puede personalizar sus preferencias para anuncios personalizados.";
		continueLabel6 = "Continuar";
		callerBlockingLinkTitle = "Bloqueo de Llamadas con Encabezado";
		postCallMultiOptionText = "Información de llamada después de una llamada de un número que no está en su lista de contactos con opciones múltiples para manejar la información de contacto.";
		areYouSureQuestion = "¿Estás seguro?";
		completedCallsLabel = "Llamadas completadas";
		unansweredCallsLabel = "Llamadas perdidas";
		searchNumberHint = "Buscar número...";
		// In Java "\\n" is a backslash followed by the letter n, not a line break. This value
		// therefore holds the four characters \n\n literally, and any line break depends on code
		// that turns those characters into a newline. The slot here is XXXX, not the ### used in
		// spamWarningShare.
		spamWarnShareText = "Hola, solo quería avisarle que estoy recibiendo llamadas spam desde este número: XXXX \\n\\n Si desea recibir alertas de spam, descargue esta aplicación con identificador de llamadas:";
		errorOccurredText = "¡Ocurrió un error!";
		// The single X is a slot for the version, so code replacing it must not touch other
		// capital letters.
		versionXLabel = "Versión X";
		improveCallExperience = "Mejore su experiencia de llamada";
		// The \\n\\n pair is stored as literal backslash-n characters, the same way as in
		// spamWarnShareText, not as the real newlines used in callInfoIntroText.
		enableScreenPrompt = "¿Desea activar esta pantalla para llamadas futuras?\\n\\n Se mostrará solo después que termine la llamada.";
		yesEnableLabel = "Sí, activar";
		numberNotCallable = "No se puede llamar a este número.";
		cancelLabel4 = "Cancelar";
		deleteDataAndContent = "Borrar tus datos y contenidos";
		emailProblemLabel = "Enviar problema por correo electrónico";
		callInfoLabel = "Información de la llamada";
		noAnswerLabel3 = "Sin respuesta";
		freeSpamFeatureText = "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman.";
		// This text and factsDataLicenseText hold identical literals in separate fields, so
		// editing one leaves the other unchanged.
		bugReportDataText = "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado.";
		adPersonalizationLabel3 = "Personalización de anuncios";
		// This value uses real \n line breaks, with a space before and after the pair, so each
		// line break is surrounded by spaces in the stored text.
		featureOptionText = "Esta gran característica le mostrará información de una persona que llama que no está en su lista de contactos. También puede tener muchas opciones para manejar la información de contacto fácilmente. \n\n Descartar esta gran característica impedirá que vea esta útil información.";
		// Literal backslash-n again, this time between the question and the sentence that follows
		// it.
		confirmNoCallInfoText = "¿Está seguro(a)? \\n\\n No podrá ver ninguna información de la llamada.";
		realtimeFeatureText = "Esta gran característica le brinda información sobre quienquiera que llame y le ayuda a evitar personas spam que llaman.";
		realtimeNoteReenable2 = "Nota: No se le mostrará ninguna información de la llamada hasta que se reactive.";
		alwaysShowCallerInfo2 = "Mostrar información de la llamada siempre.";
		// The list is built with literal \\n\\n sequences between five items, each item starting
		// with "- ". The text ends in a literal \n\n and a space after the last item.
		featureAddedList = "Se ha añadido la siguiente característica: \\n\\n- ID de llamada en tiempo real \\n\\n- Llamadas perdidas \\n\\n- Llamadas terminadas \\n\\n- Sin contestar \\n\\n- Persona que llama desconocida \\n\\n";
		identifyCallersNonContacts = "Identifique a las personas que llaman - incluso a las que no están en su lista de contactos.";
		postUnansweredMultiText = "Información de llamada después de una llamada perdida con opciones múltiples para manejar la información de contacto.";
		postCompletedMultiText = "Información de llamada luego de completar una llamada con opciones múltiples para manejar la información de contacto.";
		postUnansweredMultiText2 = "Información de llamada luego de una llamada sin contestar con opciones múltiples para manejar la información de contacto.";
		showCallInfoForContacts2 = "Mostrar información de llamada para contactos";
		yourLocationLabel = "Su ubicación";
		realtimeCallInfoLabel = "Información de llamada en tiempo real.";
		otherLabel2 = "Otro";
		aboutUsLabel = "Acerca de";
		readUsageTermsText = "Lea los términos de uso y privacidad.";
		factsDataLicenseText = "El archivo contiene datos de incidentes relacionados con el problema en su aplicación. Los datos recaudados solo se usan para informarnos de los incidentes en su aplicación para que nuestros desarrolladores analicen las razones del error y resuelvan cualquier problema en actualizaciones futuras. El archivo no identifica a los usuarios ni recauda información personal de ningún modo y solo se utilizará para resolver el problema reportado.";
		bugReportConsentText = "Al proceder confirma que acepta que este servicio tenga derechos sin restricción para recaudar datos de reporte de incidentes para los propósitos antes mencionados.";
		viewCallInfoLabel = "Ver información de llamada";
		enableCallInfoFuture = "Activar información de llamada para llamadas futuras";
		enableLabel2 = "Activar";
		stringIdentifier = "String Identifier";
		adPersonalizationLabel2 = "Personalización de anuncios";
		loadingLabel2 = "Cargando...";
		callerInfoFeatureText2 = "Esta excelente funcionalidad te da información sobre cualquiera que llame y te ayuda a evitar las llamadas no deseadas";
		confirmDeleteDataText2 = "¿Estás seguro? Se perderán todos los datos.";
		everythingDeletedMessage2 = "Todo ha sido borrado";
		extrasLabel2 = "Extras";
		customizeAdsQuestion2 = "¿Configurar la personalización de anuncios?";
		adCustomizeText = "Al continuar, podrás configurar tus preferencias para los anuncios personalizados.";
		continueLabel7 = "Continuar";
		featureDescription2 = "Esta excelente función te mostrará información, de forma instantánea, sobre alguien que llame y que no esté en tu lista de contactos. También tendrás muchas opciones para manejar fácilmente la información del contacto. Si descartas esta excelente función no podrás ver más esta información útil.";
		dataDeleteSuccess = "¡Datos borrados con éxito!";
		dataDeleteFailed = "Falló el borrado de datos. Inténtalo de nuevo más tarde.";
		darkThemeLabel = "Tema oscuro";
		darkThemeDescription = "Cambiar entre modos oscuro y claro para la pantalla de información de llamada.";
		settingsTitle = "Ajustes";
		// The value ends with a literal backslash and n, not a newline, so text appended to it
		// follows those two characters.
		describeProblemText = "Describe el problema:\\n";
		appearanceLabel = "Apariencia";
		unknownCallIdentified = "La llamada desconocida ha sido identificada.";
		addToContacts = "Añadir a contactos";
		addressLabel2 = "Dirección";
		blockThisNumberLabel = "Bloquear este número";
		businessLabel = "Negocios";
		callingDots2 = "Llamando...";
		cancelLabel5 = "Cancelar";
		darkModeHeader = "Modo oscuro";
		darkModeAvailable = "El modo oscuro no está disponible.";
		doneLabel = "Hecho";
		entertainmentLabel = "Entretenimiento";
		healthLabel = "Salud";
		identifyingDots = "Identificando...";
		microphoneMuted = "Micrófono silenciado";
		microphoneUnmuted = "Micrófono con sonido";
		myReminder = "Mi recordatorio";
		countryLabel = "Nación";
		newFeatureLabel = "Nueva característica";
		chooseTimeLabel = "Elige un momento";
		readersAlsoSawLabel = "Los lectores también vieron";
		remindMeDots = "Recuérdame...";
		ringtoneMuted = "Tono de llamada silenciado";
		ringtoneUnmuted = "Tono de llamada con sonido";
		scienceLabel = "Ciencia";
		shareExperienceLabel = "Comparte tu experiencia.";
		sportsLabel = "Deporte";
		// sunriseText and sunsetText each have a single XX:XX slot, unlike sunTimesText, which
		// carries both XX:XX and YY:YY.
		sunriseText = "El sol sale a las XX:XX";
		sunsetText = "El sol se pone a las XX:XX";
		technologyLabel = "Tecnología";
		todayWeatherText = "El tiempo de hoy";
		tryItLabel = "¡Inténtalo!";
		worldLabel = "El mundo";
		callReminderLabel = "Tu recordatorio relacionado con la llamada";
		personalMessageDeleted = "Tu mensaje personalizado ha sido eliminado.";
		// reminderDeleted2 and reminderDeleted hold the same text. The field with the 2 suffix is
		// assigned first, which has no effect because the two assignments are independent.
		reminderDeleted2 = "Tu recordatorio ha sido eliminado.";
		reminderDeleted = "Tu recordatorio ha sido eliminado.";
		// The two "Estimado(a) usuario(a)" texts open with the same salutation but are separate
		// fields, one asking for acceptance and one only announcing the update.
		updatedTermsText = "Estimado(a) usuario(a). La app se actualizó recientemente, y como queremos seguir brindándote un producto seguro y útil, te invitamos a leer los términos y condiciones más recientes. ¿Aceptas estas condiciones?";
		updatedAppText = "Estimado(a) usuario(a). La app se actualizó recientemente con nuevas funciones como noticias y tarjetas del clima en esta pantalla de información de la llamada.";
		appUpdatedTitle = "App actualizada";
		acceptEulaLabel = "Sí - Aceptar";
		// Holds the same text as moreLabel in a separate field. It is the last assignment, and it
		// leaves any field not named in this constructor at its superclass value.
		readMoreLabel = "Leer más";
	}

}

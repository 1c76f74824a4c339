/*
 * Assigns fixed Portuguese (Portugal) text to fields inherited from LocalizedStrings.StringSet, so
 * that an instance of this subclass carries one complete set of interface strings. No field is
 * declared in this class, so every name assigned below must already exist in the superclass and be
 * visible from this package. The single constructor is a straight run of assignments with no
 * branches, no parameters and no reads. Many literals contain marker tokens such as %s, ###,
 * #APP_NAME, app_name, xxx or [X]. This class stores those tokens exactly as written and never
 * substitutes anything into them.
 */
package ads;

/**
 * Portuguese (Portugal) values for the fields of LocalizedStrings.StringSet, all filled in by the constructor.
 * The class is final and its constructor protected, so instances can be created only from code in
 * the ads package. Each field is independent: numbered names such as continueLabel, continueLabel2
 * and continueLabel3 each hold their own text, and changing one leaves the others as they are.
 */
public final class PortuguesePortugalStrings extends LocalizedStrings.StringSet {
		
	/**
	 * The implicit super() call runs before any of these lines, so whatever value the superclass
	 * constructor gives a field is replaced here. Assignments execute top to bottom. When a field
	 * is written twice, the later literal is the one the instance keeps, and confirmSeeCallInfo is
	 * written twice. Nothing is read back between assignments, so moving any other line changes
	 * nothing in the finished object.
	 */
	protected PortuguesePortugalStrings() {
		// Accented characters such as ã here are typed directly into the source. The file must
		// therefore be compiled with the same encoding it was saved in. A different encoding would
		// turn them into other characters at compile time, with no error raised.
		leaveScreenConfirm = "Quer mesmo sair deste ecrã?";
		leaveLabel = "Sair";
		cancelLabel = "Cancelar";

		// The prompt holds two pairs of ### markers, each pair enclosing the name of one document.
		// The markers are part of the stored value, so any reader of privacyEulaAcceptPrompt
		// receives them unchanged. Splitting the text on ### would produce five pieces, with the
		// document names at positions 1 and 3.
		privacyEulaAcceptPrompt = "Aceite a nossa ###Política de Privacidade### e o nosso ###Acordo de Licenciamento de Utilizador FInal###";

		thisCallLabel = "Esta chamada";
		// This label stops right after the colon, while callEndLabel further down ends with a
		// colon followed by a space. Code that appends a time directly to each label therefore
		// gets different spacing for the start and end of a call.
		callStartLabel = "Chamada iniciada:";
		callDurationLabel = "Duração da chamada:";

		cantTalkNow = "Lamento, mas não posso falar agora";
		callYouLater = "Posso ligar-lhe mais tarde?";
		onMyWay = "Estou a caminho";
		writePersonalMessage = "Escrever mensagem pessoal";
		remindMeLabel = "Lembrar-me de...";
		messageSent = "Mensagem enviada";

		dialNumberLabel = "Pesquisar número";
		recent = "Recente";
		createReminder = "Criar novo lembrete";
		mondayLabel = "Segunda-feira";
		tuesdayLabel = "Terça-feira";
		wednesdayLabel = "Quarta-feira";
		thursdayLabel = "Quinta-feira";
		fridayLabel = "Sexta-feira";
		saturdayLabel = "Sábado";
		sundayLabel = "Domingo";
		saveLabel = "Guardar";
		okLabel = "OK";

		dayQuote = "Citação do dia";
		durationLabel = "Duração";
		privateNumberLabel = "Número privado";
		callEndLabel = "Chamada terminada: ";
		dayHistoryLabel = "Facto histórico do dia";
		helpFindCallerText = "Ajude-nos a identificar o chamador";
		outgoingCallLabel = "Chamada efetuada";
		// [X] is kept literally. The count it marks is not part of this string and is not supplied
		// by this class.
		last30DaysCountText = "[X] vezes nos últimos 30 dias";
		incomingCallLabel = "Chamada recebida";
		incomingCallDescription = "Informação de chamada após a chamada de um número não registado na sua lista de contactos com múltiplas opções de gestão de informação de contactos";
		rejectedCallLabel = "Chamada ignorada";
		rejectedCallDescription = "Informação de chamada após uma chamada ignorada com múltiplas opções de gestão de informação de contactos";
		unknownCallerDescription = "Informação de chamada após uma chamada desconhecida com múltiplas opções de gestão de informação de contactos";
		showCallInfoLabel = "Mostrar informação de chamada";
		locationLabel = "A sua localização";
		adPersonalizationLabel = "Personalização de anúncios";

		featureDescription = "Esta ótima funcionalidade mostra informação sobre um chamador que não se encontra na sua lista de contactos. Tem também muitas opções para gerir informações de contacto facilmente. Ignorar esta ótima funcionalidade impede que visualize esta informação útil.";
		continueLabel = "Confirmar";
		keepLabel = "Manter";
		// This value uses three separate full stops and is 13 characters long. loadingLabel2 uses
		// the single ellipsis character U+2026 and is 11 characters long, so the two loading texts
		// are not equal as strings.
		loadingLabel = "A carregar...";
		// This text does not survive construction. The same field is assigned again near the end
		// of the constructor, and that later wording is what the instance holds.
		confirmSeeCallInfo = "Tem a certeza? Deixará de poder ver quaisquer informações de chamada.";
		callerInfoFeatureDescription = "Esta ótima funcionalidade fornece informações sobre qualquer pessoa que lhe ligue e ajuda-o a evitar chamadores de spam.";
		freeCallInfoWarning = "Atenção! Informações de chamada gratuitas";
		realtimeNeedsOtherFeature = "A informação de chamadas em tempo real só pode ser ativada com, pelo menos, outra funcionalidade ativada.";
		realtimeNoteReenable = "Nota: não serão apresentadas informações de chamada até à reativação.";
		settingsCallInfoTitle = "Definições - Chamada";
		alwaysShowCallerInfo = "Mostrar sempre informações de chamada";
		successLabel = "Sucesso!";
		featureAddedMessage = "Foi adicionada a seguinte funcionalidade:";
		confirmDeleteAllData = "Tem a certeza? Todos os seus dados serão eliminados.";
		// confirmOkLabel is "Ok" while okLabel above is "OK". A case-sensitive comparison such as
		// String.equals between the two fields returns false.
		confirmOkLabel = "Ok";
		resetAdIdLabel = "Repor ID de publicidade do utilizador";
		everythingDeletedMessage = "Foi tudo eliminado";
		// The literal embeds an HTML anchor whose onclick attribute calls openLink, with
		// underlined link text inside. The double quotes around the attribute value are escaped as
		// \" so that they stay inside the Java string. The single quotes around the address need
		// no escaping in Java. Whether this shows as a link or as raw markup depends on how the
		// consumer renders the string.
		locationConsentText = "No ecrã seguinte, permita que obtenhamos acesso aos seus dados de localização e os partilhe com os nossos <a onclick=\"openLink('http://legal.example/privacy-policy/#transfer-of-data')\"><u>parceiros</u></a>, de forma a proporcionar: melhorias da aplicação, informação meteorológica local, previsões, opções de mapa, mais anúncios relevantes, atribuições, estatísticas e pesquisa.";
		revokePermissionText = "Podes cancelar a autorização a qualquer momento nas definições";
		acceptUpdateText = "Por favor, aceita a atualização antes de continuar.";
		improveExperienceText = "Tentamos sempre melhorar a tua experiência.";
		appUpdatedPolicyText = "A tua aplicação foi atualizada para a versão mais recente. Além disso, a nossa Política de Privacidade e CLUF foram atualizados. Sabe mais aqui.";
		laterLabel = "Mais tarde";
		iAcceptLabel = "Aceito";
		// This string uses the lowercase token app_name, while later strings use #APP_NAME and
		// others use %s. The three marker styles are distinct text. A replacement written for one
		// style leaves the other two untouched.
		appUpdatedAcceptText = "O app_name foi atualizado - por favor, aceita a Política de Privacidade e o EULA.";
		improveWord = "melhorar";
		learnMoreHereLabel = "Sabe mais aqui";

		// unansweredCallOptions, missedCallEndOptions and missedCallOptions are three separate
		// fields with three separate sentences. Each names a different moment after a call, and
		// none refers to another.
		unansweredCallOptions = "Após uma chamada perdida, tens várias opções do pop-up pós-chamada com base nas informações de contacto.";
		postCallSettingsTitle = "Definições do pop-up pós-chamada";
		missedCallEndOptions = "Após uma chamada, o pop-up pós-chamada oferece várias opções com base na informação de contacto.";
		missedCallOptions = "Após uma chamada não atendida, o pop-up pós-chamada oferece várias opções com base na informação de contacto.";
		realtimeCallInfoTitle = "Informação de chamada em tempo real";
		showCallInfoForContacts = "Mostrar informação de chamada para contactos na lista telefónica";
		postCallInfoTitle = "Colocação do pop-up pós-chamada";
		postCallNeedFeature = "O pop-up pós-chamada só pode estar ativo com, pelo menos, uma outra funcionalidade pós-chamada ativada.";
		postCallDescription = "Pop-up pós-chamada após a chamada de um número que não esteja presente na lista de contactos oferece várias opções com base na informação de contacto.";

		// %s is a java.util.Formatter conversion, and it is the only % in this literal. So
		// String.format(callInfoIntroText, name) consumes exactly one argument. Each \n\n inserts
		// one blank line between paragraphs, which gives four paragraphs in total.
		callInfoIntroText = "%s mostra-lhe informações de chamada, até de autores de chamada não presentes na sua lista de contactos. Estas informações são apresentadas como um pop-up durante e após as chamadas.\n\nNão é possível modificar as preferências de informação de chamadas nas definições.\n\nAo utilizar este serviço, concorda com o CLUF e a Política de Privacidade.\n\nAproveite!";
		allPermissionsNeeded = "De forma a ativar as funcionalidades pós-chamada, precisa de conceder todas as autorizações. Pretende alterar as definições de autorização?";
		locationPermissionNeeded = "De forma a utilizar a funcionalidade pop-up pós-chamada gratuita, é necessária a autorização de sobreposição. Depois de a ativar, prima voltar.";
		postCallFeatureTitle = "Funcionalidade pop-up pós-chamada";
		tryPostCallInfo = "Experimentar o pop-up pós-chamada";
		freePostCallInfo = "Pop-up pós-chamada grátis";
		showRemindersNotifications = "Mostrar lembretes nas notificações";

		// The setting names in this note and the next three are wrapped in \" escapes. The stored
		// text therefore contains real double-quote characters around each name, and the Java
		// literal is not ended early.
		autoStartNote = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Autostart\" nas definições para que funcione perfeitamente.";
		startupAppsNote = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa \"Startup apps\" nas definições para que funcione perfeitamente.";
		autoStartNote2 = "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o \"Auto Launch\" nas definições para que funcione perfeitamente.";
		protectedAppsNote = "Só mais uma coisa! Por favor, adiciona esta aplicação a \"Protected apps\" nas definições para que a aplicação funcione perfeitamente.";

		// #APP_NAME appears once in this header and once in each of the setup texts that follow.
		// Any substitution has to cover each occurrence, because this class leaves the token in
		// place.
		darkModeHeader = "Tira o máximo partido do #APP_NAME";
		completeSetupSpamText = "Ao concluires a configuração, o #APP_NAME passa a identificar as chamadas e ajuda a proteger-te do spam por telefone.";
		incompleteSetupText = "Se não concluires a configuração, o #APP_NAME não pode identificar quem efetua as chamadas de spam.";
		completeSetupLabel = "Concluir a configuração";
		incompleteSetupBlocks = "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não concluires a configuração da aplicação.";
		enableLabel = "Ativar";
		settingsNotEnabledText = "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se não ativares as definições.";
		enableSettingsSpamText = "Ao ativar as definições, o #APP_NAME pode identificar chamadas e ajudar a proteger-te de quem efetua chamadas de spam.";
		settingsNotEnabledText2 = "Se não ativar as definições, o #APP_NAME não pode identificar chamadas de spam.";

		seeCallerHeader = "VÊ QUEM TE ESTÁ A LIGAR";
		dontWorryText = "Não tenhas medo! Iremos identificar as chamadas de spam!";

		whoIsCallingHeader = "QUEM TE ESTÁ A LIGAR";
		instantCallerInfoText = "Recebe factos gratuitos instantaneamente sobre quem te está a ligar - mesmo que não tenhas o autor da chamada adicionado como contacto.";
		callLogPermissionText = "Ao permitir esta autorização, a aplicação terá acesso ao Registo de chamadas do telemóvel para identificar números.";
		callLogLabel = "Registo de chamadas";

		learnMoreHeader = "RECEBE MAIS INFORMAÇÕES";
		learnMoreText = "Recebe com facilidade informações sobre chamadas para os teus contactos. Além disso, vê estatísticas e mais informações.";

		wantBetterServiceHeader = "QUERES UM SERVIÇO MELHOR?";
		canWeSeeLocation = "Podemos saber a tua localização?";

		thanksHeader = "OBRIGADO!";
		continueLabel2 = "Continuar";
		okGotItLabel = "OK, entendi";

		goodMorning = "Bom dia";
		goodAfternoon = "Boa tarde";
		goodEvening = "Boa noite";

		callBackLabel = "Ligar de volta";
		quickReplyText = "Enviar resposta rápida, escolher de entre várias";
		addCallerToContacts = "Adicionar o chamador aos contactos";
		sendSmsLabel = "Enviar SMS";
		changeSettingsLabel = "Alterar definições";
		// XX:XX and YY:YY are ordinary characters, not Formatter conversions. Passing this string
		// to String.format would return it unchanged, with both placeholders still in the text.
		sunTimesText = "Hoje, o sol nasce às XX:XX e põe-se às YY:YY";
		summaryLabel = "Resumo";

		lastCallLabel = "Última chamada";
		tapToCallHint = "Toca para ligares a este número";
		tapToMapHint = "Toca para veres o mapa";
		tapToEmailHint = "Toca para enviares um e-mail";
		tapForMoreHint = "Toca para veres mais";
		tapToCallBackHint = "Toca para voltares à chamada";

		editContactLabel = "Editar contacto";
		alternativeTrade = "Empresa alternativa";

		dataLabel = "Dados";
		adPersonalizationLabel2 = "Personalização de anúncios";
		relevantAdsText = "Torna os anúncios apresentados mais relevantes para ti.";
		deleteDataLabel = "Elimina os teus dados e conteúdo";
		removeAllDataText = "Elimina todos os teus dados e conteúdos desta aplicação. Tem em atenção que esta ação irá repor a aplicação e eliminar todos os dados.";
		customizeAdsQuestion = "Pretendes configurar a personalização de anúncios?";
		adPersonalizationInfo = "Remover todos os dados e conteúdos desta aplicação. Não iremos recolher mais dados seus de futuro.";
		confirmDeleteDataText = "Tens a certeza? Se continuares, todos os seus dados e outros conteúdos serão eliminados. Deixaremos de poder oferecer-te os nossos serviços. Para continuar a utilizar a aplicação, precisas de aceitar as condições.";
		deleteUpper = "APAGAR";

		preparingAppText = "A preparar a aplicação...";
		preparingTermsText = "A preparar as condições...";
		thanksForDownloadText = "Obrigado por transferires a aplicação.";
		acceptTermsToWorkText = "De forma a que funcione, aceita os seguintes termos e condições.";
		noPersonalDataText = "Esta aplicação não irá utilizar ou recolher quaisquer dados que possam ser utilizados de modo a identificar-te.";
		euLegislationUpdateText = "Devido à nova legislação da UE, atualizámos as nossas condições.";
		reviewTermsText = "Rev\u00EA e aceita os termos para continuares a utilizar esta aplica\u00E7\u00E3o.";
		acceptTermsRequiredText = "Aceita os termos e condi\u00E7\u00F5es para que esta aplica\u00E7\u00E3o funcione.";
		tryAgainLabel = "Tenta novamente";
		continueUpperLabel = "CONTINUAR";
		// acceptLabel and acceptLabel2 both start lowercase and have the same text. They remain
		// two independent fields, so editing one leaves the other as it is.
		acceptLabel = "aceita";
		acceptLabel2 = "aceita";
		// ## is not a Formatter conversion, because no % precedes it. The marker therefore reaches
		// the reader exactly as written, inside the error text.
		errorTryAgain = "Erro: ## - tenta novamente.";

		licensesLabel = "Licenças";

		// Each of the seven statistics texts has the marker xxx and ends with a colon and a space.
		// The number itself is not included. For example, appending 4 would give "Número de
		// chamadas com xxx hoje: 4" if xxx were left unreplaced.
		callsTodayText = "Número de chamadas com xxx hoje: ";
		callsThisWeekText = "Número de chamadas com xxx esta semana: ";
		callsThisMonthText = "Número de chamadas com xxx este mês: ";
		talkTimeTodayText = "Minutos de chamada com xxx hoje: ";
		talkTimeThisWeekText = "Minutos de chamada com xxx esta semana: ";
		talkTimeThisMonthText = "Minutos de chamada com xxx este mês: ";
		talkTimeTotalText = "Minutos de chamada com xxx no total: ";

		swipeToStartText = "Desliza para começares já!";
		stayInformedHeader = "Fica mais informado";
		contactInfoStatsText = "Vê facilmente informações sobre chamadas para os teus contactos. Além disso, vê estatísticas e muito mais.";
		accessContactsQuestion = "Podemos aceder aos teus contactos?";
		continueLabel3 = "Continuar";
		whoIsCallingQuestion = "Quem está a ligar?";
		freeCallerFactsText = "Obtém factos grátis instantaneamente sobre quem está a ligar para ti... mesmo que quem ligar não estiver nos teus contactos.";
		manageCallsQuestion = "Podemos gerir as chamadas?";
		whoIsNearbyQuestion = "Quem está nas proximidades?";
		nearbyContactsText = "Descobre em tempo real se os teus contactos estão nas proximidades.";
		seeLocationQuestion = "Podemos ver a tua localização?";
		noThanksLabel = "Não, obrigado";
		// %s sits mid-sentence here and at the start of identifiesCallsText. Each string is
		// formatted with one argument.
		newFeatureIdentifyText = "Nova funcionalidade permite que %s identifique as chamadas por si";
		identifiesCallsText = "%s identifica-te as chamadas";
		allowLabel = "Permitir";
		denyLabel = "Negar";
		spamCallUpperLabel = "Chamada de SPAM";
		spamCallLabel = "Chamada de spam";
		searchResultLabel = "Resultado de pesquisa";
		unknownContactLabel = "Contacto desconhecido";

		writeEmailLabel = "Escrever um e-mail";
		setReminderLabel = "Definir um lembrete";
		removeAdsLabel = "Liberta-te da publicidade";
		contactWhatsAppLabel = "Contactar via WhatsApp";
		contactSkypeLabel = "Contactar via Skype";
		searchOnGoogle = "Pesquisar no Google";
		warnFriends = "Avisa os teus amigos";
		missedCallNotice = "Perdeste uma chamada";
		callNotAnsweredNotice = "A chamada não foi atendida";	
		callBackQuestion = "queres ligar de volta?";
		callBackQuestion2 = "queres ligar de volta?";
		alternativesLabel = "Alternativas";
		detailsLabel = "Detalhes";
		sponsoredLabel = "Patrocinado";
		installLabel = "Instalar";
		endCallUpperLabel = "TERMINAR CHAMADA";
		identifyContactLabel = "Identificar contacto";
		enterNameLabel = "Inserir nome";
		cancelLabel2 = "Cancelar";
		reminderLabel = "Lembrete";
		// The ### marker is the last text in the label, after a space, with nothing following it
		// in the stored value.
		callBackNumberLabel = "Ligar de volta ###";
		avoidSpamCallsLabel = "Evitar chamadas de spam";
		// The ### marker is followed by two line breaks. The text then ends with a colon and a
		// space, with no value after them in this class.
		spamWarningShare = "Olá, quero só informar-te que estou a receber chamadas de spam deste número: ###\n\nSe pretendes receber alertas de spam, transfere esta aplicação com o seguinte ID da chamada: ";
		// The literal has a space before \n\n, so the first line of the shared message ends in
		// trailing whitespace.
		shareContactText = "Olá, quero partilhar este contacto contigo. Clica no anexo para guardá-lo. \n\nTransfere o CIA para identificar números desconhecidos:";

		contactSuggestionLabel = "Sugestão de contacto";
		undoLabel = "Anular";
		numberBlockedMessage = "O número está bloqueado";
		numberUnblockedMessage = "O número está desbloqueado";
		reminderSetMessage = "O lembrete está definido";
		chooseTimeLabel = "Escolhe uma hora";
		fiveMinutesLabel = "5 minutos";
		thirtyMinutesLabel = "30 minutos";
		oneHourLabel = "1 hora";
		customTimeLabel = "Hora personalizada";

		//Messages
		cantTalkCallLaterText = "Agora, não posso falar. Ligo-te mais tarde";
		// cantTalkSendSmsText and cantTalkCallLaterText each open with "Agora, não posso falar."
		// and differ only in their second sentence.
		cantTalkSendSmsText = "Agora, não posso falar. Envia-me um SMS";
		onMyWayText = "Estou a caminho...";
		customMessageLabel = "Mensagem personalizada";
		smsLabel = "SMS";
		
		dragLabel = "Arrastar";
		ignoreLabel = "Ignorar";
		readMoreLabel = "Ler o resto";
		confirmBlockContactText = "Tens a certeza de que queres bloquear este contacto?";
		noResultsWeakNetworkText = "Não há resultados devido à cobertura de rede ser fraca.";

		privateNumberSearchLabel = "Número privado...";
		searchingLabel = "A procurar...";
		callCompletedLabel = "Chamada concluída";
		noAnswer = "Sem resposta";
		otherLabel = "Outro";

		callAgainLabel = "Ligar de novo";
		callNowLabel = "Ligar agora!";
		saveLabel2 = "Guardar";
		// ##1 is a plain marker with a digit. Like the other markers, it is stored unreplaced.
		missedCallAtText = "Chamada perdida à(s): ##1";

		contactSavedLabel = "Contacto guardado";
		newContactLabel = "Novo contacto";
		sendLabel = "Enviar";
		foundInLabel = "Encontrado em";
		foundInContactsLabel = "Encontrado nos contactos";

		writeCommentOptionalHint = "Escrever um comentário (opcional)";
		writeCommentHint = "Escrever um comentário";
		ratingSentMessage = "Classificação enviada";
		rateCompany = "Classificar este empresa";

		// settingsLabel and settingsLabel2 are both lowercase "definições". This differs from the
		// capitalised labels around them.
		settingsLabel = "definições";
		missedCall = "Chamada perdida";
		completedCallLabel = "Chamada concluída";
		noAnswerLabel2 = "Sem resposta";

		callerIdentityText = "Identidade de quem faz a chamada - mesmo que não esteja na lista de contactos.";
		extrasLabel = "Extras";

		placementLabel = "Posicionamento";
		topLabel = "Em cima";
		centerLabel = "Centro";
		bottomLabel = "Em baixo";

		aboutLabel = "Acerca de";
		readTermsPrivacyLabel = "Ler os Termos de Utilização e de Privacidade";
		versionLabel = "Versão";
		currentScreenLabel = "Ecrã actual";
		changesAppliedText = "As alterações são aplicadas dentro de poucos minutos";
		noteLabel = "A ter em conta";
		unknownCaller = "Autor da chamada desconhecido";
		reportProblemLabel = "Denunciar problema";
		welcomeToText = "Bem-vindo ao %s";
		settingsLabel2 = "definições";
		goToAppLabel = "Ir para a aplicação";
		blockLabel = "Bloquear";
		mapUpperLabel = "MAPA";
		likeUpperLabel = "GOSTAR";
		unknownContactLabel2 = "Contacto desconhecido";
		editPhoneInfoText = "Editar a informação do número de telefone:";
		helpIdentifyNumberText = "Ajuda os outros a identificar este número";
		happyToHelpLabel = "Sim, tenho todo o gosto em ajudar!";
		thanksHelping = "Obrigado por ajudares!";
		companyNumberLabel = "Número da empresa";
		categoryLabel = "Categoria";
		companyNameLabel = "Nome da empresa";
		saveUpperLabel = "GUARDAR";
		firstNameLabel = "Nome próprio";
		lastNameLabel = "Apelido";
		addressLabel = "Endereço";
		cityLabel = "Cidade";
		postalCodeLabel = "Código postal";
		fillAllFieldsText = "Preenche todos os campos.";
		dontShowAgainForNumberText = "Não mostrar este ecrã novamente para este número";
		yesLabel = "Sim";
		permissionsRequiredText = "De modo a poder utilizar todas as funcionalidades da aplicação, são necessárias as seguintes autorizações:";
		permissionsExplainedLabel = "Autorizações explicadas";
		overlayPermissionLabel = "Autorização de sobreposição";

		changesSavedMessage = "Alterações guardadas";
		useLocationForSearchText = "Utilize a sua localização para melhorar os resultados de pesquisa";
		enableAnotherScreenText = "Por favor, ativa pelo menos mais um ecrã da identificação de chamadas para poderes utilizar esta funcionalidade";
		dontAskAgainLabel = "Não voltar a perguntar";

		callBlockingLabel = "Bloqueio de chamadas";
		manageBlockedNumbersLabel = "Gerir números bloqueados";
		manageNumbersThatText = "Gerir os números que";
		blocksForYouText = "bloqueia para ti";
		// manageBlockedNumbersText joins the split pair manageNumbersThatText and blocksForYouText
		// into one sentence. It uses a single %s where the pair leaves a gap between two separate
		// strings.
		manageBlockedNumbersText = "Gere os números que %s bloqueia em teu nome";
		blockedNumbersLabel = "Números bloqueados";
		callLog = "Registo de chamadas";
		selectCountryLabel = "Selecionar país";
		whatIsBlockedLabel = "O que é bloqueado";
		howToBlockLabel = "Como bloquear";

		myBlockedNumbersLabel = "Os meus números bloqueados";
		hiddenNumbersLabel = "Números ocultados";
		internationalNumbersLabel = "Números internacionais";
		addManuallyLabel = "Adicionar manualmente";
		hiddenNumbersDescription = "Autores de chamadas que mostram o seu número como desconhecido";
		internationalNumbersDescription = "Autores de chamadas com um prefixo de país diferente do seu número";
		myListLabel = "A minha lista";
		myContactsLabel = "Os meus contactos";
		blockPrefixLabel = "Bloquear prefixo";
		blockNumbersStartingWithText = "Bloquear números que começam com:";
		enterPrefixHint = "Introduzir prefixo";
		filterCountryNumberLabel = "Filtrar país e número";
		blockNumberLabel = "Bloquear número";
		enterNumberHint = "Introduzir número";
		searchByCountryHint = "Pesquisar por país";
		pleaseWaitText = "Por favor, aguarde...";
		blockContactCallsLabel = "Bloquear chamadas dos contactos";
		prefixLabel = "Prefixo";
		manualLabel = "Manual";
		contactLabel = "Contactar";

		unknownNumberCallInfoText = "Informações de chamada após uma chamada de um número que não está na sua lista de contactos, com várias opções para lidar com as informações de contacto";
		adPersonalizationLabel3 = "Personalização de anúncios";
		// Unlike featureDescription and featureDescription3, this value contains line breaks
		// inside the text. It also ends with a trailing \n, so trimming it would change its length
		// by one.
		featureDescription2 = "Esta excelente funcionalidade mostra informações sobre um autor de chamada que não está na sua lista de contactos. Também tem muitas opções para lidar facilmente com as informações de contacto.\nIgnorar esta excelente funcionalidade vai impedir que veja estas informações úteis.\n";
		proceedLabel = "Prosseguir";
		keepItLabel = "Mantê-la";
		loadingLabel2 = "A carregar\u2026";
		// The break is \n followed by a space, so the second line begins with a leading space.
		confirmNoCallInfoText = "Tem a certeza?\n Não vai ser capaz de ver quaisquer informações de chamada.";
		callerInfoFeatureDescription2 = "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\"";
		// This value ends with a space and two line breaks. realtimeNeedsOtherFeature has no
		// trailing whitespace, so the two texts differ beyond their wording.
		realtimeNeedsOtherFeature2 = "As informações de chamada em tempo real só podem ser ativadas com pelo menos uma outra funcionalidade ativada \n\n";
		realtimeNoteReenable2 = "Nota: Não vão ser mostradas nenhumas informações de chamada até estar reativada";
		configurationsLabel = "Configurações";
		alwaysShowCallerInfo2 = "Mostrar sempre informações de chamada";
		successLabel2 = "Sucesso!";
		// The feature list is one literal, using \n\n between the heading and each of its five
		// items. Two of the five items are English phrases, stored as written.
		featureAddedListText = "Foi adicionada a seguinte funcionalidade:\n\n- Real-time caller ID\n\n- Chamada perdida\n\n- Chamada concluída\n\n- Sem resposta\n\n- Unknown caller";
		confirmDataLossText = "Tem a certeza? Vão perder-se todos os dados.";
		allRightLabel = "Está bem";
		everythingDeletedMessage2 = "Tudo é eliminado";
		callInfoSettingsLabel = "Configurações de informações de chamada";
		identifyCallersText = "Identifique os autores de chamadas - mesmo os que não estão na sua lista de contactos.";
		missedCallLabel2 = "Chamada perdida";
		missedCallDescription = "Informações de chamada após uma chamada perdida, com várias opções para lidar com as informações de contacto.";
		completedCallLabel2 = "Chamada concluída";
		completedCallDescription = "Informações de chamada após a conclusão de uma chamada, com várias opções para lidar com as informações de contacto.";
		noAnswerLabel3 = "Sem resposta";
		noAnswerDescription = "Informações de chamada após uma chamada não atendida, com várias opções para lidar com as informações de contacto.";
		unknownCallerLabel2 = "Autor da chamada desconhecido";
		extrasLabel2 = "Extras";
		showCallInfoForContacts2 = "Mostrar informações de chamada para os contactos";
		realtimeCallInfoTitle2 = "Informações de chamadas em tempo real";
		showRemindersNotifications2 = "Mostrar lembretes nas notificações";
		othersLabel = "Outros";
		deleteDataLabel2 = "Eliminar os seus dados e conteúdos";
		customizeAdsQuestion2 = "Personalizar a Personalização de Anúncios?";
		customizeAdsInfoText = "Ao continuar, pode personalizar as suas preferências para os anúncios personalizados.";
		cancelLabel3 = "Cancelar";
		continueLabel4 = "Continuar";
		confirmDeleteDataText2 = "Tem a certeza? Se prosseguir, todos os dados e conteúdos vão ser eliminados. Já não vamos poder fornecer-lhe os nossos serviços. Para poder continuar a usar a aplicação, precisa de optar ativamente por participar.";
		
		featureDescription3 = "Esta excelente funcionalidade mostra instantaneamente informações sobre um autor de chamada que não está na sua lista de contactos. Também tem muitas opções para lidar facilmente com as informações de contacto. Ignorar esta excelente funcionalidade vai impedir que veja estas informações úteis.";
		// This is the second assignment to confirmSeeCallInfo. Because it runs later, this
		// sentence replaces the earlier one and is the value the field holds after construction.
		confirmSeeCallInfo = "Tem a certeza? Não vai ser capaz de ver quaisquer informações dos autores de chamadas.";
		callerInfoFeatureDescription3 = "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\".";
		
		aboutLabel2 = "Sobre";
		readTermsPrivacyLabel2 = "Leia os termos de utilização e privacidade";
		licensesLabel2 = "Licenças";
		historyFactsLicenseText = "Dados para factos históricos licenciados sob a licença CC BY-SA 3.0 dos EUA";
		
		reportProblemLabel2 = "Informar problema";
		emailProblemLabel = "Enviar problema por e-mail";
		emailRedirectText = "Ao continuar, vai ser direcionado para o seu e-mail, ao qual vai ser anexado um ficheiro de dados.";
		crashDataFileText = "O ficheiro contém dados de falha relacionados com o problema na sua aplicação. Os dados recolhidos são usados apenas para informar-nos sobre as falhas na sua aplicação para que os nossos programadores analisem as causas do erro e corrijam quaisquer problemas em futuras atualizações. O ficheiro não identifica os utilizadores nem recolhe informações pessoais de forma alguma e vai ser usado apenas para resolver o problema relatado.";
		crashDataConsentText = "Ao continuar, confirma que aceita que este serviço tenha direitos irrestritos para recolher dados de relatórios de falhas para os fins acima mencionados.";
		untitledLabel = "Sem título";
		
		dailyText = "Hoje";
		tomorrowLabel = "Amanhã";
		messagesLabel = "Mensagens";
		sendMailLabel = "Enviar Correio";
		calendarLabel = "Calendário";
		webLabel = "Web";

		// These five values are English text stored as written. The constructor performs no
		// translation, so they read in English wherever this set supplies them.
		// updatedTermsPromptText ends without a final punctuation mark.
		updatedTermsPromptText = "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions";
		updatedFeaturesText = "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen.";
		appUpdatedLabel = "App Updated";
		yesAcceptLabel = "Yes - Accept";
		readMoreLabel2 = "Read More";
		}
	}

/*
 * Fills the text fields inherited from LocalizedStrings.StringSet with Brazilian Portuguese
 * wording, all inside one constructor, so a finished instance carries its full set of strings and
 * nothing changes afterwards. The class declares no methods of its own, and the strings are shared
 * state read straight from the inherited fields. Several fields are assigned more than once, some
 * with a different value the second time. Placeholder tokens such as %s, ###, [X], #APP_NAME,
 * app_name and xxx are stored as literal characters, and nothing in this class replaces them.
 */
package ads;

/**
 * Extending the nested StringSet lets an instance go wherever a StringSet is expected. Because the
 * class is final, no subclass constructor can run after this one and overwrite its assignments.
 */
public final class BrazilianPortugueseStrings extends LocalizedStrings.StringSet {
	
	/**
	 * Every field is filled in here, in source order, and the fields are inherited from
	 * LocalizedStrings.StringSet. The class is final and the constructor is protected, so only code
	 * in package ads can create an instance. When a field is assigned more than once, the last
	 * line wins.
	 */
	protected BrazilianPortugueseStrings() {
		// Assignments are grouped only loosely by screen. Their order matters only for fields
		// assigned twice, such as featureDescription, callerInfoFeatureDescription, otherLabel and
		// inSettingsText, where the later line decides the value.
		darkModeHeader = "Tema escuro";
		darkThemeDescription = "Alterne entre os modos claro e escuro para a tela de informações de chamada.";
		callingInProgress = "Buscando...";
		dataDeleteSuccess = "A exclusão dos dados foi bem-sucedida!";
		dataDeleteFailed = "Falha na exclusão dos dados. Tente mais tarde";
		leaveScreenConfirm = "Tem certeza de que deseja sair desta tela?";
		leaveLabel = "Sair";
		cancelLabel = "Cancelar";
		// Each pair of ### markers encloses a span of the sentence, here the two document titles.
		// The markers stay in the stored text, so any link or styling for those spans has to come
		// from the code that reads this field.
		privacyEulaAcceptPrompt = "Aceite nossa ###Política de Privacidade### e ###Acordo de Licença do Usuário Final###";
		thisCallLabel = "Esta chamada";
		callStartLabel = "Chamada iniciada:";
		callDurationLabel = "Duração da chamada:";
		cantTalkNow = "Desculpe, não posso falar agora";
		callYouLater = "Posso falar com você mais tarde?";
		onMyWay = "Estou em caminho";
		writePersonalMessage = "Escreva uma mensagem pessoal";
		remindMeLabel = "Lembrar-me de...";
		messageSent = "Mensagem enviada";
		dialNumberLabel = "Buscar número";
		recent = "Recente";
		createReminder = "Criar novo lembrete";
		reminderDeleted2 = "Seu lembrete foi excluído.";
		mondayLabel = "Segunda-feira";
		tuesdayLabel = "Terça-feira";
		wednesdayLabel = "Quarta-feira";
		thursdayLabel = "Quinta-feira";
		fridayLabel = "Sexta-feira";
		saturdayLabel = "Sábado";
		sundayLabel = "Domingo";
		saveLabel = "Salvar";
		okLabel = "OK";
		dayQuote = "Frase do dia";
		durationLabel = "Duração";
		privateNumberLabel = "Número privado";
		// Unlike callStartLabel, this label ends with a space after the colon. Text appended
		// directly after it therefore stays separated, while callStartLabel needs its own spacing.
		callEndLabel = "Chamada terminou: ";
		dayHistoryLabel = "Fato histórico do dia";
		helpFindCallerText = "Ajude-nos a identificar a chamada";
		outgoingCallLabel = "Chamada realizada";
		// [X] is a plain token inside the literal. For a count of 4 to read "4 vezes durante os
		// últimos 30 dias", the reader must replace [X] itself, because this constructor does no
		// substitution.
		last30DaysCountText = "[X] vezes durante os últimos 30 dias";
		incomingCallLabel = "Chamada recebida";
		incomingCallDescription = "Informação da chamada após uma chamada com um número que não está em sua lista de contatos com várias opções para lidar com a informação de contato";
		rejectedCallLabel = "Chamada rejeitada";
		rejectedCallDescription = "Informação da chamada após uma chamada rejeitada com várias opções para lidar com a informação de contato";
		unknownCallerDescription = "Informação da chamada após uma chamada desconhecida com várias opções para lidar com a informação de contato";
		showCallInfoLabel = "Exibir informação da chamada";
		locationLabel = "Sua localização";
		adPersonalizationLabel = "Personalização de anúncio";
		// A later featureDescription assignment replaces this text unconditionally. Once the
		// constructor returns, callers never see this wording, so editing only this line changes
		// nothing visible.
		featureDescription = "Este ótimo recurso exibirá informação sobre chamadas de contatos que não estão em sua lista. Você também terá muitas opções para lidar com a informação de contato facilmente. Ignorando esse ótimo recurso, você não verá mais essa informação útil.";
		// continueLabel is assigned again further down with the identical "Continuar". That second
		// line overrides this one, so a translation change must be made there to take effect.
		continueLabel = "Continuar";
		// keepLabel is assigned a second time later with the same "Manter". The later line is the
		// one that counts, so edit that one.
		keepLabel = "Manter";
		loadingLabel = "Carregando...";
		confirmSeeCallInfo = "Tem certeza? Você não poderá ver nenhuma informação de chamada";
		// callerInfoFeatureDescription is overwritten later by a wording that mentions spam calls.
		// This first value is never what callers read.
		callerInfoFeatureDescription = "Esse ótimo recurso lhe dá informação sobre qualquer pessoa que chama e ajuda você a evitar chamadas indesejadas";
		freeCallInfoWarning = "Atenção! Informação de chamada grátis";
		realtimeNeedsOtherFeature = "A informação da chamada em tempo real só pode ficar ativa com pelo menos um outro recurso ativado";
		realtimeNoteReenable = "Aviso: Nenhuma informação de chamada será exibida a você até ser reativada";
		settingsCallInfoTitle = "Configurações - Chamada";
		alwaysShowCallerInfo = "Sempre exibir informação da chamada";
		successLabel = "Sucesso!";
		featureAddedMessage = "O recurso a seguir foi adicionado:";
		confirmDeleteAllData = "Tem certeza? Todos os dados serão perdidos";
		confirmOkLabel = "Ok";
		resetAdIdLabel = "Redefinir ID de publicidade do usuário";
		everythingDeletedMessage = "Tudo é excluído";
		// The string embeds an HTML anchor whose onclick calls openLink with a quoted address. The
		// inner double quotes are escaped as \" so the Java literal stays a single string. The
		// anchor only acts as a link if the consuming view interprets the text as HTML, and
		// otherwise the tags show as raw characters.
		locationSharingPrompt = "Na tela a seguir, permita que acessemos seus dados de localização e compartilhemos com nossos <a onclick=\"openLink('http://legal.vendor.example/privacy-policy/#transfer-of-data')\"><u>parceiros</u></a> para fornecer: melhorias do app, tempo local, previsões, opções de mapa, anúncios mais relevantes, atribuição, analítica e pesquisas";
		withdrawConsentHint = "Você pode retirar a sua permissão quando quiser nas configurações";
		updateAcceptPrompt = "Aceite a atualização antes de continuar.";
		improveExperienceMessage = "Estamos sempre buscando melhorar a sua experiência!";
		appUpdatedMessage = "Seu app foi atualizado para a versão mais recente. A Política de Privacidade e o acordo EULA foram atualizados. Leia mais aqui.";
		laterLabel = "Depois";
		acceptLabel = "Aceito";
		// The token app_name is spelled differently from the #APP_NAME marker used further down.
		// Code that replaces one of them will not touch the other.
		appNameUpdatedMessage = "O app_name foi atualizado – aceite a Política de Privacidade e EULA atualizados.";
		improvingWord = "melhorar";
		moreInfoHereLabel = "Leia mais aqui";
		// This and the following post-call descriptions differ only in the kind of call they name.
		// They share the closing phrase about contact-information options, so their wording has to
		// be changed together to stay consistent.
		unansweredCallOptions = "Pós Chamada após uma chamada perdida com várias opções para lidar com as informações de contato.";
		postCallSettingsTitle = "Configurações de Pós Chamada";
		missedCallEndOptions = "Pós Chamada após uma chamada concluída com várias opções para lidar com as informações de contato.";
		missedCallOptions = "Pós Chamada após uma chamada não atendida com várias opções para lidar com as informações de contato.";
		realtimeCallInfoTitle = "Informações de chamadas em tempo real";
		showCallInfoForContacts = "Exibir informações de chamadas para contatos na agenda telefônica";
		postCallInfoTitle = "Posicionamento do Pós Chamada";
		postCallNeedFeature = "O Pós Chamada só pode ficar ativo com pelo menos um outro recurso do Pós Chamada ativado.";
		postCallDescription = "Pós Chamada após uma chamada de um número desconhecido com várias opções para lidar com as informações de contato.";
		// %s is a java.util.Formatter specifier, so String.format with one argument puts the name
		// at the start. The \n\n pairs leave blank lines between paragraphs. The literal contains
		// no other percent sign, and adding one would need to be written %% for formatting to
		// succeed.
		callInfoIntroText = "%s mostra as informações das chamadas para você - mesmo para quem não está na sua lista de contatos. As informações das chamadas são exibidas em uma janela durante e após as chamadas.\n\nVocê pode modificar o Pós Chamada conforme as suas preferências nas configurações.\n\nAo usar este serviço, você concorda com o EULA e a Política de Privacidade.\n\nAproveite!";  
		allPermissionsNeeded = "Para ativar as funções de Pós Chamada, todas as permissões devem ser concedidas. Você deseja alterar as configurações de permissão?";
		// The field name mentions location, but the stored text asks for the floating-notification
		// permission. Go by the text when reusing this field.
		locationPermissionNeeded = "Para você usar o recurso gratuito de Pós Chamada, precisamos solicitar a permissão de notificação flutuante. Após conceder a permissão, pressione Voltar.";
		postCallFeatureTitle = "Recurso de Pós Chamada";
		tryPostCallInfo = "Experimentar Pós Chamada";
		freePostCallInfo = "Pós Chamada grátis";
		showRemindersNotifications = "Mostrar lembretes nas notificações";
		// This string and the next two are identical except for the quoted setting name. The
		// escaped quotes keep each one a single Java literal.
		autoStartNote = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Início automático\" para que o app rode perfeitamente.";
		startupAppsNote = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Apps de inicialização\" para que o app rode perfeitamente.";
		autoStartNote2 = "Só mais uma coisa! Deslize para baixo até encontrar este app nas configurações e ative a opção \"Execução automática\" para que o app rode perfeitamente.";
		protectedAppsNote = "Só mais uma coisa! Adicione este app aos \"Apps protegidos\" nas configurações para que o app rode perfeitamente.";
		
		// #APP_NAME is a literal marker that this string shares with the setup and settings
		// strings after it, so one replacement of that token would serve the whole group.
		maxValueHeader = "Aproveite o máximo de #APP_NAME";
		completeSetupSpamText = "Ao completar a instalação, #APP_NAME poderá identificar chamadas e ajudar a te proteger de chamadas indesejadas.";
		incompleteSetupText = "Se você não completar a instalação, #APP_NAME não poderá identificar chamadas indesejadas.";
		completeSetupLabel = "Completar instalação";      
		incompleteSetupBlocks = "#APP_NAME não poderá identificar e te proteger de chamadas indesejadas se você não completar a instalação do aplicativo.";
		enableLabel = "Ativar";
		settingsNotEnabledText = "#APP_NAME não poderá identificar e ajudar a te proteger de chamadas indesejadas se você não permitir as configurações.";
		enableSettingsSpamText = "Ao permitir as configurações, #APP_NAME poderá identificar chamadas e ajudar a te proteger de chamadas indesejadas.";
		settingsNotEnabledText2 = "Se você não permitir as configurações, #APP_NAME não poderá te ajudar a identificar chamadas indesejadas.";
		seeCallerHeader = "VEJA QUEM ESTÁ CHAMANDO";
		dontWorryText = "Não tema! Nós identificaremos chamadas indesejadas!";
		whoIsCallingHeader = "QUEM ESTÁ CHAMANDO";
		instantCallerInfoText = "Receba dados grátis sobre quem está chamando você - mesmo se não estiver nos seus contatos.";
		callLogPermissionText = "Ao autorizar essa permissão, o aplicativo terá acesso ao Registro de Chamadas do seu telefone para poder identificar chamadas.";
		callLogLabel = "Registro de Chamadas";
		learnMoreHeader = "ESTEJA MAIS INFORMADO";
		learnMoreText = "Veja informações sobre suas chamadas com seus contatos. Veja estatísticas e mais.";
		wantBetterServiceHeader = "QUER UM SERVIÇO MELHOR?";
		canWeSeeLocation = "Podemos ver a sua localização?";
		thanksHeader = "OBRIGADO!";
		// continueLabel2 holds the same "Continuar" as continueLabel and the later numbered
		// variants. Each is a separate field, so changing one leaves the others as they are.
		continueLabel2 = "Continuar";
		okGotItLabel = "OK, entendi";
		callInfoSettingsLabel = "Configurações de informações de chamada";
		// This second keepLabel assignment is the one that survives. The value is unchanged from
		// the first, so the text callers see does not differ.
		keepLabel = "Manter";
		postCallMultiOptionText = "Informações de chamada após uma ligação de um número que não está na sua lista de contatos com várias opções para gerenciar as informações do contato";   
		// This replaces the earlier featureDescription, and it is the wording callers read after
		// construction.
		featureDescription = "Este ótimo recurso exibirá informações de um autor de chamada que não está na sua lista de contatos. Você também terá várias opções para gerenciar facilmente as informações do contato. O descarte deste ótimo recurso impedirá que você veja essas informações úteis.";
		// This repeats the earlier continueLabel value, so the field ends up as "Continuar" either
		// way.
		continueLabel = "Continuar";
		confirmSeeCallInfo2 = "Tem certeza? Você não poderá ver nenhuma informação de chamada.";
		// The list is built inside one literal. A header line is followed by items that each start
		// on a new paragraph with "- ", separated by \n\n, so each item ends up on its own line
		// when the text is shown.
		featureAddedList = "Foi adicionada a seguinte funcionalidade:\n\n- Real-time caller ID\n\n- Chamada perdida\n\n- Chamada concluída\n\n- Não atendida\n\n- Número desconhecido";
		postUnansweredMultiText = "Informações de chamada após uma chamada perdida com várias opções para gerenciar as informações do contato.";      
		postCompletedMultiText = "Informações de chamada após a conclusão de uma chamada com várias opções para gerenciar as informações do contato.";
		postUnansweredMultiText2 = "Informações de chamada após uma chamada não atendida com várias opções para gerenciar as informações do contato.";
		extrasLabel2 = "Extras";
		// showCallInfoForContacts2 is a separate field from showCallInfoForContacts and carries a
		// shorter phrasing. Both stay set, and neither overwrites the other.
		showCallInfoForContacts2 = "Mostrar informações de chamada para contatos";       
		showRemindersInNotifications = "Mostrar lembretes nas notificações";
		otherLabel2 = "Outros";
		// otherLabel is set here to "Outros" and assigned again below to the singular "Outro",
		// which is the value that survives.
		otherLabel = "Outros";
		deleteDataAndContent = "Excluir seus dados e conteúdo";
		cancelLabel3 = "Cancelar";
		// callerInfoFeatureText2, callerInfoFeatureDescription and realtimeFeatureText receive
		// identical text. Through this group, callerInfoFeatureDescription loses its earlier
		// wording.
		callerInfoFeatureText2 = "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam.";
		callerInfoFeatureDescription = "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam.";
		realtimeFeatureText = "Este ótimo recurso fornece informações sobre quem liga e ajuda a evitar chamadas de spam.";        
		aboutUsLabel = "Sobre";
		readUsageTermsText = "Leia os termos de uso e privacidade";
		reportProblemLabel2 = "Relatar problema";
		emailProblemLabel = "Relatar problema por e-mail";
		continueEmailAttachText = "Ao continuar, você será direcionado para o seu e-mail, no qual será anexado um arquivo de dados.";
		bugReportDataText = "O arquivo contém dados de falha relacionados ao problema no seu aplicativo. Os dados coletados só são usados para nos informar sobre falhas em seu aplicativo para que nossos desenvolvedores analisem as causas do erro e corrijam qualquer problema em atualizações futuras. O arquivo não identifica os usuários de nenhuma forma nem coleta quaisquer informações pessoais e só será usado para solucionar o problema relatado."; 
		bugReportConsentText = "Ao continuar, você confirma que concorda que este serviço tenha direitos irrestritos para coletar dados de relatórios de falha para os fins mencionados acima.";
		unansweredCallLabel2 = "Chamada perdida";
		completedCallLabel = "Chamada concluída";
		noAnswerLabel3 = "Não atendida";
		unknownNumberLabel2 = "Número desconhecido";
		// extrasLabel2 was already set to "Extras" above. This repeat stores the same text, so the
		// result is unchanged.
		extrasLabel2 = "Extras";
		// This matches the later featureDescription word for word except for a \n\n break after
		// the first sentence, which splits it into two paragraphs.
		featureOptionText = "Este ótimo recurso exibirá informações de um autor de chamada que não está na sua lista de contatos. \n\nVocê também terá várias opções para gerenciar facilmente as informações do contato. O descarte deste ótimo recurso impedirá que você veja essas informações úteis.";
		
		goodMorning = "Bom dia";
		goodAfternoon = "Boa tarde";
		goodEvening = "Boa noite";
		callBackLabel = "Chamar de volta";
		quickReplyText = "Enviar resposta rápida, escolher da lista";
		addCallerToContacts = "Adicionar chamador aos contatos";
		sendSmsLabel = "Enviar SMS";
		changeSettingsLabel = "Alterar configurações";
		// XX:XX and YY:YY are literal markers for the two times. Sunrise 06:12 and sunset 18:40
		// would read "às 06:12 e se por às 18:40" only after both tokens are replaced elsewhere.
		sunTimesText = "Hoje, o sol vai nascer às XX:XX e se por às YY:YY";
		summaryLabel = "Resumo";
		lastCallLabel = "Última chamada";
		tapToCallHint = "Toque para chamar este número";
		tapToMapHint = "Toque para ver mapa";
		tapToEmailHint = "Toque para enviar e-mail";
		tapForMoreHint = "Toque para ver mais";
		tapToCallBackHint = "Toque para voltar para a chamada";
		editContactLabel = "Editar contato";
		alternativeTrade = "Negócio alternativo";
		// ## is stored as literal characters in the middle of the message. String.format would
		// leave it untouched because it contains no percent sign.
		errorTryAgain = "Erro: ## - tente novamente.";
		licensesLabel = "Licenças";
		// Each of these seven statistics strings uses xxx as a literal marker and ends with ": "
		// plus a trailing space. Appending a value such as 3 therefore gives "hoje: 3" without a
		// separate space step.
		callsTodayText = "Número de chamadas com xxx hoje: ";
		callsThisWeekText = "Número de chamadas com xxx esta semana: ";
		callsThisMonthText = "Número de chamadas com xxx este mês: ";
		talkTimeTodayText = "Minutos de chamada com xxx hoje: ";
		talkTimeWeekText = "Minutos de chamada com xxx esta semana: ";
		talkTimeMonthText = "Minutos de chamada com xxx este mês: ";
		talkTimeTotalText = "Minutos de chamada totais com xxx: ";
		swipeToStartText = "Deslize para começar imediatamente!";
		getMoreInfoLabel = "Tenha mais informação";
		contactCallsDescription = "Veja informação mais fácil sobre ligações para seus contatos. Veja estatísticas e mais.";
		canWeAccessContacts = "Podemos acessar seus contatos?";
		continueLabel3 = "Continuar";
		continueLabel5 = "Continuar";
		// stayLabel stores the same "Manter" as keepLabel, but as its own field. Changing one does
		// not alter the other.
		stayLabel = "Manter";
		whoIsCallingQuestion = "Quem está ligando?";
		getCallerDataPrompt = "Receba fatos gratuitos sobre quem está ligando para você - mesmo se a pessoa não estiver nos seus contatos.";
		canWeManageCalls = "Podemos gerenciar chamadas?";
		whoIsNearby = "Quem está por perto?";
		nearbyContactsText = "Veja em tempo real se os seus contatos estão por perto.";
		canWeSeeLocation2 = "Quem pode ver a sua localização?";
		noThanksLabel = "Não, obrigado";
		// This string and the next each contain one %s, so formatting either with a single
		// argument yields a complete sentence. Formatting with no argument would throw
		// MissingFormatArgumentException.
		newFeatureIdentifyText = "Novo recurso permite que %s identifique chamadas para você";
		appIdentifiesCallsText = "%s identificará as chamadas para você";
		allowLabel = "Permitir";
		rejectLabel = "Negar";
		// The two spam labels differ only in the case of "SPAM". Pick the field by the casing
		// wanted.
		spamCallerLabel = "Chamada de SPAM";
		spamCallerLabel2 = "Chamada de spam";
		callResultLabel = "Resultado de pesquisa";
		unknownPersonLabel = "Contato desconhecido";
		writeEmailLabel = "Escrever um e-mail";
		setReminderLabel = "Definir um lembrete";
		removeAdsLabel = "Fique livre de anúncios";
		callWithWhatsApp = "Falar por Whatsapp";
		callWithSkype = "Falar por Skype";
		searchOnGoogle = "Pesquisar no Google";
		warnFriends = "Avise seus amigos";
		youMissedCallText = "Você tem uma chamada perdida";
		unansweredCallLabel = "Chamada sem resposta";
		wantCallBackQuestion = "quer retornar a chamada?";
		wantCallAgainQuestion = "quer chamar de novo?";
		alternativesLabel = "Alternativas" ;
		detailsLabel = "Detalhes";
		sponsorLabel = "Patrocinado";
		installLabel = "Instalar";
		endCallLabel = "ENCERRAR CHAMADA";
		identifyContactLabel = "Identifique o contato";
		enterNameLabel = "Escreva o nome";
		cancelLabel2 = "Cancelar";
		reminderLabel = "Lembrete";
		// ### appears once and is not a Formatter specifier. Whatever fills it has to replace the
		// marker text directly.
		callBackHashText = "Retornar ###";
		removeSpamCallsTitle = "Evite chamadas de spam";
		// ### stands inline for a number, and \n\n starts a new paragraph before the closing
		// prompt.
		spamWarningShare = "Oi, só queria queria que você soubesse que estou recebendo chamadas de spam deste número: ###\n\nSe você quiser receber alertas de chamadas indesejadas, baixe este app com identificador de chamadas: ";
		// Like spamWarningShare, this ends with ": " and a trailing space so that following
		// text stays apart.
		shareContactText = "Oi, gostaria de compartilhar esse contato com você. Clique no anexo para salvar o contato.\n\nBaixe o CIA para identificar números desconhecidos: ";
		contactViaSuggestion = "Sugestão de contato";
		undoLabel = "Desfazer";
		numberBlockedMessage = "O número está bloqueado";
		numberUnblockedMessage = "O número está desbloqueado";
		reminderSetMessage = "Lembrete configurado";
		personalMessageDeleted = "Sua mensagem personalizada foi excluída.";
		reminderDeleted = "Seu lembrete foi excluído.";
		selectTimeLabel = "Escolha uma hora";
		// The digits in these duration labels are display text only. Nothing in this class ties
		// them to an actual delay value.
		fiveMinutesLabel = "5 minutos";
		thirtyMinutesLabel = "30 minutos";
		oneHourLabel = "1 hora";
		customTimeLabel = "Personalizar hora";
		cannotTalkCallLater = "Não posso falar agora, ligo mais tarde";
		cannotTalkTextMe = "Não posso falar agora, envie uma mensagem de texto";
		onMyWayDots = "A caminho...";
		customMessageLabel = "Personalizar mensagem";
		smsLabel = "SMS";
		continueLabel4 = "Arrastrar";
		closeLabel = "Dispensar";
		moreLabel = "Leia mais";
		confirmBlockContact = "Tem certeza que deseja bloquear este contato?";
	 	noResultPoorSignal = "Não houve resultados devido à fraca cobertura de rede.";
	 	privateNumberDots = "Número privado...";
	 	callingDots = "Pesquisando...";
	 	// callCompletedLabel and callCompletedLabel2 below both hold "Chamada concluída" and are
	 	// independent fields.
	 	callCompletedLabel = "Chamada concluída";
	 	noAnswer = "Sem resposta";
	 	// This overwrites the earlier "Outros", so otherLabel ends as "Outro" while otherLabel2
	 	// keeps "Outros".
	 	otherLabel = "Outro";
	 	callAgainLabel = "Rediscar";
	 	callNowLabel = "Chamar agora!";
	 	saveLabel2 = "Salvar";
	 	// ##1 is kept verbatim after the colon and space. Unlike %s it is not a Formatter
	 	// specifier, so String.format passes it through unchanged.
	 	unansweredCallTitle = "Chamada perdida em: ##1";
	 	contactSavedMessage = "Contato salvo";
	 	newContactLabel = "Novo contato";
	 	sendLabel = "Enviar";
	 	foundInText = "Encontrado em";
	 	foundInContactsText = "Encontrado em contatos";
	 	writeCommentLabel = "Escreva uma avaliação (opcional)";
	 	writeCommentLabel2 = "Escreva uma avaliação";
	 	commentSentThanks = "Avaliação enviada";
	 	rateCompany = "Avaliar esta empresa";
	 	// fromSettingsText is lowercase for use inside a sentence. inSettingsText starts
	 	// capitalized on the next line but is overwritten further down.
	 	fromSettingsText = "configurações";
	 	inSettingsText = "Configurações";
	 	settingsLabel = "Configurações";
	 	missedCall = "Chamada perdida";
	 	callCompletedLabel2 = "Chamada concluída";
	 	noAnswerLabel2 = "Sem resposta";
	 	identifyCallersText = "Identifique quem está ligando - mesmo as pessoas que não estão na lista de contatos do seu telefone.";
	 	extrasLabel = "Extras";
	 	onScreenLocationText = "Posicionamento";
	 	topLabel = "Parte superior";
	 	middleLabel = "Centro";
	 	bottomLabel = "Parte inferior";
	 	aboutLabel = "Sobre";
	 	readUsagePrivacyText = "Leia os Termos de Uso e Privacidade";
	 	versionLabel = "Versão";
	 	currentScreenLabel = "Tela atual";
	 	changesTakeEffectText = "As alterações terão efeito em alguns minutos";
	 	pleaseNoticeTitle = "Atenção";
	 	unknownCaller = "Chamada desconhecida";
	 	reportProblemLabel = "Informar Problema";
		// %s is filled by a single String.format argument, so welcomeAppText formatted with a name
		// yields "Bem-vindo(a) ao" followed by that name.
		welcomeAppText = "Bem-vindo(a) ao %s";
		// This second inSettingsText assignment replaces "Configurações" with the lowercase form,
		// which is the value callers read.
		inSettingsText = "configurações";
		goToAppLabel = "Ir para o aplicativo";
		blockLabel = "Bloquear";
		mapLabel = "MAPA";
		likeLabel = "CURTIR";
		unknownPersonLabel2 = "Contato desconhecido";
		editInfoForNumberText = "Editar informações para o número de telefone:";
		helpOthersIdText = "Ajude outras pessoas a identificar este número";
		sureHelperText = "Claro, adoraria ajudar!";
		thanksHelping = "Obrigado pela ajuda!";
		workNumberLabel = "Número comercial";
		categoryLabel = "Categoria";
		tradeNameLabel = "Nome comercial";
		saveUpper = "SALVAR";
		firstNameLabel = "Nome";
		lastNameLabel = "Sobrenome";
		addressLabel = "Endereço";
		postalCodeLabel = "CEP";
		cityLabel = "Cidade";
		fillAllFieldsText = "Preencha todos os campos";
		dontShowAgainText = "Não mostre esta tela para este número novamente";
		okayLabel = "Ok";
		permissionsNeededText = "Para conseguir usar todos os recursos do aplicativo as seguintes permissões são necessárias:";
		permissionsEnabledText = "Permissões explicadas";
		locationSharePermission = "Permissão de notificação flutuante";
		changesSavedMessage = "Alterações salvas";
		useLocationForResultsText = "Utilize sua localização para melhorar os resultados de busca";
		enableCallerIdText = "Por favor, ative pelo menos mais uma tela de identificação do autor da chamada para utilizar este recurso";
		dontAskAgain = "Não perguntar mais";
		callBlockingLabel = "Bloqueio de chamadas";
		manageBlockedNumbers = "Gerenciar números bloqueados";
		// manageNumbersLabel and blockingYouText hold the text on either side of a name. Joining
		// the first, a name and the second with single spaces gives the same sentence that
		// manageBlockedByText produces when formatted with that name.
		manageNumbersLabel = "Gerencie os números que";
		blockingYouText = "bloqueia por você";
		manageBlockedByText = "Gerencie os números que %s bloqueia por você";
		blockedNumbersLabel = "Números bloqueados";
		callLog = "Registro de chamadas";
		selectCountryLabel = "Selecionar país";
		whatGetsBlockedLabel = "O que bloquear";
		howToBlockLabel = "Como bloquear";
		myBlockedNumbers = "Meus números bloqueados";
		hiddenNumbersLabel = "Números escondidos";
		internationalNumbers = "Números internacionais";
		addManuallyLabel = "Adicionar manualmente";
		callersShowUnknownText = "Chamadas que aparecem como número desconhecido";
		callersOtherPrefixText = "Chamadas com um prefixo de país diferente do seu número";
		myListLabel = "Minha lista";
		myContactsLabel = "Meus contatos";
		deleteDataLabel = "Exclua os seus dados e conteúdo";
		confirmDeleteDataText = "Você tem certeza? Se você prosseguir, todos os dados e conteúdo serão excluídos. Não poderemos mais fornecer a você os nossos serviços, para poder continuar utilizando o aplicativo necessário para reabrir.";
		dataLabel = "Dados";
		// adPersonalizationLabel2 uses the plural "anúncios", while adPersonalizationLabel above
		// keeps the singular. Both fields remain set.
		adPersonalizationLabel2 = "Personalização de anúncios";
		relevantAdsText = "Torne os anúncios mostrados mais relevantes para você.";
		removeAllDataText = "Remova todos os seus dados e conteúdos deste aplicativo. Esteja ciente de que isso redefinirá o aplicativo e apagará todos os dados.";
		blockAreaCodeLabel = "Bloquear prefixo";
		blockPrefixText = "Bloquear números que começam com:";
		enterAreaCodeLabel = "Insira um prefixo";
		filterCountryOrNumber = "Filtre o país ou número";
		blockNumberLabel = "Bloquear número";
		enterNumberLabel = "Insira o número";
		searchByCountryLabel = "Buscar por país";
		pleaseWaitText = "Aguarde...";
		blockContactCallsLabel = "Bloquear chamadas de contatos";
		areaCodeLabel = "Prefixo";
		manualLabel = "Manual";
		contactLabel = "Contato";
		appearanceLabel = "Aparência";
		microphoneMuted = "Microfone sem som";
		microphoneUnmuted = "Microfone com som";
		ringtoneMuted = "Toque silenciado";
		ringtoneUnmuted = "Toque não silenciado";
		noTitleLabel = "Sem título";
		dailyText = "Hoje";
		tomorrowLabel = "Amanhã";
		messagesLabel = "Mensagens";
		sendEmailLabel = "Enviar Correio";
		calendarLabel = "Calendário";
		siteLabel = "Web";
		viewCallInfoLabel = "Ver informações da chamada";
		enableCallInfoFuture = "Permitir informações de chamadas para futuras chamadas";
		// enableLabel2 holds "Permitir" while enableLabel holds "Ativar". The two are distinct
		// fields and are not interchangeable in wording.
		enableLabel2 = "Permitir";
		newFeatureLabel = "Novo recurso";
		darkModeAvailable = "O modo escuro agora está disponível.";
		tryItLabel = "Experimente!";
		updatedTermsText = "Caro usuário. O aplicativo foi atualizado recentemente e, como desejamos continuar a atendê-lo com um produto seguro e útil, recomendamos que leia os termos e condições mais recentes. Você aceita essas condições?";
		updatedAppText = "Caro usuário. O aplicativo foi atualizado recentemente, adicionando recursos como notícias e cartões meteorológicos nesta tela de informação de chamada.";
		appUpdatedTitle = "App Atualizado";
		// This is the final block of assignments. Any inherited field not assigned anywhere in
		// this constructor keeps whatever value StringSet gives it.
		acceptEulaLabel = "Sim - Aceitar";
		readMoreLabel = "Leia Mais";
	}
}

package com.calldorado.configs;

import android.content.Context;

/**
 * All settings of the SDK, one sub-config per area, kept in SharedPreferences (see BaseConfig).
 */
public class Configs {

    private final Context context;
    private final AccountConfig accountConfig;
    private final ActivationConfig activationConfig;
    private final AdConfig adConfig;
    private final ConfigsAdSettings adSettings;
    private final AftercallConfig aftercallConfig;
    private final AppConfig appConfig;
    private final BannerConfig bannerConfig;
    private final BlockConfig blockConfig;
    private final CallConfig callConfig;
    private final CardConfig cardConfig;
    private final ClientConfig clientConfig;
    private final ConfigsDebug debugConfig;
    private final GeneralConfig generalConfig;
    private final PackageConfig packageConfig;
    private final PermissionConfig permissionConfig;
    private final PhoneConfig phoneConfig;
    private final PrivacyConfig privacyConfig;
    private final SearchConfig searchConfig;
    private final SessionConfig sessionConfig;
    private final SettingsConfig settingsConfig;
    private final StatsConfig statsConfig;
    private final TimingConfig timingConfig;
    private final UiConfig uiConfig;
    private final WicConfig wicConfig;

    public Configs(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Context c = this.context;
        accountConfig = new AccountConfig(c);
        activationConfig = new ActivationConfig(c);
        adConfig = new AdConfig(c);
        adSettings = new ConfigsAdSettings(c);
        aftercallConfig = new AftercallConfig(c);
        appConfig = new AppConfig(c);
        bannerConfig = new BannerConfig(c);
        blockConfig = new BlockConfig(c);
        callConfig = new CallConfig(c);
        cardConfig = new CardConfig(c);
        clientConfig = new ClientConfig(c);
        debugConfig = new ConfigsDebug(c);
        generalConfig = new GeneralConfig(c);
        packageConfig = new PackageConfig(c);
        permissionConfig = new PermissionConfig(c);
        phoneConfig = new PhoneConfig(c);
        privacyConfig = new PrivacyConfig(c);
        searchConfig = new SearchConfig(c);
        sessionConfig = new SessionConfig(c);
        settingsConfig = new SettingsConfig(c);
        statsConfig = new StatsConfig(c);
        timingConfig = new TimingConfig(c);
        uiConfig = new UiConfig(c);
        wicConfig = new WicConfig(c);
        if (activationConfig.getInstallTime() == 0) {
            activationConfig.putLong("installTime", System.currentTimeMillis());
        }
        timingConfig.setStartTime(System.currentTimeMillis());
    }

    public AccountConfig getAccountConfig() {
        return accountConfig;
    }

    public ActivationConfig getActivationConfig() {
        return activationConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public ConfigsAdSettings getAdSettings() {
        return adSettings;
    }

    public AftercallConfig getAftercallConfig() {
        return aftercallConfig;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public BannerConfig getBannerConfig() {
        return bannerConfig;
    }

    public BlockConfig getBlockConfig() {
        return blockConfig;
    }

    public CallConfig getCallConfig() {
        return callConfig;
    }

    public CardConfig getCardConfig() {
        return cardConfig;
    }

    public ClientConfig getClientConfig() {
        return clientConfig;
    }

    public ConfigsDebug getDebugConfig() {
        return debugConfig;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public PackageConfig getPackageConfig() {
        return packageConfig;
    }

    public PermissionConfig getPermissionConfig() {
        return permissionConfig;
    }

    public PhoneConfig getPhoneConfig() {
        return phoneConfig;
    }

    public PrivacyConfig getPrivacyConfig() {
        return privacyConfig;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    /**
     * The server-side values the client reads back (stats switch and address, row limit): the
     * stats switch is the one the server's config sets in the general config.
     */
    public ServerConfig getServerConfig() {
        return ServerConfig.stored(context, generalConfig.isStatsEnabled(), sessionConfig.getServerEndpoint());
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public SettingsConfig getSettingsConfig() {
        return settingsConfig;
    }

    public StatsConfig getStatsConfig() {
        return statsConfig;
    }

    public TimingConfig getTimingConfig() {
        return timingConfig;
    }

    public UiConfig getUiConfig() {
        return uiConfig;
    }

    public WicConfig getWicConfig() {
        return wicConfig;
    }
}

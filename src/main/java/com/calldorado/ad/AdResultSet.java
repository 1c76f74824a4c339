package com.calldorado.ad;

import android.content.Context;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;

/**
 * The outcome of one run of the ad waterfall: the loader that filled (or the last one tried, when
 * none did), its profile and when it was loaded. AdQueue keeps these ordered by priority, filled ones
 * first among equals.
 */
public class AdResultSet implements Comparable<AdResultSet> {
    /** How long a loaded ad may wait for the after-call screen when the server sets no refresh interval. */
    static final long DEFAULT_LIFETIME_MILLIS = 60 * 60 * 1000L;

    private final AdLoader2 loader;
    private final AdProfileModel profile;
    private final boolean filled;
    private final long loadedAt;

    public AdResultSet(AdLoader2 loader, AdProfileModel profile, boolean filled) {
        this.loader = loader;
        this.profile = profile;
        this.filled = filled;
        this.loadedAt = System.currentTimeMillis();
    }

    public AdLoader2 getLoader() {
        return loader;
    }

    public AdProfileModel getProfile() {
        return profile;
    }

    public String getAdKey() {
        return profile == null ? null : profile.getProvider() + "/" + profile.getPlacement();
    }

    public String getAdId() {
        return profile == null ? null : profile.getAdId();
    }

    public boolean isFilled() {
        return filled;
    }

    /** Filled and the loader still holds its ad. */
    public boolean isReady() {
        return filled && loader != null && loader.isAvailable();
    }

    public int getPriority() {
        return profile == null ? Integer.MAX_VALUE : profile.getPriority();
    }

    /** Older than the server's ad refresh interval (seconds), or an hour when it sets none. */
    public boolean isExpired(Context context) {
        int refreshSeconds = CalldoradoApplication.getInstance(context).getConfigs().getAdConfig().getAdRefreshInterval();
        long lifetime = refreshSeconds > 0 ? refreshSeconds * 1000L : DEFAULT_LIFETIME_MILLIS;
        return System.currentTimeMillis() - loadedAt >= lifetime;
    }

    @Override
    public int compareTo(AdResultSet other) {
        if (getPriority() != other.getPriority()) {
            return Integer.compare(getPriority(), other.getPriority());
        }
        return Boolean.compare(other.filled, filled);
    }
}

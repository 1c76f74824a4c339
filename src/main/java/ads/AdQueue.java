package ads;

import android.content.Context;

import com.calldorado.ad.AdResultSet;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Ads wait here until consumed, and the list is sorted after every addAd, so AdResultSet must be
 * Comparable and index 0 is always the next ad handed out.
 */
public class AdQueue extends ArrayList<AdResultSet> {

    private static final String logTag = AdQueue.class.getSimpleName();

    private final int baseIndex = 0;
    private final int noIndex = -1;
    private int maxAds;
    private long lastConsumeTimeMillis;
    private AdResultSet lastConsumedAd;

    public AdQueue() {
        maxAds = 2;
        lastConsumeTimeMillis = 0L;
        lastConsumedAd = null;
    }


    // Consume an AdResultSet from the queue and return it
    // if there was no ad available, null is returned
    public final AdResultSet consumeAd(Context context) {
        String simpleName = AdQueue.logTag;

        // With lastConsumeTimeMillis at 0 the 10-second reuse window is never open on the first
        // call. Inside the window the last ad is reused without an isExpired check, e.g. consumed
        // at 1000 ms and asked again at 9000 ms gives 8000 < 10000, so it is reused.
        long currentTime = System.currentTimeMillis();
        Logger.log(simpleName, "CAXX: currentTime = " + currentTime);
        Logger.log(simpleName, "CAXX: lastConsumeAdTimeLng = " + this.lastConsumeTimeMillis);

        // If difference between now and last consume is less than 10 seconds
        // and if last consumed ad is still valid
        // we reuse the lastConsumed ad
        if (currentTime - this.lastConsumeTimeMillis < 10000L &&
                this.lastConsumedAd != null &&
                this.lastConsumedAd.getProfile() != null &&
                this.lastConsumedAd.getProfile().isValid()) {
            Logger.log(simpleName, "CAXX: reuse ad consumed within the last 10 seconds");
            Logger.log(simpleName, "CAXX: adkey = " + this.lastConsumedAd.getAdKey() + ", adid = " + this.lastConsumedAd.getAdId());
            return this.lastConsumedAd;
        }

        // If there are no ads in the queue, check if we can reuse any previously consumed ads
        if (super.isEmpty()) {
            if (this.lastConsumedAd != null) {
                // If lastConsumedAd is still valid, its ok to reuse it
                if (!this.lastConsumedAd.isExpired(context) &&
                        this.lastConsumedAd.getProfile() != null &&
                        this.lastConsumedAd.getProfile().isValid()) {
                    Logger.log(simpleName, "CAXX: reuse ad previously consumed because not expired");
                    Logger.log(simpleName, "CAXX: adkey = " + this.lastConsumedAd.getAdKey() + ", adid = " + this.lastConsumedAd.getAdId());
                    return this.lastConsumedAd;
                }
                // Last consumed ad is expired so return null
                Logger.log(simpleName, "CAXX: no ads in queue and recent expired, returning null");
                return null;
            }

            // lastConsumedAd is null, return null
            Logger.log(simpleName, "CAXX: no ads in queue and no recent, returning null");
            return null;
        }

        // A null head is never removed, so it stays at index 0 and every later call comes back to
        // this branch.
        AdResultSet adResultSet = super.get(baseIndex);
        if (adResultSet == null &&
                this.lastConsumedAd != null &&
                this.lastConsumedAd.getProfile() != null &&
                this.lastConsumedAd.getProfile().isValid()) {
            // First ad in queue was null, lets check if we can try to reuse lastConsumed ad
            if (!this.lastConsumedAd.isExpired(context)) {
                Logger.log(simpleName, "CAXX: ad in queue was null, reusing recent ad");
                Logger.log(simpleName, "CAXX: adkey = " + this.lastConsumedAd.getAdKey() + ", adid = " + this.lastConsumedAd.getAdId());
                return this.lastConsumedAd;
            }
            // lastConsumedAd is expired so return null
            Logger.log(simpleName, "CAXX: ad in queue was null and recent expired, returning null");
            return null;
        }

        // If the first ad in queue is null and no last consumed ad can be reused, return null
        if (adResultSet == null) {
            Logger.log(simpleName, "CAXX: no ads in queue and no recent, returning null");
            return null;
        }

        // The first ad may have expired while waiting in the queue,
        // so avoid returning expired ads here
        super.remove(baseIndex);
        // The head is removed before the expiry check, so an expired head is dropped and null is
        // returned even if later entries are valid. The next call tries the following entry.
        if (adResultSet.isExpired(context)) {
            Logger.log(simpleName, "CAXX: first ad in queue expired. returning null");
            return null;
        }

        // First ad in queue is valid, return it
        Logger.log(simpleName, "CAXX: first ad in queue valid :-)");
        // Only a fresh ad from the queue restarts the 10-second window. Reusing an ad leaves the
        // timestamp and lastConsumedAd unchanged.
        this.lastConsumeTimeMillis = System.currentTimeMillis();
        this.lastConsumedAd = adResultSet;
        Logger.log(simpleName, "CAXX: adkey = " + adResultSet.getAdKey() + ", adtimestamp = " + adResultSet.getAdId());
        return adResultSet;
    }

    // Returns true if any ad in the queue is unfilled or has no valid result
    public final boolean containsNoFillResults() {
        for (AdResultSet adResultSet : this) {
            // An entry counts as filled-ok when it is filled and its profile is either absent or
            // valid.
            if (adResultSet.isFilled() &&
                    (adResultSet.getProfile() == null || adResultSet.getProfile().isValid())) {
                continue;
            }
            Logger.log(logTag, "containsNoFillResults: AD IS VALID = "
                    + (adResultSet.getProfile() != null && adResultSet.getProfile().isValid()));
            return true;
        }
        return false;
    }

    // Add a new AdResultSet to the queue
    public final void addAd(Context context, AdResultSet adResultSet) {
        if (adResultSet == null)
            return;

        // If queue is empty, just adResultSet to the queue
        if (super.isEmpty()) {
            // An empty queue takes the ad without the expiry sweep or the maxAds check.
            super.add(adResultSet);
            return;
        }

        // Remove all expired Ads
        AdQueue expiredAds = new AdQueue();
        // Expired entries are collected first and removed afterwards, because removing while
        // iterating the list would throw ConcurrentModificationException.
        for (AdResultSet deleteAd : this) {
            if (deleteAd.isExpired(context)) {
                expiredAds.add(deleteAd);
            }
        }
        Logger.log(logTag, "removed expired ads=" + expiredAds.size());
        super.removeAll(expiredAds);

        // The capacity is compared only after expired entries are gone, so an expired ad never
        // blocks a new one.
        if (super.size() < maxAds) {
            // if queue size < maxAds, Add adResultSet to the queue
            super.add(adResultSet);

        } else {
            // An unfilled slot is given up before any priority comparison is made.
            if (!replaceUnfilledAd(adResultSet)) {
                // Queue size = maxAds
                // Replace the last ad whose priority is not below the new ad's
                int oldestIndex = noIndex;

                // Keeps the last index whose priority is not below the new one. With priorities
                // [1, 3] and new 2, index 1 is replaced. With new 5 nothing matches.
                for (int i = 0; i < size(); i++) {
                    if (adResultSet.getPriority() <= get(i).getPriority()) {
                        oldestIndex = i;
                    }
                }

                // When no entry qualifies, the new ad is discarded and the queue keeps its size.
                if (oldestIndex != noIndex) {
                    super.remove(oldestIndex);
                    super.add(adResultSet);
                }
            }
        }

        // At this point, adResultSet was either added to the queue directly, or replaced a
        // previous adResultSet. Sort the queue
        Collections.sort(this);
    }

    // Replaces the first unfilled ad in the queue with the given ad
    private boolean replaceUnfilledAd(AdResultSet addResultSet) {
        boolean replaced = false;
        AdQueue removeList = new AdQueue();
        // Only the first unfilled entry is taken, so at most one ad is replaced per call.
        for (AdResultSet emptyAd : this) {
            if (!emptyAd.isFilled()) {
                replaced = true;
                removeList.add(emptyAd);
                break;
            }
        }
        if (replaced) {
            super.removeAll(removeList);
            super.add(addResultSet);
        }
        return replaced;
    }

    public final boolean hasValidFilledAd()
    {
        for (AdResultSet ad : this)
        {
            // Unlike containsNoFillResults, this also requires isReady and a non-null valid
            // profile.
            if (ad.isFilled() && ad.isReady() && ad.getProfile() != null && ad.getProfile().isValid())
            {
                return true;
            }
        }
        return false;
    }

    public final void applyConfigs(Configs configs)
    {
        // 0 maps to 1, 1 maps to 2, and any other value, including negatives, maps to 99. Entries
        // already above the new limit are not trimmed.
        int lookaheadSetting = configs.getAdConfig().getLookaheadSetting();

        // Map the lookahead setting to the maximum queue size
        if (lookaheadSetting == 0)
        {
            this.maxAds = 1;
        }
        else if (lookaheadSetting == 1)
        {
            this.maxAds = 2;
        }
        else
        {
            this.maxAds = 99;
        }
    }

    public final int getMaxAds() {
        return maxAds;
    }
}

// Stand-in for Google Mobile Ads' AdMob mediation adapter (play-services-ads is not served): the class is
// only used as the key of a request's network extras; no request is ever sent.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

/*
 * Forwards Google Mobile Ads callbacks for an AdLoader2 to its logging, stats and load listener,
 * and mirrors each one as a broadcast through AdRequestFactory.sendAdEvent. The suppressed flag
 * gates click, open and close handling: it turns true after a close and false again on each
 * impression, so clicks, opens and closes after a close are ignored until the next impression.
 * Load success and failure always reach adLoader.loadListener, whatever the flag's state.
 */
package ads

import android.content.Context

import com.calldorado.ad.AdLoader2
import com.calldorado.ad.AdState
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class DfpBiddingAdListener(
  var appContext: Context,
  var adLoader: AdLoader2
) : AdListener() {

  /**
   * Starts false, so clicks and opens before the first impression are still recorded.
   */
  private var suppressed = false
  val adType = "dfp_open_bidding"

  override fun onAdClicked() {
    if (!suppressed) {
      Logger.log(adLoader.javaClass.simpleName, "onAdClicked  ${Thread.currentThread()}")
      // With no model, the ad unit id and ad id are logged as empty strings.
      adLoader.logClickEvent(appContext, adType, if (adLoader.model == null) "" else adLoader.model.getAdUnitId(),
        if (adLoader.model == null) "" else adLoader.model.adId)
      adLoader.recordClick(appContext, adType)
      AdRequestFactory.sendAdEvent(appContext, "onAdClicked")
    }
  }

  override fun onAdClosed() {
    if (!suppressed) {
      Logger.log(adLoader.javaClass.simpleName, "onAdClosed  ${Thread.currentThread()}")
      adLoader.logEvent(appContext, "ad_closed", adType, if (adLoader.model == null) "" else adLoader.model.getAdUnitId(),
        if (adLoader.model == null) "" else adLoader.model.adId)
      AdRequestFactory.sendAdEvent(appContext, "onAdClosed")
    }
    // Set even when already suppressed, so a repeated onAdClosed logs nothing.
    suppressed = true
  }

  override fun onAdFailedToLoad(adError: LoadAdError) {
    Logger.log(adLoader.javaClass.simpleName, "onAdFailedToLoad: ${adError.message}")
    // Logs each mediation adapter's error; a missing responseInfo skips this step.
    adError.responseInfo?.adapterResponses?.forEach {
      Logger.log(adLoader.javaClass.simpleName, "onAdFailedToLoad: Adapter = ${it.adapterClassName}, error = ${it.adError?.message}")
    }
    // Google's no-fill code counts as no fill. Only other codes count as generic errors and send
    // the crash-reporting broadcast.
    if (AdRequest.ERROR_CODE_NO_FILL == adError.code) {
      adLoader.setErrorType(AdState.AdErrorType.ERROR_NO_FILL)
    } else {
      adLoader.setErrorType(AdState.AdErrorType.ERROR_GENERIC)
      adLoader.trackEvent(appContext, "waterfall_nofill_error", if (adLoader.model == null) "" else adLoader.model.adId)
      IntentUtil.sendExternalBroadcast(appContext, "waterfall_nofill_error", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics,
        if (adLoader.model == null) "" else adLoader.model.getAdUnitId())
    }
    adLoader.logEvent(appContext, "ad_failed", adType, if (adLoader.model == null) "" else adLoader.model.getAdUnitId(),
      if (adLoader.model == null) "" else adLoader.model.adId)
    // Produces for example "onAdFailedToLoad#3#null" for a no-fill error that carries no response
    // info.
    AdRequestFactory.sendAdEvent(appContext, "onAdFailedToLoad" +
        "#${adError.code}" +
            "#${adError.responseInfo}")
    // The load listener is told last, after the error type is set and the stats are logged.
    adLoader.loadListener.onAdFailed(adError.message)
  }

  override fun onAdImpression() {
    Logger.log(adLoader.javaClass.simpleName, "onAdImpression  ${Thread.currentThread()}${adLoader.model?.debugInfo}")
    AdRequestFactory.sendAdEvent(appContext, "onAdImpression")
    // Re-enables click, open and close handling that an earlier close switched off.
    suppressed = false
  }

  override fun onAdLoaded() {
    // Only banner loaders hold an AdView, so the cast is made only after this type check.
    if (adLoader is DfpBannerLoader) {
      Logger.log(adLoader.javaClass.simpleName, "onAdLoded: ${(adLoader.view as AdView).responseInfo?.mediationAdapterClassName}")
    }
    Logger.log(adLoader.javaClass.simpleName, "onAdLoaded: ")
    adLoader.logEvent(appContext, "ad_loaded", adType, if (adLoader.model == null) "" else adLoader.model.getAdUnitId(),
      if (adLoader.model == null) "" else adLoader.model.adId)
    AdRequestFactory.sendAdEvent(appContext, "onAdLoaded")
    adLoader.loadListener.onAdLoaded()
  }

  override fun onAdOpened() {
    if (!suppressed) {
      Logger.log(adLoader.javaClass.simpleName, "onAdOpened  ${Thread.currentThread()}")
      AdRequestFactory.sendAdEvent(appContext, "onAdOpened")
      // An open also counts as a click; because onAdClicked does not deduplicate, an open followed
      // by a platform click records two clicks.
      onAdClicked()
    }
  }
}

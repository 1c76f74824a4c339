/*
 * Loads a MoPub banner of HEIGHT_250 for an ad profile and reports the outcome to the AdLoader2
 * load listener and as event broadcasts. Control runs from initSdk to MoPub.initializeSdk, then
 * through onInitializationFinished to requestAd and loadAd, with results returning through the
 * BannerAdListener callbacks on this object. bannerView, expired and clicked hold the shared
 * state: the ad counts as available once a view exists and until destroyAfterDelay has destroyed
 * it, and only the first click is recorded.
 */
package ads

import android.content.Context
import android.os.Build
import android.view.ViewGroup

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdLoader2
import com.calldorado.ad.data_models.AdProfileModel
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoPubBiddingBannerLoader(context: Context, model: AdProfileModel?) : AdLoader2(context, model),
  MoPubView.BannerAdListener {

  private var bannerView: MoPubView? = null
  private var expired = false
  private var clicked = false

  override fun getView(): ViewGroup? = bannerView

  /**
   * Waits one second on the main thread, then destroys the view and marks it expired, after which
   * isAdAvailable returns false; expired is set even when no view was ever created.
   */
  override fun destroyAfterDelay() {
    GlobalScope.launch(Dispatchers.Main) {
      delay(1000)
      bannerView?.destroy()
      expired = true
    }
  }

  private fun requestAd() {
    Logger.log("MoPubBiddingBannerLoader", "requestAd: ")
    val mopubView = MoPubView(context)
    mopubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_250)
    // Test mode swaps in a fixed ad unit id instead of the model's.
    val adUnitId = if (model.isTestMode) "252412d5e9364a05ab77d9396346d73d" else model.getAdUnitId()
    mopubView.setAdUnitId(adUnitId)
    mopubView.bannerAdListener = this
    // With autorefresh off, each requestAd call yields a single load and a single set of
    // callbacks.
    mopubView.setAutorefreshEnabled(false)
    mopubView.loadAd()
    // Assigned right after loadAd, so isAdAvailable reports true before onBannerLoaded arrives.
    bannerView = mopubView
  }

  override fun onBannerLoaded(banner: MoPubView) {
    Logger.log("MoPubBiddingBannerLoader", "onBannerLoaded: ")
    logEvent(context, "ad_loaded",
      "mopub_open_bidding", model?.adUnitId ?: "", model?.adId ?: "")
    AdRequestFactory.sendAdEvent(context, "onAdLoaded")
    loadListener.onAdLoaded()
  }

  override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
    Logger.log("MoPubBiddingBannerLoader", "onBannerFailed: ${errorCode?.name}")
    logEvent(context, "ad_failed", "mopub_open_bidding",
      model?.getAdUnitId() ?: "", model?.adId ?: "")
    AdRequestFactory.sendAdEvent(context, "onAdFailedToLoad" +
        "#${errorCode?.ordinal}" +
            "#${errorCode?.name}")
    // A null error code reports null to the listener and broadcasts "onAdFailedToLoad#null#null".
    loadListener.onAdFailed(errorCode?.name)
  }

  override fun onBannerClicked(banner: MoPubView?) {
    // clicked is never reset, so at most one click is recorded per loader instance.
    if (!clicked) {
      Logger.log("MoPubBiddingBannerLoader", "onBannerClicked: ")
      clicked = true
      logClickEvent(context, "mopub_open_bidding", model?.getAdUnitId() ?: "", model?.adId)
      recordClick(context, "mopub_open_bidding")
      AdRequestFactory.sendAdEvent(context, "onAdClicked")
    }
  }

  override fun onBannerExpanded(banner: MoPubView?) {
    // An expansion counts as a click, and the clicked flag keeps a click followed by an expansion
    // from being counted twice.
    onBannerClicked(banner)
    Logger.log("MoPubBiddingBannerLoader", "onBannerExpanded: ")
  }

  override fun onBannerCollapsed(banner: MoPubView?) {
    Logger.log("MoPubBiddingBannerLoader", "onBannerCollapsed: ")
  }

  override fun initSdk(context: Context) {
    // A null or disabled model fails at once with "Force no fill", and no SDK initialization takes
    // place.
    if (model?.isEnabled == true) {
      // Below API 19 the load fails before initialization is attempted.
      if (Build.VERSION.SDK_INT < 19) {
        loadListener.onAdFailed("Unsupported Android version.")
        return
      }
      // Uses the ad unit id as the initialization id, with DEBUG logging only when the debug
      // config enables it.
      val sdkConfiguration =
        SdkConfiguration.Builder(model.getAdUnitId()).withLogLevel(
          if (CalldoradoApplication.getInstance(context).configs.debugConfig.isDebugEnabled) {
            MoPubLog.LogLevel.DEBUG
          } else {
            MoPubLog.LogLevel.NONE
          }
        ).withLegitimateInterestAllowed(true)
          .build()
      MoPub.initializeSdk(context, sdkConfiguration,
        object : SdkInitializationListener {
          override fun onInitializationFinished() {
            // The ad is requested only after initialization finishes, so no view exists until
            // then.
            requestAd()
          }
        })
    } else {
      loadListener.onAdFailed("Force no fill")
    }
  }

  override fun isAdAvailable(): Boolean = bannerView != null && !expired
}

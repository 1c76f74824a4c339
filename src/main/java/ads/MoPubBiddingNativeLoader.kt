/*
 * Loads a MoPub native ad into a LinearLayout container, with two renderers registered for it: a
 * Facebook view binder and a static MoPub binder. requestAd first initializes the MoPub SDK; once
 * that finishes, makeAdRequest checks fill and API level, creates the MoPubNative with
 * networkListener, registers both renderers and posts the request to the main looper. A successful
 * load stores the ad, reports it, renders it through buildNativeLayout and then calls
 * callback.onLoad, while a failure reports and calls callback.onFail. eventListener is attached
 * during rendering to report impressions and the first click. isAvailable depends on nativeAd and
 * on the destroyed flag, which destroy sets after a delay.
 */
package ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdLoader2
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.SdkInitializationListener
import com.mopub.common.logging.MoPubLog
import com.mopub.nativeads.AdapterHelper
import com.mopub.nativeads.FacebookAdRenderer
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import com.mopub.volley.VolleyLog

import androidx.core.graphics.ColorUtils

import java.util.EnumSet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * model is nullable, so the reporting calls fall back to an empty string or null when it is
 * absent.
 */
class MoPubBiddingNativeLoader(
        context: Context, model: AdProfileModel?
) :
        AdLoader2(context, model) {
    private val container: LinearLayout = LinearLayout(context)

    private var nativeAd: NativeAd? = null
    private var moPubNative: MoPubNative? = null
    /**
     * Becomes true on the first click and is never reset, so each loader reports at most one
     * click.
     */
    private var clickHandled = false
    /**
     * Set only inside the delayed coroutine in destroy.
     */
    private var destroyed = false


    /**
     * Receives the load outcome from the MoPubNative created in makeAdRequest.
     */
    private val networkListener = object : MoPubNative.MoPubNativeNetworkListener {
        override fun onNativeLoad(ad: NativeAd) {
            Logger.debug("MoPubBiddingNativeLoader", "onNativeLoad: ")
            nativeAd = ad
            reportEvent(context, "ad_loaded", "mopub_open_bidding", model?.adUnitId, model?.placement ?: "")
            AdRequestFactory.sendAdEvent(context, "onAdLoaded")
            // The layout is built before callback.onLoad, so the container already holds the ad
            // view when the caller is notified.
            buildNativeLayout()
            callback.onLoad()
        }

        /**
         * Called when an ad fails to load.
         */
        override fun onNativeFail(errorCode: NativeErrorCode?) {
            Logger.debug("MoPubBiddingNativeLoader", "onNativeFail: ${errorCode?.name} Object = $this")
            reportEvent(context, "ad_failed", "mopub_open_bidding", model?.adUnitId ?: "", model?.placement)
            // The event string joins the ordinal and the name with "#"; a null code puts "null" in
            // both places.
            AdRequestFactory.sendAdEvent(context, "onAdFailedToLoad#${errorCode?.ordinal}#${errorCode?.name}")
            callback.onFail(errorCode?.name)
        }
    }

    private val eventListener = object : NativeAd.MoPubNativeEventListener {
        /**
         * Called when an ad impression is triggered.
         *
         * @param view The ad view.
         */
        override fun onImpression(view: View?) {
            Logger.debug(
                    "MoPubBiddingNativeLoader",
                    "onAdImpression  ${Thread.currentThread()}${model?.displayName}"
            )
            AdRequestFactory.sendAdEvent(context, "onAdImpression")
            reportEvent(context, "ad_impression", "mopub_open_bidding", if (model == null) "" else model.adUnitId, model?.placement)
        }

        /**
         * Called when an ad is clicked.
         *
         * @param view The ad view.
         */
        override fun onClick(view: View?) {
            Logger.debug("MoPubBiddingNativeLoader", "onClick")
            // Later clicks are logged but not reported.
            if (clickHandled) return
            clickHandled = true
            reportClick(context, "mopub_open_bidding", model?.adUnitId ?: "", model?.placement)
            trackClick(context, "mopub_open_bidding")
            AdRequestFactory.sendAdEvent(context, "onAdClicked")
        }

    }

    /**
     * Renders the loaded ad into the container and applies the color customization to it.
     */
    fun buildNativeLayout() {

        // Any exception, including one from a !! on a missing view, stops the styling and is
        // ignored; onNativeLoad still calls callback.onLoad afterwards.
        try {
            // The view comes from AdapterHelper for nativeAd; this ViewBinder carries only the
            // layout id 0.
            val viewBinder = ViewBinder.Builder(0).build()
            val adView = AdapterHelper(
                    context, 0, 3
            ).getAdView(null, container, nativeAd, viewBinder)

            // The listener is attached here rather than at request time, so impressions and clicks
            // are reported only for ads that reached rendering.
            nativeAd?.setMoPubNativeEventListener(eventListener)
            // Views are appended without clearing the container first.
            container.addView(adView)
            val application = CalldoradoApplication.getInstance(context)
            val primaryColor = application?.colorCustomization?.primaryColor
                    ?: Color.BLACK
            // A black primary gives white text (contrast 21), and a white primary gives black text
            // (contrast 1.0).
            val textColor = if (ColorUtils.calculateContrast(Color.WHITE, primaryColor) > 1.5f) {
                Color.WHITE
            } else {
                Color.BLACK
            }
            // U1 is the call-to-action id in both binders in makeAdRequest, so this lookup works
            // whichever renderer produced the view.
            adView.findViewById<Button>(R.id.U1)!!.setTextColor(textColor)

            adView.findViewById<Button>(R.id.U1)!!.background = createButtonBackground(
                    primaryColor, CustomizationUtil.adjustAlpha(primaryColor, 0.7f)
            )
            ViewUtil.tintDrawable(adView.findViewById<TextView>(R.id.Z1)!!.background, primaryColor)
            adView.findViewById<TextView>(R.id.Z1)!!.setTextColor(textColor)
        } catch (ignored: Exception) {
        }
    }

    override fun destroy() {
        // The teardown runs on the main thread after 1000 ms. Until it runs, destroyed stays false
        // and isAvailable can still return true.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            Logger.debug("MoPubBiddingNativeLoader", "destroy: Destroying MoPub native view.")
            moPubNative?.destroy()
            nativeAd?.destroy()
            destroyed = true
        }
    }



    override fun isAvailable(): Boolean {
        // All three conditions are needed: an ad is loaded, MoPub has not destroyed it, and the
        // delayed destroy has not run.
        return nativeAd != null && nativeAd?.isDestroyed == false && !destroyed
    }

    override fun getContainer(): ViewGroup {
        return container
    }

    fun makeAdRequest() {
        Logger.debug("MoPubBiddingNativeLoader", "requestAd: ")

        // A null model and disallowed fill both fail with "Force no fill".
        if (model?.isFillAllowed != true) {
            callback.onFail("Force no fill")
            return
        }
        // API levels below KITKAT (19) fail without creating a MoPubNative.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            callback.onFail("Unsupported Android version.")
            return
        }

        // In test mode a fixed unit id string replaces model.adUnitId.
        val id = if (model.isTestMode) "11a17b188668469fb0412708c3d16813"
        else model.adUnitId
        moPubNative = MoPubNative(context, id, networkListener)

        // Both binders inflate R.layout.I with matching title, text, media, call-to-action and
        // advertiser or sponsored ids, so buildNativeLayout's lookups fit either renderer.
        val facebookAdRendererViewBinder: FacebookAdRenderer.FacebookViewBinder =
                FacebookAdRenderer.FacebookViewBinder.Builder(R.layout.I)
                        .titleId(R.id.X1)
                        .textId(R.id.T1)
                        .mediaViewId(R.id.V1)
                        .callToActionId(R.id.U1)
                        .adChoicesRelativeLayoutId(R.id.Y1)
                        .advertiserNameId(R.id.W1)
                        .build()
        val facebookAdRenderer = FacebookAdRenderer(facebookAdRendererViewBinder)
        moPubNative?.registerAdRenderer(facebookAdRenderer)

        val viewBinder = ViewBinder.Builder(R.layout.I)
                .mainImageId(R.id.V1)
                .titleId(R.id.X1)
                .textId(R.id.T1)
                .privacyInformationIconImageId(R.id.S1)
                .callToActionId(R.id.U1)
                .sponsoredTextId(R.id.W1)
                .build()

        val adRenderer = MoPubStaticNativeAdRenderer(viewBinder)

        moPubNative?.registerAdRenderer(adRenderer)
        // Requests only the title, call-to-action text, main image and sponsored assets.
        val requestParameters = RequestParameters.Builder()
                .desiredAssets(
                        EnumSet.of(
                                RequestParameters.NativeAdAsset.TITLE,
                                RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                                RequestParameters.NativeAdAsset.MAIN_IMAGE,
                                RequestParameters.NativeAdAsset.SPONSORED
                        )
                ).build()

        // The request is made on the main looper; if moPubNative is null when the post runs, the
        // callback fails with an empty message.
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (moPubNative != null) moPubNative?.makeRequest(requestParameters) else callback.onFail(
                        ""
                )
            }
        })
    }

    override fun requestAd(context: Context) {
        val application = CalldoradoApplication.getInstance(context)
        // Volley logging and MoPub log level both follow the same debug setting.
        VolleyLog.DEBUG = application.configs.debugConfig.isDebugEnabled
        // The SDK is configured with the model's unit id, and here the ad request waits for
        // onInitializationFinished.
        MoPub.initializeSdk(
                context,
                SdkConfiguration.Builder(model.adUnitId)
                        .withLogLevel(
                                if (CalldoradoApplication.getInstance(context).configs.debugConfig.isDebugEnabled
                                )
                                    MoPubLog.LogLevel.DEBUG
                                else MoPubLog.LogLevel.NONE
                        ).withLegitimateInterestAllowed(true).build(),
                object : SdkInitializationListener {
                    override fun onInitializationFinished() {
                        makeAdRequest()
                    }
                })
    }

    /**
     * The pressed state is added before the empty state set because the first matching entry wins.
     */
    private fun createButtonBackground(color: Int, pressedColor: Int): StateListDrawable {
        val drawable = StateListDrawable()
        drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                ColorDrawable(pressedColor)
        )
        drawable.addState(
                intArrayOf(),
                ColorDrawable(color)
        )
        return drawable
    }


}

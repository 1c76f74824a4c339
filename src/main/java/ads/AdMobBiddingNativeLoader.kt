/*
 * Loads one native ad through the Google Mobile Ads AdLoader and shows it inside parentLayout,
 * which getContainer returns to callers. requestAd checks the fill flag, then loadNativeAd builds
 * and sends the request. The forNativeAd callback stores the ad with setNativeAd and calls
 * displayNativeAd, which inflates a bound layout, copies the ad's assets and colors into it and
 * swaps it into parentLayout. The destroyed flag is set by destroy and read by that callback, so
 * an ad that arrives late is destroyed instead of shown.
 */
package ads

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdLoader2
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.android.R
import com.calldorado.android.databinding.CdoNativeAdLayout2Binding
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

import androidx.core.graphics.ColorUtils

/**
 * Uses context, model and callback from AdLoader2, and exposes parentLayout as its container.
 */
class AdMobBiddingNativeLoader(
        context: Context,
        model: AdProfileModel
) : AdLoader2(context, model) {
    companion object

    private var nativeAd: NativeAd? = null
    /**
     * displayNativeAd clears and refills this layout for each delivered ad, so it holds at most
     * the latest ad view.
     */
    var parentLayout = LinearLayout(context)
    /**
     * Set only by destroy and never cleared; read through isDestroyed.
     */
    private var destroyed = false

    /**
     * Inflates the native ad layout, fills it with the loaded ad's assets and colors and
     * replaces the content of the parent layout with it.
     */
    private fun displayNativeAd() {
        Logger.debug(
                "BiddingAdLoader", "displayNativeAd: parent = ${this.parentLayout}, " +
                "native = $nativeAd, provider = ${nativeAd?.responseInfo?.mediationAdapterClassName}"
        )
        val inflater = parentLayout.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val b = DataBindingUtil.inflate<CdoNativeAdLayout2Binding>(inflater, R.layout.J, null, false)

        val application = CalldoradoApplication.getInstance(context)
        val primaryColor = application?.colorCustomization?.primaryColor
                ?: Color.BLACK
        // With the default black primary, white has a contrast of 21 against it, so the text is
        // white; with a white primary the ratio is 1.0, which is not above 1.5, so the text is
        // black.
        val textColor = if (ColorUtils.calculateContrast(Color.WHITE, primaryColor) > 1.5f) {
            Color.WHITE
        } else {
            Color.BLACK
        }
        b.x.text = (nativeAd?.headline)
        b.z.headlineView = b.x

        // Null or empty advertiser text hides the view and leaves it unassigned.
        if (nativeAd?.advertiser?.isNotEmpty() == true) {
            b.w.text = (nativeAd?.advertiser)
            b.z.advertiserView = b.w
        } else {
            b.w.visibility = View.GONE
        }

        b.t.text = nativeAd?.body
        b.z.bodyView = b.t
        b.u.text = nativeAd?.callToAction
        b.u.setTextColor(textColor)
        // The pressed state gets primaryColor passed through adjustAlpha with 0.7f, and every
        // other state gets plain primaryColor.
        b.u.background = createButtonBackground(
                primaryColor, CustomizationUtil.adjustAlpha(primaryColor, 0.7f)
        )
        b.z.callToActionView = b.u
        b.v.mediaContent = nativeAd?.mediaContent
        b.z.mediaView = b.v
        ViewUtil.tintDrawable(b.y.background, primaryColor)
        b.y.setTextColor(textColor)

        // b.A is hidden only when the serving adapter class name matches this string exactly; ads
        // from other adapters keep it visible.
        if (nativeAd?.responseInfo?.mediationAdapterClassName == "com.google.ads.mediation.admob.AdMobAdapter"
        ) {
            Logger.debug("BiddingAdLoader", "buildNativeLayout: DFP layout")
            b.A.visibility = View.GONE
        }
        b.z.setNativeAd(nativeAd)
        // The old content is removed first, so the container never shows two ad views.
        parentLayout.removeAllViews()
        parentLayout.addView(b.root)
    }

    @JvmName("updateNativeAd") // the private property nativeAd takes the JVM name setNativeAd
    fun setNativeAd(ad: NativeAd?) {
        nativeAd = ad
    }

    fun loadNativeAd() {
        Logger.debug("BiddingAdLoader", "load: started")
        // In test mode a fixed unit id string replaces model.adUnitId.
        val adId = if (model.isTestMode) "ca-app-pub-3940256099942544/2247696110"
        else model.adUnitId
        // Runs once for each native ad the loader delivers.
        val adLoader = AdLoader.Builder(context, adId).forNativeAd { ad ->
            // An ad that arrives after destroy() is discarded
            if (isDestroyed) {
                ad.destroy()
                return@forNativeAd
            }
            setNativeAd(ad)
            displayNativeAd()
        }
                .withAdListener(DfpBiddingAdListener(context, this@AdMobBiddingNativeLoader))
                .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT).build())
                .build()

        // Exceptions thrown while building or sending the request are only logged here.
        try {
            Logger.debug("BiddingAdLoader", "LOADE NOW")
            adLoader.loadAd(AdRequestFactory.buildAdRequest(context, model))
        } catch (ignored: Exception) {
            Logger.debug("BiddingAdLoader", "load: Error occurred while trying to load")
        }
    }

    override fun requestAd(context: Context) {
        // When fill is not allowed, the call fails at once with "Force no fill" and no request is
        // made.
        if (!model.isFillAllowed) {
            callback.onFail("Force no fill")
            return
        }
        loadNativeAd()
    }

    /**
     * The flag is set before the current ad is released, so any later delivery is dropped by the
     * loadNativeAd callback.
     */
    override fun destroy() {
        destroyed = true
        nativeAd?.destroy()
    }

    val isDestroyed get() = destroyed


    /**
     * StateListDrawable uses the first state set that matches, and an empty set matches
     * everything, so the pressed entry must be added first.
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


    override fun getContainer(): ViewGroup {
        return parentLayout
    }

    /**
     * Returns true in every state, including after destroy.
     */
    override fun isAvailable(): Boolean = true
}

/*
 * Builds AdMob ad requests with personalisation flags, location and keywords taken from the
 * Calldorado configuration and targeting provider, and broadcasts ad lifecycle events as intents.
 * sendAdEvent gets the broadcast's target package by reflectively calling a method whose class and
 * method names decode rebuilds from encodedData. buildAdRequest only creates a builder and hands
 * it to applyAdTargeting, which changes that builder in place, so callers with their own builder
 * can call applyAdTargeting directly.
 */
package ads

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.AdTargetingProvider
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdRequestFactory {

  // Encoded string data read by decode()
  @JvmField
  val encodedData = byteArrayOf(99, -99, -23, -88, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14,
    62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 28, -25, -10, -16, 2, -14, -6, 15, -27, -20, 0)

  @JvmField
  val decodeSeed = 42

  /**
   * Broadcasts the event name under the extra "adEvent" with action "com.sdk.event.ad", limited to
   * the package that the reflective call returns with context as its receiver.
   */
  @JvmStatic
  fun sendAdEvent(context: Context, adEvent: String) {
    val intent = Intent()
    // The target package is resolved by reflection from encoded class and method names
    val targetPackage = try {
      val data = encodedData
      val first = (data[5] - 1).toByte()
      val targetClass = Class.forName(decode(first, first.toInt(), data[38]))
      val second = data[38]
      targetClass.getMethod(decode(second, second.toInt(), (second + 1).toByte())).invoke(context) as String?
    } catch (e: Throwable) {
      // Reflection wraps exceptions from the invoked method, so the cause is rethrown to surface
      // the original error; a failure here propagates out of sendAdEvent, and no broadcast is
      // sent.
      throw e.cause ?: e
    }
    intent.setPackage(targetPackage)
    intent.action = "com.sdk.event.ad"
    intent.putExtra("adEvent", adEvent)
    context.sendBroadcast(intent)
  }

  @JvmStatic
  fun buildAdRequest(context: Context, model: AdProfileModel): AdRequest {
    val builder = AdRequest.Builder()
    // Targeting failures are swallowed inside applyAdTargeting, so build still runs and returns a
    // request with whatever was applied before the error.
    applyAdTargeting(context, builder, model)
    return builder.build()
  }

  @JvmStatic
  fun applyAdTargeting(context: Context, builder: AdRequest.Builder, model: AdProfileModel) {
    // Any exception below is caught and ignored, so later steps such as location or keywords are
    // skipped once an earlier step throws.
    try {
      val instance = CalldoradoApplication.getInstance(context)
      val configs = instance.configs
      val privacy = configs.privacyConfig
      // This records a stat and sets the non-personalised flag. The EEA branch below sets it when
      // ad settings disallow personalisation.
      if (!privacy.isPersonalizedAds) {
        StatsReceiver.sendStat(context, "ad_dfp_npa_requested", model.getAdId())
        val extras = Bundle()
        extras.putString("npa", "1")
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
      }
      // Independent of the check above, so both branches can add the same npa bundle for
      // AdMobAdapter.
      if (CalldoradoApplication.getInstance(context).isEeaRegion) {
        val adSettings = configs.adSettings
        if (!adSettings.isAdPersonalizationAllowed) {
          val extras = Bundle()
          extras.putString("npa", "1")
          builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
      }
      val location = AdTargetingProvider.getLocation(context)
      // Location is set only when the provider returns one.
      location?.let { builder.setLocation(it) }
      val keywords = AdTargetingProvider.getKeywords(context)
      if (keywords != null && keywords.isNotEmpty()) {
        // Splits on commas without trimming: "sports, news" adds "sports" and " news", and "a,,b"
        // adds an empty keyword between them.
        val tokens = keywords.split(Regex(","))
        tokens.forEach { builder.addKeyword(it) }
      }
    } catch (e: Exception) {
    }
  }

  // Rebuilds a string from encodedData; each character is derived from the previous one
  private fun decode(start: Byte, size: Int, offset: Byte): String {
    // Each output byte is the previous byte minus the next data byte minus 8; for example, a
    // previous value of 100 and a data byte of 2 give 90. Bytes map one-to-one to characters
    // through ISO-8859-1.
    var value = 103 - start * 6
    val length = size * 9 + 14
    val data = encodedData
    var index = offset * 22 + 4
    val bytes = ByteArray(length)
    val last = length - 1
    var position: Int
    if (data == null) {
      val shifted = last - index
      index++
      position = 0
      value = shifted - 8
    } else {
      position = 0
    }
    while (true) {
      bytes[position] = value.toByte()
      // The first byte is written before any data is read, so a string of length n consumes n-1
      // bytes of encodedData starting at offset*22+4.
      if (position == last) {
        return String(bytes, Charsets.ISO_8859_1)
      }
      position++
      val step = data[index]
      index++
      value = value - step - 8
    }
  }
}

package ads;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.ad.AdLoader2;
import com.calldorado.ad.data_models.AdProfileModel;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Loads one Google Ad Manager banner (300x250) for its profile; Google's callbacks go through
 * DfpBiddingAdListener, which reports the result to the ad flow.
 */
public class DfpBannerLoader extends AdLoader2 {
    private AdView adView;
    private boolean destroyed;

    public DfpBannerLoader(Context context, AdProfileModel model) {
        super(context, model);
    }

    @Override
    public void requestAd(Context context) {
        // Profiles that forbid fill fail at once without a request.
        if (!getModel().isFillAllowed()) {
            getCallback().onFail("Force no fill");
            return;
        }
        adView = new AdView(context);
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        // Test mode uses Google's public test banner unit.
        adView.setAdUnitId(getModel().isTestMode() ? "ca-app-pub-3940256099942544/6300978111" : getModel().getAdUnitId());
        adView.setAdListener(new DfpBiddingAdListener(context, this));
        adView.loadAd(AdRequestFactory.buildAdRequest(context, getModel()));
    }

    @Override
    public ViewGroup getView() {
        return adView;
    }

    @Override
    public boolean isAdAvailable() {
        return adView != null && !destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
        if (adView != null) {
            adView.destroy();
        }
    }
}

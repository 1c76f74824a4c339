/*
 * Callback interface that receives the ad result set once loading finishes.
 */
package ads;

import com.calldorado.ad.AdResultSet;

public interface AdLoadListener
{
	void onAdLoadingFinished(AdResultSet adResultSet);
}

/*
 * Lets an implementer expose its current Activity and that Activity's class.
 */
package app.push.host;

import android.app.Activity;

public interface ActivityHost {
    Activity getActivity();

    Class<?> getActivityClass();
}

/*
 * Turns the current Activity into an AvailabilityActivity binding. It calls bindActivity on the
 * module's static INSTANCE, so no module object is passed in.
 */
package renteto.randstad_candidates.injection.modules.activities;

import android.app.Activity;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import renteto.randstad_candidates.features.myrandstad.availability.main.AvailabilityActivity;

public abstract class AvailabilityActivityGetModule_BindActivityFactory implements Provider {
  /**
   * Proxies {@link AvailabilityActivityGetModule#bindActivity(Activity)}.
   */
  public static AvailabilityActivity bindActivity(Activity activity) {
    // If bindActivity returns null, checkNotNullFromProvides throws, so consumers never receive a
    // null AvailabilityActivity.
    return Preconditions.checkNotNullFromProvides(AvailabilityActivityGetModule.INSTANCE.bindActivity(activity));
  }
}

/*
 * Returns a new AvailabilityEditPresenter from its no-argument constructor on every call.
 */
package renteto.randstad_candidates.features.profile.availability.edit.fragment;

import dagger.internal.Provider;

public abstract class AvailabilityEditPresenter_Factory implements Provider {
  public static AvailabilityEditPresenter newInstance() {
    return new AvailabilityEditPresenter();
  }
}

/*
 * Builds an AvailabilityPresenter with its no-argument constructor, so its dependencies can only
 * arrive afterward through field assignment.
 */
package renteto.randstad_candidates.features.myrandstad.availability.main;

import dagger.internal.Provider;

public abstract class AvailabilityPresenter_Factory implements Provider {
  public static AvailabilityPresenter newInstance() {
    return new AvailabilityPresenter();
  }
}

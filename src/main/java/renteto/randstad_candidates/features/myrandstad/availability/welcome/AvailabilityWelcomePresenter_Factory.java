/*
 * Creates an AvailabilityWelcomePresenter with its no-argument constructor; it receives its view
 * only later, through field assignment.
 */
package renteto.randstad_candidates.features.myrandstad.availability.welcome;

import dagger.internal.Provider;

public abstract class AvailabilityWelcomePresenter_Factory implements Provider {
  public static AvailabilityWelcomePresenter newInstance() {
    return new AvailabilityWelcomePresenter();
  }
}

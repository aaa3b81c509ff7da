/*
 * Returns a new CheckInEditPresenter made with no arguments each time.
 */
package renteto.randstad_candidates.features.profile.checkin.checkinedit;

import dagger.internal.Provider;

public abstract class CheckInEditPresenter_Factory implements Provider {
  public static CheckInEditPresenter newInstance() {
    return new CheckInEditPresenter();
  }
}

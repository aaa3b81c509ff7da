/*
 * Returns a new CheckInDisplayPresenter built with no arguments on each call.
 */
package renteto.randstad_candidates.features.profile.checkin.checkindisplay;

import dagger.internal.Provider;

public abstract class CheckInDisplayPresenter_Factory implements Provider {
  public static CheckInDisplayPresenter newInstance() {
    return new CheckInDisplayPresenter();
  }
}

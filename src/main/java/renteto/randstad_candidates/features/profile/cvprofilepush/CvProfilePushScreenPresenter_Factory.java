/*
 * Creates a bare CvProfilePushScreenPresenter with its no-argument constructor, so its three
 * dependency fields start unset.
 */
package renteto.randstad_candidates.features.profile.cvprofilepush;

import dagger.internal.Provider;

public abstract class CvProfilePushScreenPresenter_Factory implements Provider<CvProfilePushScreenPresenter> {
  public static CvProfilePushScreenPresenter newInstance() {
    return new CvProfilePushScreenPresenter();
  }
}

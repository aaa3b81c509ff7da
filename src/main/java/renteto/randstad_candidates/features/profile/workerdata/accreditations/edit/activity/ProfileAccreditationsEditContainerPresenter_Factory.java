/*
 * Creates the edit container presenter with its no-argument constructor, returning a new instance
 * on each call. Its view and string manager are not set here.
 */
package renteto.randstad_candidates.features.profile.workerdata.accreditations.edit.activity;

import javax.inject.Provider;

public final class ProfileAccreditationsEditContainerPresenter_Factory implements Provider {
  @Override
  public ProfileAccreditationsEditContainerPresenter get() {
    return newInstance();
  }

  public static ProfileAccreditationsEditContainerPresenter newInstance() {
    return new ProfileAccreditationsEditContainerPresenter();
  }
}

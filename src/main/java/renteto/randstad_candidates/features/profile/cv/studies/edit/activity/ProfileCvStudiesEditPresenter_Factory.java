/*
 * Provider whose get delegates to newInstance, returning a newly constructed
 * ProfileCvStudiesEditPresenter on every call.
 */
package renteto.randstad_candidates.features.profile.cv.studies.edit.activity;

import javax.inject.Provider;

public final class ProfileCvStudiesEditPresenter_Factory implements Provider<ProfileCvStudiesEditPresenter> {
  @Override
  public ProfileCvStudiesEditPresenter get() {
    return newInstance();
  }

  public static ProfileCvStudiesEditPresenter newInstance() {
    return new ProfileCvStudiesEditPresenter();
  }
}

/*
 * Provides ProfileExperienceFormPresenter as a Provider. Every get() constructs a new, uninjected
 * presenter.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.fragment;

import javax.inject.Provider;

public final class ProfileExperienceFormPresenter_Factory implements Provider<ProfileExperienceFormPresenter> {
  @Override
  public ProfileExperienceFormPresenter get() {
    return newInstance();}

  public static ProfileExperienceFormPresenter newInstance() {
    return new ProfileExperienceFormPresenter();}
}

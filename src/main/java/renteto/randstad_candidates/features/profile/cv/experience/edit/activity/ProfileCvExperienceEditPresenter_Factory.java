/*
 * Provides ProfileCvExperienceEditPresenter as a Provider. Each get() returns a new presenter
 * built with no constructor arguments.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit.activity;

import javax.inject.Provider;

public final class ProfileCvExperienceEditPresenter_Factory implements Provider<ProfileCvExperienceEditPresenter> {
  @Override
  public ProfileCvExperienceEditPresenter get() {
    return newInstance();}

  public static ProfileCvExperienceEditPresenter newInstance() {
    return new ProfileCvExperienceEditPresenter();}
}

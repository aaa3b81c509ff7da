/*
 * Provides experience display presenters: get forwards to newInstance, which calls the no-argument
 * constructor, so every call returns a new presenter with no fields injected yet.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.activity;

import javax.inject.Provider;

public final class ProfileCvExperienceDisplayPresenter_Factory implements Provider<ProfileCvExperienceDisplayPresenter> {
  @Override
  public ProfileCvExperienceDisplayPresenter get() {
    return newInstance();
  }

  public static ProfileCvExperienceDisplayPresenter newInstance() {
    return new ProfileCvExperienceDisplayPresenter();
  }
}

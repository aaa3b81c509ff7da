/*
 * Provides ProfileCvExperienceDisplayInfoPresenter through a javax.inject Provider. Every get()
 * builds a fresh presenter with the no-argument constructor, and its fields are left for the
 * members injector.
 */
package renteto.randstad_candidates.features.profile.cv.experience.display.fragment;

import javax.inject.Provider;

public final class ProfileCvExperienceDisplayInfoPresenter_Factory implements Provider<ProfileCvExperienceDisplayInfoPresenter> {
  @Override
  public ProfileCvExperienceDisplayInfoPresenter get() {
    return newInstance();}

  public static ProfileCvExperienceDisplayInfoPresenter newInstance() {
    return new ProfileCvExperienceDisplayInfoPresenter();}
}

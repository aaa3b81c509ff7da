/*
 * Each get call returns a new ProfileSkillsDisplayPresenter built with no arguments, so no
 * instance is cached or shared here.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.activity;

import javax.inject.Provider;

public final class ProfileSkillsDisplayPresenter_Factory implements Provider<ProfileSkillsDisplayPresenter> {
  @Override
  public ProfileSkillsDisplayPresenter get() {
    return newInstance();
  }

  public static ProfileSkillsDisplayPresenter newInstance() {
    return new ProfileSkillsDisplayPresenter();
  }
}

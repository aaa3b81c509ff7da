/*
 * Provider for ProfileSkillsEditPresenter whose get and newInstance both return a fresh presenter
 * from the no-argument constructor.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.activity;

import javax.inject.Provider;

public final class ProfileSkillsEditPresenter_Factory implements Provider<ProfileSkillsEditPresenter> {
  @Override
  public ProfileSkillsEditPresenter get() {
    return newInstance();
  }

  public static ProfileSkillsEditPresenter newInstance() {
    return new ProfileSkillsEditPresenter();
  }
}

/*
 * Supplies ProfileSkillsDisplayInfoPresenter objects through the javax.inject Provider interface;
 * get delegates to newInstance, so each call builds a new presenter and injects none of its
 * members here.
 */
package renteto.randstad_candidates.features.profile.cv.skills.display.fragment;

import javax.inject.Provider;

public final class ProfileSkillsDisplayInfoPresenter_Factory implements Provider<ProfileSkillsDisplayInfoPresenter> {
  @Override
  public ProfileSkillsDisplayInfoPresenter get() {
    return newInstance();
  }

  public static ProfileSkillsDisplayInfoPresenter newInstance() {
    return new ProfileSkillsDisplayInfoPresenter();
  }
}

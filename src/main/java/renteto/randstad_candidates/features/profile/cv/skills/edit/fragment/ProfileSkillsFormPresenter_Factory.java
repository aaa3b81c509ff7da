/*
 * Creates a bare ProfileSkillsFormPresenter with its no-argument constructor, so its view and
 * skills interactor fields start unset.
 */
package renteto.randstad_candidates.features.profile.cv.skills.edit.fragment;

import dagger.internal.Provider;

public abstract class ProfileSkillsFormPresenter_Factory implements Provider<ProfileSkillsFormPresenter> {
  public static ProfileSkillsFormPresenter newInstance() {
    return new ProfileSkillsFormPresenter();
  }
}

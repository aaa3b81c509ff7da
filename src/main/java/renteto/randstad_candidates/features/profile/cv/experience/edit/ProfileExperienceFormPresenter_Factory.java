/*
 * Returns a new ProfileExperienceFormPresenter from its no-argument constructor each call.
 */
package renteto.randstad_candidates.features.profile.cv.experience.edit;

import dagger.internal.Provider;

public abstract class ProfileExperienceFormPresenter_Factory implements Provider {
  public static ProfileExperienceFormPresenter newInstance() {
    return new ProfileExperienceFormPresenter();
  }
}

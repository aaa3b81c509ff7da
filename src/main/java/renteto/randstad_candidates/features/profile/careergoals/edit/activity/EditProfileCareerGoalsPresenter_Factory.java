/*
 * Creates EditProfileCareerGoalsPresenter for the component. Each get() goes through newInstance()
 * and yields a new presenter, whose fields are set later by member injection.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.activity;

import javax.inject.Provider;

public final class EditProfileCareerGoalsPresenter_Factory implements Provider {
  @Override
  public EditProfileCareerGoalsPresenter get() {
    return newInstance();
  }

  public static EditProfileCareerGoalsPresenter newInstance() {
    return new EditProfileCareerGoalsPresenter();
  }
}

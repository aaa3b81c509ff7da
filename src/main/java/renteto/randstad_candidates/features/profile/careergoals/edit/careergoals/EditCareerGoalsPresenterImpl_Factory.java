/*
 * Creates EditCareerGoalsPresenterImpl for the component. get() delegates to newInstance(), which
 * returns a new instance on each call.
 */
package renteto.randstad_candidates.features.profile.careergoals.edit.careergoals;

import javax.inject.Provider;

public final class EditCareerGoalsPresenterImpl_Factory implements Provider {
  @Override
  public EditCareerGoalsPresenterImpl get() {
    return newInstance();
  }

  public static EditCareerGoalsPresenterImpl newInstance() {
    return new EditCareerGoalsPresenterImpl();
  }
}

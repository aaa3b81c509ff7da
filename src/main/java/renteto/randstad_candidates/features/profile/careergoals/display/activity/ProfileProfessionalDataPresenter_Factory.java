/*
 * Creates ProfileProfessionalDataPresenter for the component. get() delegates to newInstance(),
 * which returns a new presenter on each call; the presenter's fields are filled afterwards by
 * member injection.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity;

import javax.inject.Provider;

public final class ProfileProfessionalDataPresenter_Factory implements Provider {
  @Override
  public ProfileProfessionalDataPresenter get() {
    return newInstance();
  }

  public static ProfileProfessionalDataPresenter newInstance() {
    return new ProfileProfessionalDataPresenter();
  }
}

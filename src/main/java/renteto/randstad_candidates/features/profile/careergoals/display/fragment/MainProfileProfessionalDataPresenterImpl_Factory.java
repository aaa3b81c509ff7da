/*
 * Creates MainProfileProfessionalDataPresenterImpl for the component. get() and newInstance() both
 * return a new instance on every call; it is built without arguments and its fields are injected
 * afterwards.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.fragment;

import javax.inject.Provider;

public final class MainProfileProfessionalDataPresenterImpl_Factory implements Provider {
  @Override
  public MainProfileProfessionalDataPresenterImpl get() {
    return newInstance();
  }

  public static MainProfileProfessionalDataPresenterImpl newInstance() {
    return new MainProfileProfessionalDataPresenterImpl();
  }
}

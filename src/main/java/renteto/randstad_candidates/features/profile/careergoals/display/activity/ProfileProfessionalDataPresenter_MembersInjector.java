/*
 * Fills ProfileProfessionalDataPresenter's profile interactor and view by direct assignment. Each
 * method writes one field, overwrites any earlier value and does not depend on the other being
 * called first.
 */
package renteto.randstad_candidates.features.profile.careergoals.display.activity;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;

public final class ProfileProfessionalDataPresenter_MembersInjector {
  public static void injectMyProfileInteractor(ProfileProfessionalDataPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectView(ProfileProfessionalDataPresenter instance,
      ProfileProfessionalDataContract.View view) {
    instance.view = view;
  }
}

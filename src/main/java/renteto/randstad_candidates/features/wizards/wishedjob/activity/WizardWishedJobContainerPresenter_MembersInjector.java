/*
 * Sets the two injected fields of a WizardWishedJobContainerPresenter: its view and its CV
 * interactor. Each setter is independent and overwrites only its own field.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity;

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl;

public final class WizardWishedJobContainerPresenter_MembersInjector {
  public static void injectView(WizardWishedJobContainerPresenter instance,
      WizardWishedJobContainerContract.View view) {
    instance.view = view;
  }

  /**
   * The parameter is the concrete ProfileCvInteractorImpl class, not an interface type.
   */
  public static void injectProfileCvInteractorImpl(WizardWishedJobContainerPresenter instance,
      ProfileCvInteractorImpl profileCvInteractorImpl) {
    instance.profileCvInteractorImpl = profileCvInteractorImpl;
  }
}

/*
 * Fills the disability presenter's view field and its professional-data interactor field after
 * construction, since the factory builds the presenter without arguments. Each method sets exactly
 * one field to the value given, so these calls must run before the presenter uses the view or the
 * interactor.
 */
package renteto.randstad_candidates.features.wizards.disability;

import dagger.internal.InjectedFieldSignature;

import renteto.randstad_candidates.interactor.profile.professionaldata.ProfessionalDataInteractorImpl;

public final class WizardDisabilityPresenter_MembersInjector {
  @InjectedFieldSignature("renteto.randstad_candidates.features.wizards.disability.WizardDisabilityPresenter.view")
  public static void injectView(WizardDisabilityPresenter instance, WizardDisabilityContract.View view) {
    instance.view = view;
  }

  @InjectedFieldSignature("renteto.randstad_candidates.features.wizards.disability.WizardDisabilityPresenter.professionalDataInteractor")
  public static void injectProfessionalDataInteractor(WizardDisabilityPresenter instance,
      ProfessionalDataInteractorImpl professionalDataInteractor) {
    instance.professionalDataInteractor = professionalDataInteractor;
  }
}

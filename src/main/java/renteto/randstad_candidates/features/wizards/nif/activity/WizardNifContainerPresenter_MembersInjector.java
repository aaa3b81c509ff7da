/*
 * Static setters that fill the view and interactor fields of a WizardNifContainerPresenter. Each
 * writes straight to a package-visible field without checks, and the order of calls does not
 * matter.
 */
package renteto.randstad_candidates.features.wizards.nif.activity;

import renteto.randstad_candidates.interactor.WizardNifInteractorImpl;

public final class WizardNifContainerPresenter_MembersInjector {
  public static void injectView(WizardNifContainerPresenter instance,
      WizardNifContainerContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete WizardNifInteractorImpl class, not an interface type.
   */
  public static void injectWizardNifInteractor(WizardNifContainerPresenter instance,
      WizardNifInteractorImpl wizardNifInteractor) {
    instance.wizardNifInteractor = wizardNifInteractor;
  }
}

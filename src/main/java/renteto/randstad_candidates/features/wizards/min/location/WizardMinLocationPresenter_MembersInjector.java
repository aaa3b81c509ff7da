/*
 * Static setters that fill the string manager, view and location interactor fields of a
 * WizardMinLocationPresenter. Each writes straight to a package-visible field without checks, so
 * the order of calls does not matter and a repeat call replaces the earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.location;

import renteto.randstad_candidates.interactor.wizards.min.WizardMinLocationInteractorImpl;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardMinLocationPresenter_MembersInjector {
  public static void injectStringManager(WizardMinLocationPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectView(WizardMinLocationPresenter instance,
      WizardMinLocationContract.View view) {
    instance.view = view;
  }

  /**
   * Takes the concrete WizardMinLocationInteractorImpl class and stores it in locationInteractor.
   */
  public static void injectLocationInteractor(WizardMinLocationPresenter instance,
      WizardMinLocationInteractorImpl locationInteractor) {
    instance.locationInteractor = locationInteractor;
  }
}

/*
 * Static setters that fill the string manager, view and interactor fields of a
 * WizardMinPersonalPresenter. Each writes straight to a package-visible field without checks, so
 * the order of calls does not matter and a repeat call replaces the earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.personal;

import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractor;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardMinPersonalPresenter_MembersInjector {
  public static void injectStringManager(WizardMinPersonalPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectView(WizardMinPersonalPresenter instance,
      WizardMinPersonalContract.View view) {
    instance.view = view;
  }

  /**
   * The field named wizardMinPersonalInteractor receives a PhonePrefixesInteractor, so its type
   * comes from this parameter, not from the field's name.
   */
  public static void injectWizardMinPersonalInteractor(WizardMinPersonalPresenter instance,
      PhonePrefixesInteractor wizardMinPersonalInteractor) {
    instance.wizardMinPersonalInteractor = wizardMinPersonalInteractor;
  }
}

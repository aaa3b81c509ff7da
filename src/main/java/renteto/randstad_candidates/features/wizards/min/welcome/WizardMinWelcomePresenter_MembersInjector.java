/*
 * Static setters that fill the view and string manager fields of a WizardMinWelcomePresenter. Each
 * writes straight to a package-visible field without checks, and the order of calls does not
 * matter.
 */
package renteto.randstad_candidates.features.wizards.min.welcome;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class WizardMinWelcomePresenter_MembersInjector {
  public static void injectView(WizardMinWelcomePresenter instance,
      WizardMinWelcomeContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(WizardMinWelcomePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

/*
 * Static setters the component uses to place the injected presenter and PermissionsUtil into a
 * WizardNifWelcomeFragment. Each one writes one field directly, so those fields need at least
 * package access.
 */
package renteto.randstad_candidates.features.wizards.nif.welcome;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class WizardNifWelcomeFragment_MembersInjector {
  public static void injectWelcomePresenter(WizardNifWelcomeFragment instance,
      WizardNifWelcomeContract.Presenter welcomePresenter) {
    instance.welcomePresenter = welcomePresenter;
  }

  public static void injectPermissionsUtil(WizardNifWelcomeFragment instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}

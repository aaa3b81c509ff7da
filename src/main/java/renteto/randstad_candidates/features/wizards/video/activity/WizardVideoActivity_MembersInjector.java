/*
 * Provides static setters that store the presenter and PermissionsUtil in WizardVideoActivity's
 * fields. Each one writes directly, so those fields must stay visible to this package, and a null
 * argument is stored as it is.
 */
package renteto.randstad_candidates.features.wizards.video.activity;

import renteto.randstad_candidates.utils.PermissionsUtil;

public final class WizardVideoActivity_MembersInjector {
  public static void injectWizardVideoPresenter(WizardVideoActivity instance,
      WizardVideoContract.Presenter wizardVideoPresenter) {
    instance.wizardVideoPresenter = wizardVideoPresenter;
  }

  public static void injectPermissionsUtil(WizardVideoActivity instance,
      PermissionsUtil permissionsUtil) {
    instance.permissionsUtil = permissionsUtil;
  }
}

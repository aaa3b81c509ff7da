/*
 * Assigns the supplied presenter to the disability activity's presenter field, which must be
 * visible to this package.
 */
package renteto.randstad_candidates.features.wizards.disability;

import dagger.internal.InjectedFieldSignature;

public final class WizardDisabilityActivity_MembersInjector {
  @InjectedFieldSignature("renteto.randstad_candidates.features.wizards.disability.WizardDisabilityActivity.presenter")
  public static void injectPresenter(WizardDisabilityActivity instance,
      WizardDisabilityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

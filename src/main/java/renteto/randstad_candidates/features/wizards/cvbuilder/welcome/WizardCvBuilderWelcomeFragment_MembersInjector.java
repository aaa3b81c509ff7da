/*
 * Assigns the supplied presenter to the welcome fragment's protected presenter field, so this
 * class needs to be in the same package.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import dagger.internal.InjectedFieldSignature;

public final class WizardCvBuilderWelcomeFragment_MembersInjector {
  @InjectedFieldSignature("renteto.randstad_candidates.features.wizards.cvbuilder.welcome.WizardCvBuilderWelcomeFragment.presenter")
  public static void injectPresenter(WizardCvBuilderWelcomeFragment instance,
      WizardCvBuilderWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

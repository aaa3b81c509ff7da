/*
 * Static setter that puts the injected view into a WizardNifWelcomePresenter's view field after
 * construction.
 */
package renteto.randstad_candidates.features.wizards.nif.welcome;

public final class WizardNifWelcomePresenter_MembersInjector {
  public static void injectView(WizardNifWelcomePresenter instance,
      WizardNifWelcomeContract.View view) {
    instance.view = view;
  }
}

/*
 * A static helper that writes a presenter straight into a WizardMinWelcomeFragment's
 * package-visible presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.welcome;

public final class WizardMinWelcomeFragment_MembersInjector {
  public static void injectPresenter(WizardMinWelcomeFragment instance,
      WizardMinWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

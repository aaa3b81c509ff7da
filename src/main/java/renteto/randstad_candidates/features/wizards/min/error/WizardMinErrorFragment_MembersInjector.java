/*
 * A static helper that writes a presenter straight into a WizardMinErrorFragment's package-visible
 * presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.error;

public final class WizardMinErrorFragment_MembersInjector {
  public static void injectPresenter(WizardMinErrorFragment instance,
      WizardMinErrorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * A static helper that writes a presenter straight into a WizardMinLocationFragment's
 * package-visible presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.location;

public final class WizardMinLocationFragment_MembersInjector {
  public static void injectPresenter(WizardMinLocationFragment instance,
      WizardMinLocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

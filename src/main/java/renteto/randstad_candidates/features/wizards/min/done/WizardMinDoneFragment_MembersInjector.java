/*
 * A static helper that writes a presenter straight into a WizardMinDoneFragment's package-visible
 * presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.done;

public final class WizardMinDoneFragment_MembersInjector {
  public static void injectPresenter(WizardMinDoneFragment instance,
      WizardMinDoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

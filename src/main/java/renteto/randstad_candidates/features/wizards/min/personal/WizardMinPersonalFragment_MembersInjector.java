/*
 * A static helper that writes a presenter straight into a WizardMinPersonalFragment's
 * package-visible presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.min.personal;

public final class WizardMinPersonalFragment_MembersInjector {
  public static void injectPresenter(WizardMinPersonalFragment instance,
      WizardMinPersonalContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

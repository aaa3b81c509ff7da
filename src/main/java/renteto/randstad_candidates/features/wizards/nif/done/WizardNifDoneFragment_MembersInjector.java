/*
 * Static setter that the generated component calls to put the injected presenter into
 * WizardNifDoneFragment's presenter field.
 */
package renteto.randstad_candidates.features.wizards.nif.done;

public final class WizardNifDoneFragment_MembersInjector {
  public static void injectPresenter(WizardNifDoneFragment instance,
      WizardNifDoneContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

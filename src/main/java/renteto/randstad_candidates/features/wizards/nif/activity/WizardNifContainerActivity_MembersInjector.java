/*
 * A static helper that writes a presenter straight into a WizardNifContainerActivity's
 * package-visible presenter field, replacing any earlier value.
 */
package renteto.randstad_candidates.features.wizards.nif.activity;

public final class WizardNifContainerActivity_MembersInjector {
  public static void injectPresenter(WizardNifContainerActivity instance,
      WizardNifContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

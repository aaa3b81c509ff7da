/*
 * Static setter that stores the supplied presenter in the container activity's presenter field
 * during member injection.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity;

public final class WizardJobtypeContainerActivity_MembersInjector {
  public static void injectPresenter(WizardJobtypeContainerActivity instance,
      WizardJobtypeContainerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

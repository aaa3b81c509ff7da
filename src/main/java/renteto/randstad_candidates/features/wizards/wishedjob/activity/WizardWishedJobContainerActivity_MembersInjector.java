/*
 * Sets a WizardWishedJobContainerActivity's presenter field from another class, so that field
 * cannot be private.
 */
package renteto.randstad_candidates.features.wizards.wishedjob.activity;

public final class WizardWishedJobContainerActivity_MembersInjector {
  public static void injectPresenter(WizardWishedJobContainerActivity instance,
      WizardWishedJobContainerContract.Presenter presenter) {
    // Overwrites any earlier presenter, and null is stored as is.
    instance.presenter = presenter;
  }
}

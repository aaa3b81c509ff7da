/*
 * Sets the view field of a WizardVideoExamplePresenter after construction.
 */
package renteto.randstad_candidates.features.wizards.video.example;

public final class WizardVideoExamplePresenter_MembersInjector {
  public static void injectView(WizardVideoExamplePresenter instance,
      WizardVideoExampleContract.View view) {
    instance.view = view;
  }
}

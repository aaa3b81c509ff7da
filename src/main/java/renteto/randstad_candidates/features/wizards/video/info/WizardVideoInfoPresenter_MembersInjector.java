/*
 * Sets the view field of a WizardVideoInfoPresenter after construction.
 */
package renteto.randstad_candidates.features.wizards.video.info;

public final class WizardVideoInfoPresenter_MembersInjector {
  public static void injectView(WizardVideoInfoPresenter instance,
      WizardVideoInfoContract.View view) {
    instance.view = view;
  }
}

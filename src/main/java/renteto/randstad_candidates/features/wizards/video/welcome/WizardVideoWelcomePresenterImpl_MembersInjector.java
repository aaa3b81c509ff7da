/*
 * Sets a WizardVideoWelcomePresenterImpl's view field from another class, replacing any earlier
 * view.
 */
package renteto.randstad_candidates.features.wizards.video.welcome;

public final class WizardVideoWelcomePresenterImpl_MembersInjector {
  public static void injectView(WizardVideoWelcomePresenterImpl instance,
      WizardVideoWelcomeContract.View view) {
    instance.view = view;
  }
}

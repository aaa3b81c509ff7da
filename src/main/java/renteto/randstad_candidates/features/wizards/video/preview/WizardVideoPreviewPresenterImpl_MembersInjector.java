/*
 * Sets a WizardVideoPreviewPresenterImpl's view field from another class, replacing any earlier
 * view.
 */
package renteto.randstad_candidates.features.wizards.video.preview;

public final class WizardVideoPreviewPresenterImpl_MembersInjector {
  public static void injectView(WizardVideoPreviewPresenterImpl instance,
      WizardVideoPreviewContract.View view) {
    instance.view = view;
  }
}

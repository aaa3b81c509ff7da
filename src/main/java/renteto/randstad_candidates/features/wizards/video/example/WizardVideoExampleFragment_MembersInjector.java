/*
 * Stores the presenter directly in WizardVideoExampleFragment's non-private field.
 */
package renteto.randstad_candidates.features.wizards.video.example;

public final class WizardVideoExampleFragment_MembersInjector {
  public static void injectPresenter(WizardVideoExampleFragment instance,
      WizardVideoExampleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

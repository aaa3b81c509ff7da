/*
 * Stores the presenter directly in WizardVideoInfoFragment's non-private field.
 */
package renteto.randstad_candidates.features.wizards.video.info;

public final class WizardVideoInfoFragment_MembersInjector {
  public static void injectPresenter(WizardVideoInfoFragment instance,
      WizardVideoInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

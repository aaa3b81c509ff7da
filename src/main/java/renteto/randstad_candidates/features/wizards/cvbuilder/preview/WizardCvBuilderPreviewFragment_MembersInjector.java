/*
 * Writes the presenter straight into the fragment's field, which is why that field is protected
 * rather than private.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

public final class WizardCvBuilderPreviewFragment_MembersInjector {
  public static void injectPresenter(WizardCvBuilderPreviewFragment instance,
      WizardCvBuilderPreviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

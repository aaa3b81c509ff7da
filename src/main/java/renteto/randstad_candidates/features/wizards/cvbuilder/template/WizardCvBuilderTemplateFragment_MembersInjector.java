/*
 * Sets the fragment's presenter field directly, which is why that field cannot be private.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

public final class WizardCvBuilderTemplateFragment_MembersInjector {
  public static void injectPresenter(WizardCvBuilderTemplateFragment instance,
      WizardCvBuilderTemplateContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

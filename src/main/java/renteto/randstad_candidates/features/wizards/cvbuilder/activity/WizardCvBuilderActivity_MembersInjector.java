/*
 * Static hook that assigns the wizard presenter to the activity's protected field during member
 * injection.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

public final class WizardCvBuilderActivity_MembersInjector {
  public static void injectWizardCvBuilderPresenter(WizardCvBuilderActivity instance,
      WizardCvBuilderContract.Presenter wizardCvBuilderPresenter) {
    instance.wizardCvBuilderPresenter = wizardCvBuilderPresenter;
  }
}

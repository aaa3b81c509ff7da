/*
 * Static setter that stores the supplied presenter in the activity's wizMinPresenter field during
 * injection.
 */
package renteto.randstad_candidates.features.wizards.min.activity;

public final class WizardMinActivity_MembersInjector {
  public static void injectWizMinPresenter(WizardMinActivity instance,
      WizardMinContract.Presenter wizMinPresenter) {
    instance.wizMinPresenter = wizMinPresenter;
  }
}

/*
 * Assigns the injected presenter straight into the fragment's field, so that field must stay
 * non-private.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

public final class WizardCvBuilderListFragment_MembersInjector {
  public static void injectPresenter(WizardCvBuilderListFragment instance,
      WizardCvBuilderListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

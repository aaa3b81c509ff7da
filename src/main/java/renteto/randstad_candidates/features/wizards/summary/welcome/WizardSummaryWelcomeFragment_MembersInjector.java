/*
 * Stores the presenter straight into the fragment's field, so that field must stay non-private and
 * visible to this package.
 */
package renteto.randstad_candidates.features.wizards.summary.welcome;

public final class WizardSummaryWelcomeFragment_MembersInjector {
  public static void injectPresenter(WizardSummaryWelcomeFragment instance,
      WizardSummaryWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

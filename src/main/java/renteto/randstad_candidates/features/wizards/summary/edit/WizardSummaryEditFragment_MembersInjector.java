/*
 * Assigns the fragment's `presenter` field, which must happen before `onViewCreated` calls
 * `onStart`.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

public final class WizardSummaryEditFragment_MembersInjector {
  public static void injectPresenter(WizardSummaryEditFragment instance,
      WizardSummaryEditContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

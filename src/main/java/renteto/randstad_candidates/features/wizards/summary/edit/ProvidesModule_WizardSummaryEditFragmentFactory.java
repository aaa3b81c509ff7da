package renteto.randstad_candidates.features.wizards.summary.edit;

/**
 * The view that WizardSummaryEditPresenterImpl_Factory.get() builds its presenter around: a new
 * WizardSummaryEditFragment.
 */
public final class ProvidesModule_WizardSummaryEditFragmentFactory {
  private ProvidesModule_WizardSummaryEditFragmentFactory() {
  }

  public static WizardSummaryEditContract.View providesWizardSummaryEditFragment() {
    return new WizardSummaryEditFragment();
  }
}

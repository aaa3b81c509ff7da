package renteto.randstad_candidates.features.wizards.summary.activity;

public interface WizardSummaryActivity_GeneratedInjector {
  void injectWizardSummaryActivity(
      WizardSummaryActivity activity
  );
}

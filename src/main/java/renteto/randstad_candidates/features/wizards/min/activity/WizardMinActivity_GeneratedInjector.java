package renteto.randstad_candidates.features.wizards.min.activity;

public interface WizardMinActivity_GeneratedInjector {
  /**
   * The activity's component implements this to fill the activity's injected fields.
   */
  void injectWizardMinActivity(WizardMinActivity wizardMinActivity);
}

package renteto.randstad_candidates.features.wizards.generatealert.activity;

/**
 * Implemented by the component; inject() casts generatedComponent() to this type.
 */
public interface WizardGenerateAlertActivity_GeneratedInjector {
  void injectWizardGenerateAlertActivity(WizardGenerateAlertActivity wizardGenerateAlertActivity);
}

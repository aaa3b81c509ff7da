package renteto.randstad_candidates.features.wizards.cv.activity;

/**
 * Implemented by the component; inject() casts generatedComponent() to this type.
 */
public interface WizardCvActivity_GeneratedInjector {
  void injectWizardCvActivity(WizardCvActivity wizardCvActivity);
}

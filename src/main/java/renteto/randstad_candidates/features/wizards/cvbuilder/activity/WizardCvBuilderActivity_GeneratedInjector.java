package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

public interface WizardCvBuilderActivity_GeneratedInjector {
  void injectWizardCvBuilderActivity(WizardCvBuilderActivity wizardCvBuilderActivity);
}

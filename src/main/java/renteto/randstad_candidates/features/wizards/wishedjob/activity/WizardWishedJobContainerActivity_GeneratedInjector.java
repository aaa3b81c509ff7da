package renteto.randstad_candidates.features.wizards.wishedjob.activity;

public interface WizardWishedJobContainerActivity_GeneratedInjector {
  /**
   * inject() casts the activity's component to this type to fill its fields.
   */
  void injectWizardWishedJobContainerActivity(
      WizardWishedJobContainerActivity wizardWishedJobContainerActivity);
}

package renteto.randstad_candidates.features.wizards.jobtype.activity;

/**
 * The activity's component implements this to fill the activity's injected fields.
 */
public interface WizardJobtypeContainerActivity_GeneratedInjector {
  void injectWizardJobtypeContainerActivity(
      WizardJobtypeContainerActivity wizardJobtypeContainerActivity);
}

package renteto.randstad_candidates.features.wizards.nif.activity;

/**
 * The Hilt component implements this to fill the injected fields of a WizardNifContainerActivity.
 */
public interface WizardNifContainerActivity_GeneratedInjector {
  void injectWizardNifContainerActivity(WizardNifContainerActivity wizardNifContainerActivity);
}

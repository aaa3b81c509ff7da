package renteto.randstad_candidates.features.wizards.cvbuilder.template;

public interface WizardCvBuilderTemplateFragment_GeneratedInjector {
  void injectWizardCvBuilderTemplateFragment(WizardCvBuilderTemplateFragment fragment);
}

package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

/**
 * Hilt entry point that injects this fragment's fields, including presenter.
 */
public interface WizardCvBuilderPreviewFragment_GeneratedInjector {
  void injectWizardCvBuilderPreviewFragment(WizardCvBuilderPreviewFragment wizardCvBuilderPreviewFragment);
}

package renteto.randstad_candidates.interactor.wizards.cvbuilder;

/**
 * Callback for CV generation: success carries no payload, failure a message and code.
 */
public interface WizardCvBuilderPreviewInteractor$OnGenerateCandidateCvBuilder {
  void onGenerateCandidateCvBuilderSuccess();

  void onGenerateCandidateCvBuilderError(final String errorMessage, final int error);
}

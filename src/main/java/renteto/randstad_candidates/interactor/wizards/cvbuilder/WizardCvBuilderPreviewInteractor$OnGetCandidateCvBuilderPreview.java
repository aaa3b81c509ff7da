package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto;

/**
 * Callback for the preview request: success carries the response DTO, failure a message and code.
 */
public interface WizardCvBuilderPreviewInteractor$OnGetCandidateCvBuilderPreview {
  void onGetCandidateCvBuilderPreviewSuccess(final CvBuilderPreviewResponseDto response);

  void onGetCandidateCvBuilderPreviewError(final String errorMessage, final int error);
}

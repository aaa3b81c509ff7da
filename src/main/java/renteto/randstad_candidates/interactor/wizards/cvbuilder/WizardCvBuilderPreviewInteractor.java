/*
 * Declares callbacks for generating the CV builder's CV and loading its preview; both errors pass
 * a message with an int code.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderPreviewResponseDto;

public interface WizardCvBuilderPreviewInteractor {

public interface OnGenerateCandidateCvBuilder {
  void onGenerateCandidateCvBuilderSuccess();

  void onGenerateCandidateCvBuilderError(final String errorMessage, final int error);
}

public interface OnGetCandidateCvBuilderPreview {
  /**
   * Success hands over the preview response DTO.
   */
  void onGetCandidateCvBuilderPreviewSuccess(final CvBuilderPreviewResponseDto response);

  void onGetCandidateCvBuilderPreviewError(final String errorMessage, final int error);
}
}

/*
 * Defines how a CV builder asks for a candidate. A single callback returns either the candidate
 * together with its CV section list, or an error message and code.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

public interface WizardCvBuilderInteractor {

  interface OnGetCandidateInfo {

    void onGetCandidateInfoSucess(CandidateRequestDto candidateRequestDto, CvBuilderListBO list);

    void onGetCandidateInfoError(String message, int errorCode);
  }

  void getCandidateInfo(OnGetCandidateInfo onGetCandidateListener, CandidateRequestDto candidateRequestDto);

  void getCandidate(CandidateRequestDto candidateRequestDto);
}

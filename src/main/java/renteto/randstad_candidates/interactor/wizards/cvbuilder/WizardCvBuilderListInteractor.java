/*
 * Declares a request that takes a candidate and its CvBuilderListBO. It answers through
 * OnGetCvBuilderList with either a flat list of CV entries or an error message and code.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import java.util.ArrayList;

import renteto.randstad_candidates.model.candidate.CandidateRequestDto;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderBO;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

public interface WizardCvBuilderListInteractor {

  interface OnGetCvBuilderList {

    void onGetCvBuilderSuccess(ArrayList<CvBuilderBO> cvBuilderList);

    void onGetCvBuilderError(String message, int errorCode);
  }

  void getCvBuilderList(OnGetCvBuilderList onGetCvBuilderListListener, CandidateRequestDto candidateRequestDto, CvBuilderListBO cvBuilderListBO);
}

package renteto.randstad_candidates.interactor.cvlist;

import java.util.ArrayList;

import renteto.randstad_candidates.model.cvlist.CandidateCvDto;

/**
 * Result callback for the CV list. On error only a numeric code is given.
 */
public interface CandidateCvInteractor$OnGetCandidateCvListListener {
    void onGetCandidateCvListSuccess(ArrayList<CandidateCvDto> candidateCvDtoList);

    void onGetCandidateCvListError(int errorCode);
}

/*
 * Declares callbacks for the CV list: deleting a CV, downloading one, loading the list and getting
 * a document download URL.
 */
package renteto.randstad_candidates.interactor.cvlist;

import renteto.randstad_candidates.model.DocDownloadDto;
import java.util.ArrayList;
import renteto.randstad_candidates.model.cvlist.CandidateCvDto;

public interface CandidateCvInteractor {

public interface OnDeleteCandidateCvListener {
    void onDeleteCandidateCvSuccess();

    void onDeleteCandidateCvError();
}

public interface OnDownloadCandidateCvListener {
    void onDownloadCandidateCvSuccess(DocDownloadDto docDownloadDto);

    /**
     * Download errors carry a message and a code. The delete and URL errors carry nothing, and
     * list errors carry only a code.
     */
    void onDownloadCandidateCvError(String errorString, int errorCode);
}

public interface OnGetCandidateCvListListener {
    void onGetCandidateCvListSuccess(ArrayList<CandidateCvDto> candidateCvDtoList);

    void onGetCandidateCvListError(int errorCode);
}

public interface OnGetCandidateDocumentDownloadUrlListener {
    void onGetCvDownloadUrlSuccess(DocDownloadDto docDownloadDto);

    void onGetCvDownloadUrlError();
}
}

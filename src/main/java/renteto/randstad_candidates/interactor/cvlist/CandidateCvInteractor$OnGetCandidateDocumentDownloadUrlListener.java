package renteto.randstad_candidates.interactor.cvlist;

import renteto.randstad_candidates.model.DocDownloadDto;

/**
 * Result callback for a CV download URL. The error side carries no details.
 */
public interface CandidateCvInteractor$OnGetCandidateDocumentDownloadUrlListener {
    void onGetCvDownloadUrlSuccess(DocDownloadDto docDownloadDto);

    void onGetCvDownloadUrlError();
}

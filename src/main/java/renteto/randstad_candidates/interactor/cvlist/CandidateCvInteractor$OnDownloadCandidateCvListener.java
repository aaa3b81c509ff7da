package renteto.randstad_candidates.interactor.cvlist;

import renteto.randstad_candidates.model.DocDownloadDto;

/**
 * Download result. On failure it passes both the message and the numeric code.
 */
public interface CandidateCvInteractor$OnDownloadCandidateCvListener {
    void onDownloadCandidateCvSuccess(DocDownloadDto docDownloadDto);

    void onDownloadCandidateCvError(String errorString, int errorCode);
}

package renteto.randstad_candidates.interactor.cvlist;

/**
 * Result callback for deleting a CV. Neither outcome carries any data.
 */
public interface CandidateCvInteractor$OnDeleteCandidateCvListener {
    void onDeleteCandidateCvSuccess();

    void onDeleteCandidateCvError();
}

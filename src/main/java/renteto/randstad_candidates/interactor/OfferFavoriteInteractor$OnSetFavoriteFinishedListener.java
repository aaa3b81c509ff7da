package renteto.randstad_candidates.interactor;

/**
 * Result callback for a favorite change. The error side carries a message and a code.
 */
public interface OfferFavoriteInteractor$OnSetFavoriteFinishedListener {
    void onSetFavoriteSuccess();

    void onSetFavoriteError(String error, int code);
}

/*
 * Reports whether setting a favorite succeeded, or the error message and code.
 */
package renteto.randstad_candidates.interactor;

public interface OfferFavoriteInteractor {

public interface OnSetFavoriteFinishedListener {
    void onSetFavoriteSuccess();

    void onSetFavoriteError(String error, int code);
}
}

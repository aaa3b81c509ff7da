/*
 * Reports loading of saved offers: one page of offer DTOs with its page number and total page
 * count, or an error message.
 */
package renteto.randstad_candidates.interactor;

import java.util.List;
import renteto.randstad_candidates.model.MyOfferDto;

public interface MyOffersListInteractor {

public interface OnGetCandidateSavedOffersListener {

    void onGetCandidateSavedOffersListenerSuccess(List<MyOfferDto> listOfferDto, int page, int totalPages);

    void onGetCandidateSavedOffersListenerError(String message);
}
}

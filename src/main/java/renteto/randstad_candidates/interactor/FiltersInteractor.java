package renteto.randstad_candidates.interactor;

import java.util.List;
import renteto.randstad_candidates.model.OfferDto;

public interface FiltersInteractor {

/**
 * Callback for the filtered offer search; totalCount and pageCount are forwarded unchanged from the
 * service.
 */
public interface OnSearchOffersFinishedListener {

    void onSearchOffersFilteredSuccess(List<OfferDto> listOffers, int totalCount, int pageCount);

    void onSearchOffersFilteredError();
}
}

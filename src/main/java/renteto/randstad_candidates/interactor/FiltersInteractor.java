package renteto.randstad_candidates.interactor;

import java.util.List;
import renteto.randstad_candidates.model.OfferDto;

public interface FiltersInteractor {

/**
 * Callback for the filtered offer search; page and totalCount are forwarded unchanged from the
 * service.
 */
public interface OnSearchOffersFinishedListener {

    void onSearchOffersFilteredSuccess(List<OfferDto> listOffers, int page, int totalCount);

    void onSearchOffersFilteredError();
}
}

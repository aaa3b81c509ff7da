package renteto.randstad_candidates.interactor;

import java.util.List;

import renteto.randstad_candidates.model.OfferDto;

/**
 * Callback for the filtered offer search; page and totalCount are forwarded unchanged from the
 * service.
 */
public interface FiltersInteractor$OnSearchOffersFinishedListener {

    void onSearchOffersFilteredSuccess(List<OfferDto> listOffers, int page, int totalCount);

    void onSearchOffersFilteredError();
}

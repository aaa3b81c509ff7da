/*
 * Runs filtered offer searches and passes their results on. searchOffersFiltered stores the
 * caller's listener, cancels any pending search, then starts a new one on a fresh OfferService
 * with this object as the callback. The service answers through onSearchOffersSuccess or
 * onSearchOffersError, and both forward to whichever listener was stored last. Only one search
 * call is tracked at a time.
 */
package renteto.randstad_candidates.interactor;

import java.util.List;
import javax.inject.Inject;

import retrofit2.Call;

import renteto.randstad_candidates.model.FilterBO;
import renteto.randstad_candidates.model.OfferDto;
import renteto.randstad_candidates.repository.contract.OffersServiceContract;
import renteto.randstad_candidates.repository.contract.OffersServiceContract.OnSearchOffersFinishedListener;
import renteto.randstad_candidates.repository.remotes.OfferService;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;

public class FiltersInteractorImpl implements OffersServiceContract.OnSearchOffersFinishedListener {
  @Inject
  public FiltersInteractorImpl() {
  }


    @Inject
    protected PreferencesManager preferencesManager;
    @Inject
    protected RandstadConfigManager randstadConfigManager;
    /**
     * Holds the search started most recently, so that a new search or an explicit cancel can stop
     * it.
     */
    private Call searchOffersCall;
    private FiltersInteractor.OnSearchOffersFinishedListener listener;

    public void searchOffersFiltered(
        List<FilterBO> filterBOList, int page, FiltersInteractor.OnSearchOffersFinishedListener listener) {
        this.listener = listener;
        OfferService offerService = new OfferService();
        // The previous call is cancelled before searchOffersCall is overwritten; after the
        // assignment the reference to it would be lost.
        cancelSearchOffersFilteredRequest();
        searchOffersCall = offerService.offerSearchFiltered(randstadConfigManager.getUseJwtValue(), filterBOList, page, this);
    }

    public void cancelSearchOffersFilteredRequest() {
        // The field is null before the first search, and a call that is already cancelled is
        // skipped.
        if (searchOffersCall != null && !searchOffersCall.isCanceled()) {
            searchOffersCall.cancel();
        }
    }

    @Override
    public void onSearchOffersError() {
        listener.onSearchOffersFilteredError();
    }

    @Override
    public void onSearchOffersSuccess(List<? extends OfferDto> listOfferDto, int totalCount, int pageCount) {
        listener.onSearchOffersFilteredSuccess((List<OfferDto>) listOfferDto, totalCount, pageCount);
    }

}

/*
 * Loads the candidate's saved offers one page at a time. getCandidateSavedOffers keeps the
 * caller's listener and asks the injected MyProfileRemoteImpl for the page, with this object as
 * callback. The success callback passes on the offers with the page and total page count. The
 * error callback passes on only the message, without the numeric code.
 */
package renteto.randstad_candidates.interactor;

import java.util.List;
import javax.inject.Inject;

import renteto.randstad_candidates.model.MyOfferDto;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.contract.MyProfileContract.OnSetActiveProcessVisibilityServiceListener;
import renteto.randstad_candidates.repository.contract.OffersServiceContract;
import renteto.randstad_candidates.repository.contract.OffersServiceContract.OnGetCandidateSavedOfferServiceListener;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public class MyOffersListInteractorImpl implements
        MyProfileContract.OnSetActiveProcessVisibilityServiceListener,
        OffersServiceContract.OnGetCandidateSavedOfferServiceListener {
  @Inject
  public MyOffersListInteractorImpl() {
  }


    @Inject
    protected MyProfileRemoteImpl myProfileRemote;
    /**
     * Set by every getCandidateSavedOffers call and read by both saved-offer callbacks, so it is
     * in place before the remote can reply.
     */
    private MyOffersListInteractor.OnGetCandidateSavedOffersListener listenerGetCandidateSavedOffersListener;

    public void getCandidateSavedOffers(int page, MyOffersListInteractor.OnGetCandidateSavedOffersListener listenerGetCandidateSavedOffersListener) {
        this.listenerGetCandidateSavedOffersListener = listenerGetCandidateSavedOffersListener;
        // myProfileRemote must already be injected here, because the constructor leaves it unset.
        myProfileRemote.getCandidateSavedOffers(this, page);
    }

    @Override
    public void onSetActiveProcessVisibilityServiceError(String message, int code) {
        throw null;
    }

    @Override
    public void onSetActiveProcessVisibilityServiceSuccess() {
        throw null;
    }

    @Override
    public void onGetCandidateSavedOfferServiceListenerSuccess(List<MyOfferDto> listOfferDto, int page, int totalPages) {
        listenerGetCandidateSavedOffersListener.onGetCandidateSavedOffersListenerSuccess(listOfferDto, page, totalPages);
    }

    @Override
    public void onGetCandidateSavedOfferServiceListenerError(String message, int code) {
        listenerGetCandidateSavedOffersListener.onGetCandidateSavedOffersListenerError(message);
    }

}

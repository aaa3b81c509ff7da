/*
 * Fetches phone prefixes through CommonsRemoteImplOld, gives each one a display label, and hands
 * the list to a caller's listener. getPhonePrefix stores the listener first and then starts the
 * request with this object as the callback. The success and error callbacks report to whichever
 * listener was stored last.
 */
package renteto.randstad_candidates.interactor;

import java.util.ArrayList;
import javax.inject.Inject;

import renteto.randstad_candidates.model.PhonePrefixDto;
import renteto.randstad_candidates.repository.contract.CommonsServiceContract;
import renteto.randstad_candidates.repository.contract.CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImplOld;

public class PhonePrefixInteractorImpl implements CommonsServiceContract.OnCommonsGetPrefixesFinishedServiceListener {
  @Inject
  public PhonePrefixInteractorImpl() {
  }


    /**
     * Shared by both service callbacks and replaced on every getPhonePrefix call.
     */
    private PhonePrefixInteractor.onPhonePrefixFinished listenerPhonePrefixSettings;

    public void getPhonePrefix(PhonePrefixInteractor.onPhonePrefixFinished listenerPhonePrefixSettings) {
        this.listenerPhonePrefixSettings = listenerPhonePrefixSettings;
        CommonsRemoteImplOld commonsRemoteImpl = new CommonsRemoteImplOld();
        commonsRemoteImpl.getPhonePrefixes(this);

    }

    @Override
    public void onCommonsGetPrefixesServiceSucess(ArrayList<PhonePrefixDto> phonePrefixDtoList) {
        formatPrefixString(phonePrefixDtoList);

        this.listenerPhonePrefixSettings.OnPhonePrefixSuccess(phonePrefixDtoList);
    }

    private void formatPrefixString(ArrayList<PhonePrefixDto> phonePrefixDtoList) {
        for (PhonePrefixDto phonePrefixDto: phonePrefixDtoList){
            // Example: id 34 and name Spain give "+34  Spain", with two spaces. The DTOs are
            // changed in place, so the listener receives the same list object, now labelled.
            phonePrefixDto.descriptionFormatted = "+" + phonePrefixDto.id + "  " + phonePrefixDto.name;
        }
    }

    @Override
    public void onCommonsGetPrefixesServiceError(String errorString, int errorCode) {
        // Only the message reaches the listener; errorCode is dropped here.
        this.listenerPhonePrefixSettings.OnPhonePrefixError(errorString);

    }
}

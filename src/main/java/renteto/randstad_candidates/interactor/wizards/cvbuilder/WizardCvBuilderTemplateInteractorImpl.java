/*
 * Loads the list of CV builder templates through the profile remote and passes the outcome on.
 * getTemplates keeps the listener in a field and starts the remote request with this object as the
 * callback. The success and error callbacks then forward to that listener, so a later getTemplates
 * call replaces the listener for any answer still pending.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import java.util.ArrayList;
import javax.inject.Inject;

import retrofit2.Call;

import renteto.randstad_candidates.model.cvbuilder.CvBuilderTemplatesDto;
import renteto.randstad_candidates.repository.contract.MyProfileContract;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public class WizardCvBuilderTemplateInteractorImpl implements WizardCvBuilderTemplateInteractor, MyProfileContract.OnGetCvBuilderTemplatesListener {

  private final MyProfileRemoteImpl myProfileRemote;

  private final ArrayList<Call> cvBuilderTemplateCalls = new ArrayList<>();

  private OnGetTemplates onGetTemplatesListener;

  @Inject
  public WizardCvBuilderTemplateInteractorImpl(MyProfileRemoteImpl myProfileRemote) {
    this.myProfileRemote = myProfileRemote;
  }

  @Override public void getTemplates(OnGetTemplates listener) {
    this.onGetTemplatesListener = listener;

    myProfileRemote.getCvBuilderTemplates(this);
  }

  @Override public void onGetCvBuilderTemplatesSuccess(CvBuilderTemplatesDto response) {
    // Only the template list inside the response is passed on, not the wrapping
    // CvBuilderTemplatesDto.
    onGetTemplatesListener.onGetTemplatesSuccess(response.getTemplateList());
  }

  @Override public void onGetCvBuilderTempaltesError(String errorMessage, int errorCode) {
    onGetTemplatesListener.onGetTemplatesError(errorMessage, errorCode);
  }
}

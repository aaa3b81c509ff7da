/*
 * Contains the field-injection steps for EditIdentificationDocumentPresenter, one static method
 * per dependency, each writing directly into a package-visible field. After the factory creates
 * the empty presenter, these methods supply its view, string and preferences managers, candidate
 * info manager, profile edit interactor and remote profile source. No field is set until its
 * method has run.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.identificationdocument;

import renteto.randstad_candidates.interactor.ProfileEditInteractor;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditIdentificationDocumentPresenter_MembersInjector {
  public static void injectView(EditIdentificationDocumentPresenter instance,
      EditIdentificationDocumentContract.View view) {
    // The view arrives as the contract's View interface, so the presenter is bound to whatever
    // implementation the component provides.
    instance.view = view;
  }

  public static void injectStringManager(EditIdentificationDocumentPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(EditIdentificationDocumentPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(EditIdentificationDocumentPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectProfileEditInteractor(EditIdentificationDocumentPresenter instance,
      ProfileEditInteractor profileEditInteractor) {
    instance.profileEditInteractor = profileEditInteractor;
  }

  /**
   * This dependency is the concrete MyProfileV2RemoteImpl class, so the presenter's field must be
   * able to hold that type.
   */
  public static void injectMyProfileV2RemoteImpl(EditIdentificationDocumentPresenter instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}

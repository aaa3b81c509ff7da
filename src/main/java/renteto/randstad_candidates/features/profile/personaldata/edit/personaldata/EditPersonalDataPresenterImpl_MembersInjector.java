/*
 * Assigns each of the seven dependencies of EditPersonalDataPresenterImpl directly onto the
 * instance, one static method per field. No method checks for null or for a value already present,
 * so calling one twice overwrites the first value. Skipping a call leaves that field as the
 * constructor left it. The methods are independent, so their order does not change the result.
 */
package renteto.randstad_candidates.features.profile.personaldata.edit.personaldata;

import renteto.randstad_candidates.interactor.personaldata.PersonalDataInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.wizards.min.PhonePrefixesInteractor;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditPersonalDataPresenterImpl_MembersInjector {
  public static void injectView(EditPersonalDataPresenterImpl instance,
      EditPersonalDataContract.View view) {
    instance.view = view;
  }

  public static void injectPersonalDataInteractor(EditPersonalDataPresenterImpl instance,
      PersonalDataInteractor personalDataInteractor) {
    instance.personalDataInteractor = personalDataInteractor;
  }

  public static void injectPhonePrefixesInteractor(EditPersonalDataPresenterImpl instance,
      PhonePrefixesInteractor phonePrefixesInteractor) {
    instance.phonePrefixesInteractor = phonePrefixesInteractor;
  }

  public static void injectStringManager(EditPersonalDataPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(EditPersonalDataPresenterImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Unlike its neighbours, this dependency is the concrete MyProfileV2RemoteImpl and not an
   * interactor, so the presenter's field must accept that class.
   */
  public static void injectMyProfileV2RemoteImpl(EditPersonalDataPresenterImpl instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  /**
   * The presenter holds this interactor in addition to myProfileV2RemoteImpl, so both profile
   * sources are available to it as separate fields.
   */
  public static void injectMyProfileInteractor(EditPersonalDataPresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}

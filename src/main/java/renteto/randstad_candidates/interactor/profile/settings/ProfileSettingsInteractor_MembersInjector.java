/*
 * Assigns the MyProfileV2RemoteImpl dependency directly into a field of a
 * ProfileSettingsInteractor that already exists, because construction alone leaves that field
 * unset.
 */
package renteto.randstad_candidates.interactor.profile.settings;

import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;

public final class ProfileSettingsInteractor_MembersInjector {
  public static void injectMyProfileV2RemoteImpl(ProfileSettingsInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }
}

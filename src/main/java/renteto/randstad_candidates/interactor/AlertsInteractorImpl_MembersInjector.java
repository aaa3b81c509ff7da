/*
 * Fills three fields of an already built AlertsInteractorImpl by direct assignment, which needs
 * those fields visible within this package; the setters are independent and can run in any order.
 */
package renteto.randstad_candidates.interactor;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class AlertsInteractorImpl_MembersInjector {
  /**
   * Stores the argument as given, null included, replacing any earlier value.
   */
  public static void injectPreferencesManager(AlertsInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectMyProfileRemote(AlertsInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemote) {
    instance.myProfileRemote = myProfileRemote;
  }

  public static void injectMyProfileRemoteV2(AlertsInteractorImpl instance,
      MyProfileV2RemoteImpl myProfileRemoteV2) {
    instance.myProfileRemoteV2 = myProfileRemoteV2;
  }
}

/*
 * Fills PlanDayShiftDetailInteractorImpl's two injected fields, the MyProfileRemoteImpl remote and
 * the PreferencesManager, by direct assignment. Either setter can be called on its own.
 */
package renteto.randstad_candidates.features.planday;

import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.utils.managers.PreferencesManager;

public abstract class PlanDayShiftDetailInteractorImpl_MembersInjector {
  public static void injectMyProfileRemoteImpl(PlanDayShiftDetailInteractorImpl instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  public static void injectPreferencesManager(PlanDayShiftDetailInteractorImpl instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

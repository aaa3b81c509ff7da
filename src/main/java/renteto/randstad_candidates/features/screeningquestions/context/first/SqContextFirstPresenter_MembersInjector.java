/*
 * Static setters that assign the first presenter's view, string manager, candidate info manager
 * and preferences manager fields directly. The candidate info manager goes into a field named
 * candidateInfo. Each call overwrites its field without any null check, and the setters are
 * independent, so they can run in any order once the presenter exists.
 */
package renteto.randstad_candidates.features.screeningquestions.context.first;

import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqContextFirstPresenter_MembersInjector {
  public static void injectView(SqContextFirstPresenter instance,
      SqContextFirstContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(SqContextFirstPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectCandidateInfo(SqContextFirstPresenter instance,
      CandidateInfoManager candidateInfo) {
    instance.candidateInfo = candidateInfo;
  }

  public static void injectPreferencesManager(SqContextFirstPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

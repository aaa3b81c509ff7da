/*
 * Static setters that assign the finish presenter's view, preferences manager and string manager
 * fields directly. Each call overwrites its field and stores null unchanged. They do not depend on
 * one another, so they can run in any order once the presenter exists.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqContextFinishPresenter_MembersInjector {
  public static void injectView(SqContextFinishPresenter instance,
      SqContextFinishContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(SqContextFinishPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStringManager(SqContextFinishPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

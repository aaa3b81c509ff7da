/*
 * Static setters that assign the middle presenter's view, string manager and preferences manager
 * fields directly. Each call overwrites its field and stores null unchanged. They do not depend on
 * one another, so they can run in any order once the presenter exists.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle;

import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class SqContextMiddlePresenter_MembersInjector {
  public static void injectView(SqContextMiddlePresenter instance,
      SqContextMiddleContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(SqContextMiddlePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectPreferencesManager(SqContextMiddlePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}

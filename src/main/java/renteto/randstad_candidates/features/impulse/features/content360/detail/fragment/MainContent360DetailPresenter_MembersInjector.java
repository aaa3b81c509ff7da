/*
 * Assigns the detail presenter's view and string manager fields from the instances passed in. The
 * factory creates the presenter with no arguments, so these fields are only set once these methods
 * run.
 */
package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class MainContent360DetailPresenter_MembersInjector {
  public static void injectView(MainContent360DetailPresenter instance,
      MainContent360DetailContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(MainContent360DetailPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

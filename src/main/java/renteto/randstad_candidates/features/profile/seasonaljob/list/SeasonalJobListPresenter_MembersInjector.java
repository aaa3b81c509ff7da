/*
 * Static setters that assign a view or a StringManager to a SeasonalJobListPresenter; each writes
 * one field by plain assignment, leaves the other unchanged and does not check for null.
 */
package renteto.randstad_candidates.features.profile.seasonaljob.list;

import renteto.randstad_candidates.utils.managers.StringManager;

public final class SeasonalJobListPresenter_MembersInjector {
  public static void injectView(SeasonalJobListPresenter instance, SeasonalJobListContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(SeasonalJobListPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

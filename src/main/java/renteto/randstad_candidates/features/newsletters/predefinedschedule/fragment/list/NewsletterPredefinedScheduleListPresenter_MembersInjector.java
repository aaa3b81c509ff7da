/*
 * Two static setters fill a constructed list presenter: one stores its view, the other its
 * StringManager. Each writes a separate field, so they may run in either order.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class NewsletterPredefinedScheduleListPresenter_MembersInjector {
  public static void injectPredefinedListView(NewsletterPredefinedScheduleListPresenter instance,
      NewsletterPredefinedScheduleListContract.View predefinedListView) {
    instance.predefinedListView = predefinedListView;
  }

  /**
   * Each call overwrites stringManager, so a second call replaces the first value.
   */
  public static void injectStringManager(NewsletterPredefinedScheduleListPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }
}

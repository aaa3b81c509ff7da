/*
 * Creates the list presenter with its no-argument constructor; its view and StringManager stay
 * unset until its members injector runs.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

import dagger.internal.Provider;

public abstract class NewsletterPredefinedScheduleListPresenter_Factory implements Provider {
  public static NewsletterPredefinedScheduleListPresenter newInstance() {
    return new NewsletterPredefinedScheduleListPresenter();
  }
}

/*
 * Writes a list presenter into the list fragment's predefinedListPresenter field; the setter does
 * no null check, so whatever is passed, null included, is stored as is.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.list;

public abstract class NewsletterPredefinedScheduleListFragment_MembersInjector {
  public static void injectPredefinedListPresenter(
      NewsletterPredefinedScheduleListFragment instance,
      NewsletterPredefinedScheduleListContract.Presenter predefinedListPresenter) {
    instance.predefinedListPresenter = predefinedListPresenter;
  }
}

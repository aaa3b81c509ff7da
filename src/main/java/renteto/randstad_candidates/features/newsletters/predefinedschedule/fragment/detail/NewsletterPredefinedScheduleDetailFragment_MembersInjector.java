/*
 * One static setter writes a detail presenter straight into the fragment's detailPresenter field,
 * so that field cannot be private.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

public abstract class NewsletterPredefinedScheduleDetailFragment_MembersInjector {
  public static void injectDetailPresenter(NewsletterPredefinedScheduleDetailFragment instance,
      NewsletterPredefinedScheduleDetailContract.Presenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}

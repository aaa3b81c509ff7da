/*
 * Sets the view on an already constructed detail presenter by writing predefinedDetailView
 * directly, so that field must stay visible within this package.
 */
package renteto.randstad_candidates.features.newsletters.predefinedschedule.fragment.detail;

public abstract class NewsletterPredefinedScheduleDetailPresenter_MembersInjector {
  public static void injectPredefinedDetailView(NewsletterPredefinedScheduleDetailPresenter instance,
      NewsletterPredefinedScheduleDetailContract.View predefinedDetailView) {
    instance.predefinedDetailView = predefinedDetailView;
  }
}

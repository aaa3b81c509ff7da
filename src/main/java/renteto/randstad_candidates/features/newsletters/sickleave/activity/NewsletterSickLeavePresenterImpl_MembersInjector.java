/*
 * Links NewsletterSickLeavePresenterImpl to its view by writing its sickLeaveView field directly.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity;

public abstract class NewsletterSickLeavePresenterImpl_MembersInjector {
  public static void injectSickLeaveView(NewsletterSickLeavePresenterImpl instance,
      NewsletterSickLeaveContract.View sickLeaveView) {
    instance.sickLeaveView = sickLeaveView;
  }
}

/*
 * Sets the activity's sickLeavePresenter field by direct assignment, so the field must stay
 * reachable from this package.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity;

public abstract class NewsletterSickLeaveActivity_MembersInjector {
  public static void injectSickLeavePresenter(NewsletterSickLeaveActivity instance,
      NewsletterSickLeaveContract.Presenter sickLeavePresenter) {
    instance.sickLeavePresenter = sickLeavePresenter;
  }
}

/*
 * Writes the given presenter reference into the activity's presenter field and does no null check.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity;

public abstract class NewsletterEditAbsenceActivity_MembersInjector {
  public static void injectPresenter(NewsletterEditAbsenceActivity instance,
      NewsletterEditAbsenceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

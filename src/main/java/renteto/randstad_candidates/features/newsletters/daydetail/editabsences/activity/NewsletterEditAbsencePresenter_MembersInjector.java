/*
 * Links the presenter to its view by storing the given reference in editAbsenceView. A repeated
 * call overwrites the earlier value.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.editabsences.activity;

public abstract class NewsletterEditAbsencePresenter_MembersInjector {
  public static void injectEditAbsenceView(NewsletterEditAbsencePresenter instance,
      NewsletterEditAbsenceContract.View editAbsenceView) {
    instance.editAbsenceView = editAbsenceView;
  }
}

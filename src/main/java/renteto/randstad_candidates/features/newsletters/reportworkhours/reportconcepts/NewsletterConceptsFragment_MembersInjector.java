/*
 * Writes the concepts contract presenter into the fragment's presenter field, replacing any value
 * already there.
 */
package renteto.randstad_candidates.features.newsletters.reportworkhours.reportconcepts;

public abstract class NewsletterConceptsFragment_MembersInjector  {
  public static void injectPresenter(NewsletterConceptsFragment instance,
      NewsletterReportConceptsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Writes the supplied presenter into the fragment's presenter field, the one member this injector
 * handles.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

public abstract class NewsletterHourCommentFragment_MembersInjector {
  public static void injectPresenter(NewsletterHourCommentFragment instance,
      NewsletterHourCommentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}

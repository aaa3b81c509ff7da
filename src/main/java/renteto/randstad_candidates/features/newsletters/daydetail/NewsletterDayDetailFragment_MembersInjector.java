/*
 * Stores the given presenter in the fragment's dayDetailPresenter field, replacing any earlier
 * value without checking for null.
 */
package renteto.randstad_candidates.features.newsletters.daydetail;

public abstract class NewsletterDayDetailFragment_MembersInjector {
  public static void injectDayDetailPresenter(NewsletterDayDetailFragment instance,
      NewsletterDayDetailContract.Presenter dayDetailPresenter) {
    instance.dayDetailPresenter = dayDetailPresenter;
  }
}

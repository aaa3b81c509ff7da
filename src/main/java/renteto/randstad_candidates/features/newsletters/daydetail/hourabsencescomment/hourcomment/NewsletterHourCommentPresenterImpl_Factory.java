/*
 * Returns a freshly constructed NewsletterHourCommentPresenterImpl on every call, using its
 * no-argument constructor.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

import dagger.internal.Provider;

public abstract class NewsletterHourCommentPresenterImpl_Factory implements Provider {
  public static NewsletterHourCommentPresenterImpl newInstance() {
    return new NewsletterHourCommentPresenterImpl();
  }
}

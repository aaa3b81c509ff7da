/*
 * Returns a fresh month comment presenter from its no-argument constructor, leaving its four
 * dependencies to separate setters.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments;

import dagger.internal.Provider;

public abstract class NewsletterMonthCommentPresenterImpl_Factory implements Provider {
  public static NewsletterMonthCommentPresenterImpl newInstance() {
    return new NewsletterMonthCommentPresenterImpl();
  }
}

/*
 * Returns a new NewsletterCommentPresenterImpl from its no-argument constructor on each call,
 * leaving its injected fields unset.
 */
package renteto.randstad_candidates.features.newsletters.dashboard.comments.activity;

import dagger.internal.Provider;

public abstract class NewsletterCommentPresenterImpl_Factory implements Provider {
  public static NewsletterCommentPresenterImpl newInstance() {
    return new NewsletterCommentPresenterImpl();
  }
}

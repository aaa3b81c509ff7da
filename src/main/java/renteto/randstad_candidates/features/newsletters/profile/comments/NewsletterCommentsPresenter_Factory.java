/*
 * Makes a comments presenter with its no-argument constructor and leaves its four injected fields
 * to its members injector.
 */
package renteto.randstad_candidates.features.newsletters.profile.comments;

import dagger.internal.Provider;

public abstract class NewsletterCommentsPresenter_Factory implements Provider {
  public static NewsletterCommentsPresenter newInstance() {
    return new NewsletterCommentsPresenter();
  }
}

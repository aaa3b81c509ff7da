/*
 * Builds a new NewsletterAddCommentsPresenter with its no-argument constructor on each call;
 * nothing is cached between calls.
 */
package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.activity;

import dagger.internal.Provider;

public abstract class NewsletterAddCommentsPresenter_Factory implements Provider {
  public static NewsletterAddCommentsPresenter newInstance() {
    return new NewsletterAddCommentsPresenter();
  }
}

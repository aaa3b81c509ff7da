/*
 * newInstance() builds a NewsletterSickLeavePresenterImpl through its no-argument constructor and
 * leaves its injected fields unset.
 */
package renteto.randstad_candidates.features.newsletters.sickleave.activity;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class NewsletterSickLeavePresenterImpl_Factory implements Provider {
  public static NewsletterSickLeavePresenterImpl newInstance() {
    return new NewsletterSickLeavePresenterImpl();
  }
}

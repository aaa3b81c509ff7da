package renteto.randstad_candidates.features.newsletters.dashboard.comments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterMonthCommentFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterMonthCommentFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_NewsletterMonthCommentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterMonthCommentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterMonthCommentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterMonthCommentFragment(UnsafeCasts.<NewsletterMonthCommentFragment>unsafeCast(this));
    }
  }
}

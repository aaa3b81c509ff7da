package renteto.randstad_candidates.features.newsletters.daydetail.hourabsencescomment.hourcomment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterHourCommentFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects NewsletterHourCommentFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_NewsletterHourCommentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterHourCommentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterHourCommentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterHourCommentFragment(UnsafeCasts.<NewsletterHourCommentFragment>unsafeCast(this));
    }
  }
}

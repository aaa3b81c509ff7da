package renteto.randstad_candidates.features.newsletters.calendar;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterMyCalendarFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterMyCalendarFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterMyCalendarFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterMyCalendarFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterMyCalendarFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterMyCalendarFragment(UnsafeCasts.<NewsletterMyCalendarFragment>unsafeCast(this));
    }
  }
}

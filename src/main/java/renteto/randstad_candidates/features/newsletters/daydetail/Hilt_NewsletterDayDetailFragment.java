package renteto.randstad_candidates.features.newsletters.daydetail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterDayDetailFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterDayDetailFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterDayDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterDayDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterDayDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterDayDetailFragment(UnsafeCasts.<NewsletterDayDetailFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.newsletters.sickleave;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterSickFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects NewsletterSickFragment's own fields as well as its base's.
 */
public abstract class Hilt_NewsletterSickFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterSickFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterSickFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterSickFragment(UnsafeCasts.<NewsletterSickFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.newsletters.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for NewsletterMyProfileFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects NewsletterMyProfileFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_NewsletterMyProfileFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_NewsletterMyProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NewsletterMyProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewsletterMyProfileFragment(UnsafeCasts.<NewsletterMyProfileFragment>unsafeCast(this));
    }
  }
}

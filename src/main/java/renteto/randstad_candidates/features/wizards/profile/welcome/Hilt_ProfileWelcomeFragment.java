package renteto.randstad_candidates.features.wizards.profile.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileWelcomeFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ProfileWelcomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_ProfileWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileWelcomeFragment(UnsafeCasts.<ProfileWelcomeFragment>unsafeCast(this));
    }
  }
}

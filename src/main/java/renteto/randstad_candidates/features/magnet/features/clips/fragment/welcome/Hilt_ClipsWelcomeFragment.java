package renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ClipsWelcomeFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ClipsWelcomeFragment's own fields as well as its base's.
 */
public abstract class Hilt_ClipsWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClipsWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClipsWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClipsWelcomeFragment(UnsafeCasts.<ClipsWelcomeFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.magnet.features.quicklearning.welcome;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningWelcomeFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects QuickLearningWelcomeFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_QuickLearningWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningWelcomeFragment(UnsafeCasts.<QuickLearningWelcomeFragment>unsafeCast(this));
    }
  }
}

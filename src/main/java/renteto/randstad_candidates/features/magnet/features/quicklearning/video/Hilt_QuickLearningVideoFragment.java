package renteto.randstad_candidates.features.magnet.features.quicklearning.video;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningVideoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects QuickLearningVideoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_QuickLearningVideoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningVideoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningVideoFragment(UnsafeCasts.<QuickLearningVideoFragment>unsafeCast(this));
    }
  }
}

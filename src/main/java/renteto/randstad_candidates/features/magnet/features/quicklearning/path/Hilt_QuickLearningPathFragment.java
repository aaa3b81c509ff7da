package renteto.randstad_candidates.features.magnet.features.quicklearning.path;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningPathFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects QuickLearningPathFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_QuickLearningPathFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningPathFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningPathFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningPathFragment(UnsafeCasts.<QuickLearningPathFragment>unsafeCast(this));
    }
  }
}

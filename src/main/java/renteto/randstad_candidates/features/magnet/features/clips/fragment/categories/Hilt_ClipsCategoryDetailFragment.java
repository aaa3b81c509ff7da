package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ClipsCategoryDetailFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ClipsCategoryDetailFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ClipsCategoryDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClipsCategoryDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClipsCategoryDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClipsCategoryDetailFragment(UnsafeCasts.<ClipsCategoryDetailFragment>unsafeCast(this));
    }
  }
}

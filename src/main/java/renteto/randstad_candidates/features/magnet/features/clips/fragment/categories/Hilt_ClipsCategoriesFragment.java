package renteto.randstad_candidates.features.magnet.features.clips.fragment.categories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ClipsCategoriesFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects ClipsCategoriesFragment's own fields as well as its base's.
 */
public abstract class Hilt_ClipsCategoriesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClipsCategoriesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClipsCategoriesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClipsCategoriesFragment(UnsafeCasts.<ClipsCategoriesFragment>unsafeCast(this));
    }
  }
}

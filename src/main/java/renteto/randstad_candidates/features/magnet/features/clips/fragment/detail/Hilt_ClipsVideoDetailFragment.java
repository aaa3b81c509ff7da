package renteto.randstad_candidates.features.magnet.features.clips.fragment.detail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ClipsVideoDetailFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ClipsVideoDetailFragment's own fields as well as its base's.
 */
public abstract class Hilt_ClipsVideoDetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ClipsVideoDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ClipsVideoDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectClipsVideoDetailFragment(UnsafeCasts.<ClipsVideoDetailFragment>unsafeCast(this));
    }
  }
}

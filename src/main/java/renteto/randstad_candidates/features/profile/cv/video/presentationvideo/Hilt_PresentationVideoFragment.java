package renteto.randstad_candidates.features.profile.cv.video.presentationvideo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for PresentationVideoFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects PresentationVideoFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_PresentationVideoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_PresentationVideoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PresentationVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPresentationVideoFragment(UnsafeCasts.<PresentationVideoFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.screeningquestions.uploadvideo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqUploadVideoFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqUploadVideoFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqUploadVideoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqUploadVideoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqUploadVideoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqUploadVideoFragment(UnsafeCasts.<SqUploadVideoFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.screeningquestions.context.finish;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqContextFinishFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqContextFinishFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqContextFinishFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqContextFinishFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqContextFinishFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqContextFinishFragment(UnsafeCasts.<SqContextFinishFragment>unsafeCast(this));
    }
  }
}

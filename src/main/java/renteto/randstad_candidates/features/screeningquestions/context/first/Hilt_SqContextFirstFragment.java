package renteto.randstad_candidates.features.screeningquestions.context.first;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqContextFirstFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqContextFirstFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqContextFirstFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqContextFirstFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqContextFirstFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqContextFirstFragment(UnsafeCasts.<SqContextFirstFragment>unsafeCast(this));
    }
  }
}

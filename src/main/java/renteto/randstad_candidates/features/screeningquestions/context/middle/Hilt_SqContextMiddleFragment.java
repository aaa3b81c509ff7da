package renteto.randstad_candidates.features.screeningquestions.context.middle;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SqContextMiddleFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SqContextMiddleFragment's own fields as well as its base's.
 */
public abstract class Hilt_SqContextMiddleFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SqContextMiddleFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SqContextMiddleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSqContextMiddleFragment(UnsafeCasts.<SqContextMiddleFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainContent360Fragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MainContent360Fragment's own fields as well as its base's.
 */
public abstract class Hilt_MainContent360Fragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainContent360Fragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainContent360Fragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainContent360Fragment(UnsafeCasts.<MainContent360Fragment>unsafeCast(this));
    }
  }
}

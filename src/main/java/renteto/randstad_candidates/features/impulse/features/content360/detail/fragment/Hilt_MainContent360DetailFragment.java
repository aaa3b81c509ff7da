package renteto.randstad_candidates.features.impulse.features.content360.detail.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MainContent360DetailFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects MainContent360DetailFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_MainContent360DetailFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MainContent360DetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainContent360DetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMainContent360DetailFragment(UnsafeCasts.<MainContent360DetailFragment>unsafeCast(this));
    }
  }
}

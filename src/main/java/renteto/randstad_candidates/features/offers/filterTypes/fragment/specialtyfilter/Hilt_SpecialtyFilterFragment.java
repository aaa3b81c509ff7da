package renteto.randstad_candidates.features.offers.filterTypes.fragment.specialtyfilter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SpecialtyFilterFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects SpecialtyFilterFragment's own fields as well as its base's.
 */
public abstract class Hilt_SpecialtyFilterFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SpecialtyFilterFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpecialtyFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSpecialtyFilterFragment(UnsafeCasts.<SpecialtyFilterFragment>unsafeCast(this));
    }
  }
}

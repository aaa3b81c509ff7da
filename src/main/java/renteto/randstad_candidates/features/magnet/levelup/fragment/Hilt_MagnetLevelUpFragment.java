package renteto.randstad_candidates.features.magnet.levelup.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for MagnetLevelUpFragment. BaseFragment owns the component manager and calls inject() when
 * attached; this override injects MagnetLevelUpFragment's own fields as well as its base's.
 */
public abstract class Hilt_MagnetLevelUpFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_MagnetLevelUpFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MagnetLevelUpFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMagnetLevelUpFragment(UnsafeCasts.<MagnetLevelUpFragment>unsafeCast(this));
    }
  }
}

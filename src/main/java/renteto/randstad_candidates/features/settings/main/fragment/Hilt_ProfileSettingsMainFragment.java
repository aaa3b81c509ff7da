package renteto.randstad_candidates.features.settings.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileSettingsMainFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileSettingsMainFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ProfileSettingsMainFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileSettingsMainFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileSettingsMainFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileSettingsMainFragment(UnsafeCasts.<ProfileSettingsMainFragment>unsafeCast(this));
    }
  }
}

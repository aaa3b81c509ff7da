package renteto.randstad_candidates.features.settings.documents.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for SettingsDocumentFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects SettingsDocumentFragment's own fields as well as its base's.
 */
public abstract class Hilt_SettingsDocumentFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_SettingsDocumentFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SettingsDocumentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSettingsDocumentFragment(UnsafeCasts.<SettingsDocumentFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.profile.cv.languages.display.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileLanguagesDisplayInfoFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects ProfileLanguagesDisplayInfoFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_ProfileLanguagesDisplayInfoFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileLanguagesDisplayInfoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileLanguagesDisplayInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileLanguagesDisplayInfoFragment(UnsafeCasts.<ProfileLanguagesDisplayInfoFragment>unsafeCast(this));
    }
  }
}

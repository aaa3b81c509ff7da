package renteto.randstad_candidates.features.profile.cv.languages.edit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for ProfileLanguagesFormFragment. BaseFragment owns the component manager and calls inject()
 * when attached; this override injects ProfileLanguagesFormFragment's own fields as well as its
 * base's.
 */
public abstract class Hilt_ProfileLanguagesFormFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_ProfileLanguagesFormFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileLanguagesFormFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileLanguagesFormFragment(UnsafeCasts.<ProfileLanguagesFormFragment>unsafeCast(this));
    }
  }
}

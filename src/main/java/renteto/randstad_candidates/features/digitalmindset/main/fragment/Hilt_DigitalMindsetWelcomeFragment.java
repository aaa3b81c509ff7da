package renteto.randstad_candidates.features.digitalmindset.main.fragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for DigitalMindsetWelcomeFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects DigitalMindsetWelcomeFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_DigitalMindsetWelcomeFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DigitalMindsetWelcomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DigitalMindsetWelcomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDigitalMindsetWelcomeFragment(UnsafeCasts.<DigitalMindsetWelcomeFragment>unsafeCast(this));
    }
  }
}

package renteto.randstad_candidates.features.digitalmindset.results;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for DigitalMindsetResultsFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects DigitalMindsetResultsFragment's own fields as well
 * as its base's.
 */
public abstract class Hilt_DigitalMindsetResultsFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_DigitalMindsetResultsFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DigitalMindsetResultsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDigitalMindsetResultsFragment(UnsafeCasts.<DigitalMindsetResultsFragment>unsafeCast(this));
    }
  }
}

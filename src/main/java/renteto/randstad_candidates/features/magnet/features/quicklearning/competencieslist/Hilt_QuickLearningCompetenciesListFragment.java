package renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningCompetenciesListFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects QuickLearningCompetenciesListFragment's own fields
 * as well as its base's.
 */
public abstract class Hilt_QuickLearningCompetenciesListFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningCompetenciesListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningCompetenciesListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningCompetenciesListFragment(UnsafeCasts.<QuickLearningCompetenciesListFragment>unsafeCast(this));
    }
  }
}

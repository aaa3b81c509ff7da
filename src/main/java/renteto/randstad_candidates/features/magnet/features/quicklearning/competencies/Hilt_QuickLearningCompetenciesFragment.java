package renteto.randstad_candidates.features.magnet.features.quicklearning.competencies;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningCompetenciesFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects QuickLearningCompetenciesFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_QuickLearningCompetenciesFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningCompetenciesFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningCompetenciesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningCompetenciesFragment(UnsafeCasts.<QuickLearningCompetenciesFragment>unsafeCast(this));
    }
  }
}

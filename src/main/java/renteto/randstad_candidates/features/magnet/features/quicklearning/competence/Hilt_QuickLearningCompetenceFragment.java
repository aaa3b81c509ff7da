package renteto.randstad_candidates.features.magnet.features.quicklearning.competence;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import renteto.randstad_candidates.features.base.BaseFragment;

/**
 * Base for QuickLearningCompetenceFragment. BaseFragment owns the component manager and calls
 * inject() when attached; this override injects QuickLearningCompetenceFragment's own fields as
 * well as its base's.
 */
public abstract class Hilt_QuickLearningCompetenceFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_QuickLearningCompetenceFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((QuickLearningCompetenceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickLearningCompetenceFragment(UnsafeCasts.<QuickLearningCompetenceFragment>unsafeCast(this));
    }
  }
}

/*
 * Hands fragment-scoped classes the current fragment typed as
 * QuickLearningCompetenciesContract.View. Hilt's generic Fragment binding is narrowed to the
 * concrete class by the provider, and the binding below then exposes that class as the contract
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencies.QuickLearningCompetenciesFragment;

/**
 * Binds the View that QuickLearningCompetenciesFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenciesFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningCompetenciesFragment.
   */
  @Provides
  static QuickLearningCompetenciesFragment provideQuickLearningCompetenciesFragment(Fragment fragment) {
    // The cast runs only when something in the graph asks for this fragment type or its View.
    return (QuickLearningCompetenciesFragment) fragment;
  }

  /**
   * Uses the provider above as its source, so the View is the same fragment instance being
   * injected.
   */
  @Binds
  abstract QuickLearningCompetenciesContract.View bindQuickLearningCompetenciesContractView(QuickLearningCompetenciesFragment quickLearningCompetenciesFragment);
}

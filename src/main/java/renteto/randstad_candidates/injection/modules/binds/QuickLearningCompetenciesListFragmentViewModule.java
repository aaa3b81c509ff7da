/*
 * Exposes the fragment being injected as QuickLearningCompetenciesListContract.View. It takes two
 * steps: the provider casts Hilt's generic Fragment binding to the concrete list fragment, and the
 * binding below publishes that result under the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competencieslist.QuickLearningCompetenciesListFragment;

/**
 * Binds the View that QuickLearningCompetenciesListFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenciesListFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningCompetenciesListFragment.
   */
  @Provides
  static QuickLearningCompetenciesListFragment provideQuickLearningCompetenciesListFragment(Fragment fragment) {
    // Evaluated only when a dependency on this fragment type or its View is resolved, so the cast
    // happens at that point.
    return (QuickLearningCompetenciesListFragment) fragment;
  }

  /**
   * Depends on the provider above, so the injected View and the fragment are one object.
   */
  @Binds
  abstract QuickLearningCompetenciesListContract.View bindQuickLearningCompetenciesListContractView(QuickLearningCompetenciesListFragment quickLearningCompetenciesListFragment);
}

/*
 * Hands QuickLearningCompetenceFragment to dependencies that ask for
 * QuickLearningCompetenceContract.View. The Fragment that Hilt binds for the fragment being
 * injected is first narrowed to the concrete class, and the abstract method then exposes that same
 * instance as the View, so a presenter in this graph is wired back to its hosting fragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetenceContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.competence.QuickLearningCompetenceFragment;

/**
 * Binds the View that QuickLearningCompetenceFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningCompetenceFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningCompetenceFragment.
   */
  @Provides
  static QuickLearningCompetenceFragment provideQuickLearningCompetenceFragment(Fragment fragment) {
    // Called lazily when the type is requested, so the cast runs at injection and only for graphs
    // that need it.
    return (QuickLearningCompetenceFragment) fragment;
  }

  /**
   * Consumes the provider above; Dagger rejects the build if the fragment class does not implement
   * the View.
   */
  @Binds
  abstract QuickLearningCompetenceContract.View bindQuickLearningCompetenceContractView(QuickLearningCompetenceFragment quickLearningCompetenceFragment);
}

package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.path.QuickLearningPathFragment;

/**
 * Binds the View that QuickLearningPathFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningPathFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningPathFragment.
   */
  @Provides
  static QuickLearningPathFragment provideQuickLearningPathFragment(Fragment fragment) {
    return (QuickLearningPathFragment) fragment;
  }

  @Binds
  abstract QuickLearningPathContract.View bindQuickLearningPathContractView(QuickLearningPathFragment quickLearningPathFragment);
}

package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.video.QuickLearningVideoFragment;

/**
 * Binds the View that QuickLearningVideoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningVideoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningVideoFragment.
   */
  @Provides
  static QuickLearningVideoFragment provideQuickLearningVideoFragment(Fragment fragment) {
    return (QuickLearningVideoFragment) fragment;
  }

  @Binds
  abstract QuickLearningVideoContract.View bindQuickLearningVideoContractView(QuickLearningVideoFragment quickLearningVideoFragment);
}

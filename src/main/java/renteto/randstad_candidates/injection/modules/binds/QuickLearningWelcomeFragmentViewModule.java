package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomeContract;
import renteto.randstad_candidates.features.magnet.features.quicklearning.welcome.QuickLearningWelcomeFragment;

/**
 * Binds the View that QuickLearningWelcomeFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class QuickLearningWelcomeFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a QuickLearningWelcomeFragment.
   */
  @Provides
  static QuickLearningWelcomeFragment provideQuickLearningWelcomeFragment(Fragment fragment) {
    return (QuickLearningWelcomeFragment) fragment;
  }

  @Binds
  abstract QuickLearningWelcomeContract.View bindQuickLearningWelcomeContractView(QuickLearningWelcomeFragment quickLearningWelcomeFragment);
}

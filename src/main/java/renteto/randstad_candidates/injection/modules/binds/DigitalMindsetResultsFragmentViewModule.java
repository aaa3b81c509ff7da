package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsContract;
import renteto.randstad_candidates.features.digitalmindset.results.DigitalMindsetResultsFragment;

/**
 * Binds the View that DigitalMindsetResultsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DigitalMindsetResultsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a DigitalMindsetResultsFragment.
   */
  @Provides
  static DigitalMindsetResultsFragment provideDigitalMindsetResultsFragment(Fragment fragment) {
    return (DigitalMindsetResultsFragment) fragment;
  }

  @Binds
  abstract DigitalMindsetResultsContract.View bindDigitalMindsetResultsContractView(DigitalMindsetResultsFragment digitalMindsetResultsFragment);
}

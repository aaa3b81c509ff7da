package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterFragment;

/**
 * Binds the View that JobTypeFilterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobTypeFilterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a JobTypeFilterFragment.
   */
  @Provides
  static JobTypeFilterFragment provideJobTypeFilterFragment(Fragment fragment) {
    return (JobTypeFilterFragment) fragment;
  }

  @Binds
  abstract JobTypeFilterContract.View bindJobTypeFilterContractView(JobTypeFilterFragment jobTypeFilterFragment);
}

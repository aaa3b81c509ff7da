package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListFragment;

/**
 * Binds the View that JobtypeSearchListFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeSearchListFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a JobtypeSearchListFragment.
   */
  @Provides
  static JobtypeSearchListFragment provideJobtypeSearchListFragment(Fragment fragment) {
    return (JobtypeSearchListFragment) fragment;
  }

  @Binds
  abstract JobtypeSearchListContract.View bindJobtypeSearchListContractView(JobtypeSearchListFragment jobtypeSearchListFragment);
}

package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.search.JobtypeSearchContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.search.JobtypeSearchFragment;

/**
 * Binds the View that JobtypeSearchFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeSearchFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a JobtypeSearchFragment.
   */
  @Provides
  static JobtypeSearchFragment provideJobtypeSearchFragment(Fragment fragment) {
    return (JobtypeSearchFragment) fragment;
  }

  @Binds
  abstract JobtypeSearchContract.View bindJobtypeSearchContractView(JobtypeSearchFragment jobtypeSearchFragment);
}

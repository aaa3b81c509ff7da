package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.main.JobtypeMainContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.main.JobtypeMainFragment;

/**
 * Binds the View that JobtypeMainFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeMainFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a JobtypeMainFragment.
   */
  @Provides
  static JobtypeMainFragment provideJobtypeMainFragment(Fragment fragment) {
    return (JobtypeMainFragment) fragment;
  }

  @Binds
  abstract JobtypeMainContract.View bindJobtypeMainContractView(JobtypeMainFragment jobtypeMainFragment);
}

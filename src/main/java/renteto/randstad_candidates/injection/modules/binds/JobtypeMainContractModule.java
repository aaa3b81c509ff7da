/*
 * Binds the job-type wizard's main-screen Presenter contract to JobtypeMainPresenter in fragment
 * components, alongside the module that casts the injecting fragment to JobtypeMainFragment.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.main.JobtypeMainContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.main.JobtypeMainPresenter;

/**
 * Binds Presenter to JobtypeMainPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeMainContractModule {
  /**
   * Unscoped, so each request gets a fresh JobtypeMainPresenter unless the class declares a scope.
   */
  @Binds
  abstract JobtypeMainContract.Presenter bindPresenter(JobtypeMainPresenter jobtypeMainPresenter);
}

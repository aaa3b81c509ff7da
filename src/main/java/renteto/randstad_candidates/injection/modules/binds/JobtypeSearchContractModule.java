/*
 * Supplies the job-type search Presenter contract as JobtypeSearchPresenter to fragment
 * components, paired with the binding that exposes JobtypeSearchFragment as its View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.search.JobtypeSearchContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.search.JobtypeSearchPresenter;

/**
 * Binds Presenter to JobtypeSearchPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeSearchContractModule {
  /**
   * Presenter and View meet only through JobtypeSearchContract, so swapping the implementation
   * means changing only this parameter type.
   */
  @Binds
  abstract JobtypeSearchContract.Presenter bindPresenter(JobtypeSearchPresenter jobtypeSearchPresenter);
}

/*
 * Makes JobtypeSearchListPresenter the answer to every fragment-level request for the search-list
 * Presenter contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListContract;
import renteto.randstad_candidates.features.wizards.jobtype.fragment.searchlist.JobtypeSearchListPresenter;

/**
 * Binds Presenter to JobtypeSearchListPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobtypeSearchListContractModule {
  /**
   * Declaring the same contract key in another FragmentComponent module would make Dagger report a
   * duplicate binding; without a scope, each request builds a new presenter.
   */
  @Binds
  abstract JobtypeSearchListContract.Presenter bindPresenter(JobtypeSearchListPresenter jobtypeSearchListPresenter);
}

/*
 * Lets fragments inject the job-type filter Presenter contract, resolved to
 * JobTypeFilterPresenterImpl, while JobTypeFilterFragment is bound as its View in the same
 * component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterContract;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.jobtypefilter.JobTypeFilterPresenterImpl;

/**
 * Binds Presenter to JobTypeFilterPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class JobTypeFilterContractModule {
  /**
   * Every dependency of JobTypeFilterPresenterImpl must be visible from FragmentComponent or an
   * ancestor component.
   */
  @Binds
  abstract JobTypeFilterContract.Presenter bindPresenter(JobTypeFilterPresenterImpl jobTypeFilterPresenterImpl);
}

/*
 * Makes CvListContract.Presenter injectable from the activity component, and from fragments that
 * activity hosts, without naming the implementing class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListContract;
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListPresenterImpl;

/**
 * Binds Presenter to CvListPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CvListContractModule {
  /**
   * Dagger forwards each Presenter request to CvListPresenterImpl's own binding, which sets how it
   * is built and scoped.
   */
  @Binds
  abstract CvListContract.Presenter bindPresenter(CvListPresenterImpl cvListPresenterImpl);
}

/*
 * Lets classes injected in an activity component receive the CV-list View interface as the
 * CvListActivity itself.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListActivity;
import renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity.CvListContract;

/**
 * Binds the View that CvListActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class CvListActivityViewModule {
  /**
   * The CvListActivity argument must resolve from the activity graph, because this module declares
   * no provider for it.
   */
  @Binds
  abstract CvListContract.View bindCvListContractView(CvListActivity cvListActivity);
}

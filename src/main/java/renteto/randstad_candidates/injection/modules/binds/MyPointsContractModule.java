/*
 * Maps MyPointsContract.Presenter to MyPointsPresenter in Hilt's activity component, so classes
 * injected for that activity get the concrete presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.mypoints.MyPointsContract;
import renteto.randstad_candidates.features.profile.mypoints.MyPointsPresenter;

/**
 * Binds Presenter to MyPointsPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MyPointsContractModule {
  @Binds
  abstract MyPointsContract.Presenter bindPresenter(MyPointsPresenter myPointsPresenter);
}

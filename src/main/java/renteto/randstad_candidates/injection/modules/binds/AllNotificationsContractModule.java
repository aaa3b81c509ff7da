/*
 * Lets code injected through Hilt's fragment component ask for the all-notifications Presenter
 * interface and receive the implementation class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsContract;
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsPresenterImpl;

/**
 * Binds Presenter to AllNotificationsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AllNotificationsContractModule {
  /**
   * Dagger generates this method, so no body runs; a second Presenter binding in the same
   * component fails at compile time.
   */
  @Binds
  abstract AllNotificationsContract.Presenter bindPresenter(AllNotificationsPresenterImpl allNotificationsPresenterImpl);
}

/*
 * Maps MainNotificationsContract.Presenter to MainNotificationsPresenterImpl in Hilt's fragment
 * component, so fragment-level classes receive the concrete presenter through the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsContract;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsPresenterImpl;

/**
 * Binds Presenter to MainNotificationsPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainNotificationsContractModule {
  @Binds
  abstract MainNotificationsContract.Presenter bindPresenter(MainNotificationsPresenterImpl mainNotificationsPresenterImpl);
}

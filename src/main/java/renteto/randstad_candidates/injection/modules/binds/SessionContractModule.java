/*
 * Lets injections in an activity's Hilt component, or in its child components, request
 * SessionContract.Presenter and receive SessionPresenterImpl without naming the concrete class.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.session.activity.SessionContract;
import renteto.randstad_candidates.features.login.session.activity.SessionPresenterImpl;

/**
 * Binds Presenter to SessionPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class SessionContractModule {
  /**
   * Dagger aliases the interface to the implementation's own binding, which must exist in the
   * graph or the component fails to build.
   */
  @Binds
  abstract SessionContract.Presenter bindPresenter(SessionPresenterImpl sessionPresenterImpl);
}

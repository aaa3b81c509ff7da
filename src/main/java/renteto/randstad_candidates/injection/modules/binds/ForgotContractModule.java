/*
 * Pairs the forgot-password Presenter contract with ForgotPresenterImpl for activity-level
 * injection, complementing the View binding to ForgotActivity.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.forgot.pass.ForgotContract;
import renteto.randstad_candidates.features.login.forgot.pass.ForgotPresenterImpl;

/**
 * Binds Presenter to ForgotPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ForgotContractModule {
  /**
   * Unscoped, so injecting the contract twice yields two presenters unless ForgotPresenterImpl
   * declares a scope.
   */
  @Binds
  abstract ForgotContract.Presenter bindPresenter(ForgotPresenterImpl forgotPresenterImpl);
}

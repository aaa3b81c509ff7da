/*
 * Activity-level injection sites asking for AccountContract.Presenter receive an
 * AccountPresenterImpl, alongside AccountActivityViewModule, which supplies the matching View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.account.home.AccountContract;
import renteto.randstad_candidates.features.login.account.home.AccountPresenterImpl;

/**
 * Binds Presenter to AccountPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class AccountContractModule {
  @Binds
  abstract AccountContract.Presenter bindPresenter(AccountPresenterImpl accountPresenterImpl);
}

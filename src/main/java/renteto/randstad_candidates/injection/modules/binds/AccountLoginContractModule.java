/*
 * Fragment-level injection sites asking for AccountLoginContract.Presenter get an
 * AccountLoginPresenterImpl, while AccountLoginFragmentViewModule supplies the View from the same
 * fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.account.login.AccountLoginContract;
import renteto.randstad_candidates.features.login.account.login.AccountLoginPresenterImpl;

/**
 * Binds Presenter to AccountLoginPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AccountLoginContractModule {
  /**
   * Delegates to AccountLoginPresenterImpl's own binding, which decides how instances are created
   * and shared.
   */
  @Binds
  abstract AccountLoginContract.Presenter bindPresenter(AccountLoginPresenterImpl accountLoginPresenterImpl);
}

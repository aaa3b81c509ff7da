/*
 * In the fragment component, AccountRegisterContract.Presenter resolves to
 * AccountRegisterPresenterImpl, and AccountRegisterFragmentViewModule supplies the View from the
 * same component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.account.register.AccountRegisterContract;
import renteto.randstad_candidates.features.login.account.register.AccountRegisterPresenterImpl;

/**
 * Binds Presenter to AccountRegisterPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AccountRegisterContractModule {
  /**
   * Adds no instance of its own; requests go straight to AccountRegisterPresenterImpl's binding,
   * so its scope and construction apply.
   */
  @Binds
  abstract AccountRegisterContract.Presenter bindPresenter(AccountRegisterPresenterImpl accountRegisterPresenterImpl);
}

/*
 * Lets injections in a fragment's Hilt component request SessionMailContract.Presenter and receive
 * SessionMailPresenterImpl, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailContract;
import renteto.randstad_candidates.features.login.session.fragment.mail.SessionMailPresenterImpl;

/**
 * Binds Presenter to SessionMailPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionMailContractModule {
  /**
   * Dagger aliases the interface to the implementation's own binding, which must exist in the
   * graph or the component fails to build.
   */
  @Binds
  abstract SessionMailContract.Presenter bindPresenter(SessionMailPresenterImpl sessionMailPresenterImpl);
}

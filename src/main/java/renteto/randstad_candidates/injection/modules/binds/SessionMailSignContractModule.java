/*
 * Lets injections in a fragment's Hilt component request SessionMailSignContract.Presenter and
 * receive SessionMailSignPresenterImpl, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.mailsignin.SessionMailSignContract;
import renteto.randstad_candidates.features.login.session.fragment.mailsignin.SessionMailSignPresenterImpl;

/**
 * Binds Presenter to SessionMailSignPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionMailSignContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the implementation's own binding,
   * which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SessionMailSignContract.Presenter bindPresenter(SessionMailSignPresenterImpl sessionMailSignPresenterImpl);
}

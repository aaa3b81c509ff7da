/*
 * Lets injections in a fragment's Hilt component request SessionGoogleContract.Presenter and
 * receive SessionGooglePresenterImpl, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGoogleContract;
import renteto.randstad_candidates.features.login.session.fragment.google.SessionGooglePresenterImpl;

/**
 * Binds Presenter to SessionGooglePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionGoogleContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the implementation's own binding,
   * which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SessionGoogleContract.Presenter bindPresenter(SessionGooglePresenterImpl sessionGooglePresenterImpl);
}

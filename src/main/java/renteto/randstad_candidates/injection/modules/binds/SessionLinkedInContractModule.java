/*
 * Lets injections in a fragment's Hilt component request SessionLinkedInContract.Presenter and
 * receive SessionLinkedInPresenterImpl, so the fragment depends only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInContract;
import renteto.randstad_candidates.features.login.session.fragment.linkedin.SessionLinkedInPresenterImpl;

/**
 * Binds Presenter to SessionLinkedInPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SessionLinkedInContractModule {
  /**
   * Dagger writes no factory here; it aliases the interface to the implementation's own binding,
   * which must exist in the graph or the component fails to build.
   */
  @Binds
  abstract SessionLinkedInContract.Presenter bindPresenter(SessionLinkedInPresenterImpl sessionLinkedInPresenterImpl);
}

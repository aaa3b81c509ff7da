/*
 * Gives fragments injected by Hilt the clips-welcome Presenter interface, resolved to the concrete
 * presenter.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome.ClipsWelcomeContract;
import renteto.randstad_candidates.features.magnet.features.clips.fragment.welcome.ClipsWelcomePresenterImpl;

/**
 * Binds Presenter to ClipsWelcomePresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ClipsWelcomeContractModule {
  /**
   * This method adds no scope, so whether instances are shared is decided by the implementation's
   * own binding.
   */
  @Binds
  abstract ClipsWelcomeContract.Presenter bindPresenter(ClipsWelcomePresenterImpl clipsWelcomePresenterImpl);
}

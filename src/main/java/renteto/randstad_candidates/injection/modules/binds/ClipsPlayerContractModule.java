/*
 * Binds the clips player Presenter interface in the activity component to its concrete
 * implementation.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsPlayerContract;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsPlayerPresenterImpl;

/**
 * Binds Presenter to ClipsPlayerPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ClipsPlayerContractModule {
  /**
   * Replacing the implementation means changing only this parameter type; callers keep depending
   * on ClipsPlayerContract.Presenter.
   */
  @Binds
  abstract ClipsPlayerContract.Presenter bindPresenter(ClipsPlayerPresenterImpl clipsPlayerPresenterImpl);
}

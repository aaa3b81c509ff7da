/*
 * Maps MagnetLevelUpActivityContract.Presenter to MagnetLevelUpActivityPresenterImpl in Hilt's
 * activity component, so classes injected for that activity receive the concrete presenter through
 * the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivityContract;
import renteto.randstad_candidates.features.magnet.levelup.activity.MagnetLevelUpActivityPresenterImpl;

/**
 * Binds Presenter to MagnetLevelUpActivityPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MagnetLevelUpActivityContractModule {
  @Binds
  abstract MagnetLevelUpActivityContract.Presenter bindPresenter(MagnetLevelUpActivityPresenterImpl magnetLevelUpActivityPresenterImpl);
}

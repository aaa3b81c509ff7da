/*
 * Resolves the level-up screen's Presenter contract to ImpulseLevelUpPresenter in activity
 * components, with ImpulseLevelUpActivity bound as its View by the companion module.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpContract;
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpPresenter;

/**
 * Binds Presenter to ImpulseLevelUpPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ImpulseLevelUpContractModule {
  /**
   * The presenter can inject the View contract, since that binding lives in the same
   * ActivityComponent.
   */
  @Binds
  abstract ImpulseLevelUpContract.Presenter bindPresenter(ImpulseLevelUpPresenter impulseLevelUpPresenter);
}

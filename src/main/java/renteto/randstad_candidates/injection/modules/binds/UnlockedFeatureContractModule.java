/*
 * Makes Hilt supply UnlockedFeaturePresenter wherever a fragment's graph requests the
 * unlocked-feature contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeatureContract;
import renteto.randstad_candidates.features.impulse.features.unlockedfeaturedetail.UnlockedFeaturePresenter;

/**
 * Binds Presenter to UnlockedFeaturePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class UnlockedFeatureContractModule {
  /**
   * Dagger needs its own way to build UnlockedFeaturePresenter. A second binding of this Presenter
   * in FragmentComponent fails as a duplicate.
   */
  @Binds
  abstract UnlockedFeatureContract.Presenter bindPresenter(UnlockedFeaturePresenter unlockedFeaturePresenter);
}

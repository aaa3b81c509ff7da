/*
 * Maps LockedFeatureContract.Presenter to LockedFeaturePresenter in Hilt's fragment component, so
 * fragment-level classes get the concrete presenter through its interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeatureContract;
import renteto.randstad_candidates.features.impulse.features.lockedfeaturedetail.LockedFeaturePresenter;

/**
 * Binds Presenter to LockedFeaturePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class LockedFeatureContractModule {
  /**
   * Each request is forwarded to Dagger's binding for LockedFeaturePresenter, so any scope comes
   * from that class and not from this method.
   */
  @Binds
  abstract LockedFeatureContract.Presenter bindPresenter(LockedFeaturePresenter lockedFeaturePresenter);
}

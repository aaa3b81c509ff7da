/*
 * Binds ReferenceCheckContract.Presenter to ReferenceCheckPresenter in the activity-level Hilt
 * graph, so consumers depend only on the contract interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckContract;
import renteto.randstad_candidates.features.magnet.features.referencecheck.activity.ReferenceCheckPresenter;

/**
 * Binds Presenter to ReferenceCheckPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ReferenceCheckContractModule {
  /**
   * This adds no scope, so the supplied instance lives as long as ReferenceCheckPresenter's own
   * binding allows.
   */
  @Binds
  abstract ReferenceCheckContract.Presenter bindPresenter(ReferenceCheckPresenter referenceCheckPresenter);
}

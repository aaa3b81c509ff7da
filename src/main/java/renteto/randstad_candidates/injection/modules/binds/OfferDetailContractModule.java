/*
 * Binds the offer detail contract's Presenter to OfferDetailPresenter for activity-level
 * injection.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailContract;
import renteto.randstad_candidates.features.myoffers.detail.activity.OfferDetailPresenter;

/**
 * Binds Presenter to OfferDetailPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class OfferDetailContractModule {
  /**
   * Requests for the interface resolve through OfferDetailPresenter's own binding, which Dagger
   * must be able to build.
   */
  @Binds
  abstract OfferDetailContract.Presenter bindPresenter(OfferDetailPresenter offerDetailPresenter);
}

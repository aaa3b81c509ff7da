/*
 * Installs the business-id filter Presenter in the activity component, where its View counterpart
 * is bound as well.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract;
import renteto.randstad_candidates.features.magnet.features.businessidfilter.BusinessIdFilterPresenter;

/**
 * Binds Presenter to BusinessIdFilterPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class BusinessIdFilterContractModule {
  /**
   * The implementation comes from the magnet features package while the contract sits under base,
   * so this binding links the two.
   */
  @Binds
  abstract BusinessIdFilterContract.Presenter bindPresenter(BusinessIdFilterPresenter businessIdFilterPresenter);
}

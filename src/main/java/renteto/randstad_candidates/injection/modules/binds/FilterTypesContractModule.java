/*
 * Installs the filter-types Presenter binding in SingletonComponent, the application-wide
 * component, unlike the activity and fragment presenter modules beside it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesContract;
import renteto.randstad_candidates.features.offers.filterTypes.activity.FilterTypesPresenterImpl;

/**
 * Binds Presenter to FilterTypesPresenterImpl.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class FilterTypesContractModule {
  /**
   * A singleton-level binding cannot depend on anything installed only in activity or fragment
   * components, so FilterTypesPresenterImpl can inject only application-level dependencies.
   */
  @Binds
  abstract FilterTypesContract.Presenter bindPresenter(FilterTypesPresenterImpl filterTypesPresenterImpl);
}

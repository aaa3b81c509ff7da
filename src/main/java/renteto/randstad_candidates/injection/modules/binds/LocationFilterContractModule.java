/*
 * Maps LocationFilterContract.Presenter to FilterFilterPresenterImpl in Hilt's fragment component,
 * so a class injected there gets the concrete presenter through the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.FilterFilterPresenterImpl;
import renteto.randstad_candidates.features.offers.filterTypes.fragment.locationfilter.LocationFilterContract;

/**
 * Binds Presenter to FilterFilterPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class LocationFilterContractModule {
  @Binds
  abstract LocationFilterContract.Presenter bindPresenter(FilterFilterPresenterImpl filterFilterPresenterImpl);
}

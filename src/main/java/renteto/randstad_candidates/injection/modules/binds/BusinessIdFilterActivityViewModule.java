package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.base.businessidfilter.BusinessIdFilterContract;
import renteto.randstad_candidates.features.commons.businessidfilter.BusinessIdFilterActivity;

/**
 * Binds the View that BusinessIdFilterActivity implements to the activity being injected (which
 * BusinessIdFilterGetActivity provides).
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class BusinessIdFilterActivityViewModule {
  @Binds
  abstract BusinessIdFilterContract.View bindBusinessIdFilterContractView(BusinessIdFilterActivity businessIdFilterActivity);
}

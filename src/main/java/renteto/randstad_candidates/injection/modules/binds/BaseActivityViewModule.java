package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.base.BaseActivity;
import renteto.randstad_candidates.features.base.BaseContract;

/**
 * Binds the View that BaseActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class BaseActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a BaseActivity.
   */
  @Provides
  static BaseActivity provideBaseActivity(Activity activity) {
    return (BaseActivity) activity;
  }

  @Binds
  abstract BaseContract.View bindBaseContractView(BaseActivity baseActivity);
}

package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.mypoints.MyPointsActivity;
import renteto.randstad_candidates.features.profile.mypoints.MyPointsContract;

/**
 * Binds the View that MyPointsActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MyPointsActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a MyPointsActivity.
   */
  @Provides
  static MyPointsActivity provideMyPointsActivity(Activity activity) {
    return (MyPointsActivity) activity;
  }

  @Binds
  abstract MyPointsContract.View bindMyPointsContractView(MyPointsActivity myPointsActivity);
}

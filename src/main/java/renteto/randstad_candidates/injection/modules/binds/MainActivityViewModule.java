package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.offers.main.activity.MainActivity;
import renteto.randstad_candidates.features.offers.main.activity.MainContract;

/**
 * Binds the View that MainActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class MainActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a MainActivity.
   */
  @Provides
  static MainActivity provideMainActivity(Activity activity) {
    return (MainActivity) activity;
  }

  @Binds
  abstract MainContract.View bindMainContractView(MainActivity mainActivity);
}

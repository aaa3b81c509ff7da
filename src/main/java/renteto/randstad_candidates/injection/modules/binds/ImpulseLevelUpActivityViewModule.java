package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpActivity;
import renteto.randstad_candidates.features.impulse.levelup.ImpulseLevelUpContract;

/**
 * Binds the View that ImpulseLevelUpActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ImpulseLevelUpActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a ImpulseLevelUpActivity.
   */
  @Provides
  static ImpulseLevelUpActivity provideImpulseLevelUpActivity(Activity activity) {
    return (ImpulseLevelUpActivity) activity;
  }

  @Binds
  abstract ImpulseLevelUpContract.View bindImpulseLevelUpContractView(ImpulseLevelUpActivity impulseLevelUpActivity);
}

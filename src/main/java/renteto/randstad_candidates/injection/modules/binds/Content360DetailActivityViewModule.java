package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.features.content360.detail.activity.Content360DetailActivity;
import renteto.randstad_candidates.features.impulse.features.content360.detail.activity.Content360DetailContract;

/**
 * Binds the View that Content360DetailActivity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class Content360DetailActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a Content360DetailActivity.
   */
  @Provides
  static Content360DetailActivity provideContent360DetailActivity(Activity activity) {
    return (Content360DetailActivity) activity;
  }

  @Binds
  abstract Content360DetailContract.View bindContent360DetailContractView(Content360DetailActivity content360DetailActivity);
}

package renteto.randstad_candidates.injection.modules.binds;

import android.app.Activity;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Activity;
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Contract;

/**
 * Binds the View that Content360Activity implements to the activity being injected.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class Content360ActivityViewModule {
  /**
   * Throws ClassCastException if the activity is not a Content360Activity.
   */
  @Provides
  static Content360Activity provideContent360Activity(Activity activity) {
    return (Content360Activity) activity;
  }

  @Binds
  abstract Content360Contract.View bindContent360ContractView(Content360Activity content360Activity);
}

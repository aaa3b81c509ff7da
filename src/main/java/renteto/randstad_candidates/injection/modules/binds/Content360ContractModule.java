/*
 * Binds the Content360 Presenter interface in the activity component, making it visible to
 * fragments beneath it too.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Contract;
import renteto.randstad_candidates.features.impulse.features.content360.main.activity.Content360Presenter;

/**
 * Binds Presenter to Content360Presenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class Content360ContractModule {
  /**
   * A second Content360Contract.Presenter binding in this component causes a duplicate-binding
   * error at compile time.
   */
  @Binds
  abstract Content360Contract.Presenter bindPresenter(Content360Presenter content360Presenter);
}

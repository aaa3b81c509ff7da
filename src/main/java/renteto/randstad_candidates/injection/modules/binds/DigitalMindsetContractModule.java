/*
 * Gives the DigitalMindset main activity and the fragments it hosts a
 * DigitalMindsetContract.Presenter through the activity component, without naming the
 * implementation.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.digitalmindset.main.activity.DigitalMindsetContract;
import renteto.randstad_candidates.features.digitalmindset.main.activity.DigitalMindsetPresenter;

/**
 * Binds Presenter to DigitalMindsetPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class DigitalMindsetContractModule {
  /**
   * Requests for the interface are forwarded to DigitalMindsetPresenter's own binding.
   */
  @Binds
  abstract DigitalMindsetContract.Presenter bindPresenter(DigitalMindsetPresenter digitalMindsetPresenter);
}

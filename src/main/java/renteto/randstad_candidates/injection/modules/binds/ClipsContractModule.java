/*
 * Supplies the clips Presenter interface to classes injected in the activity component, including
 * fragments beneath it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsContract;
import renteto.randstad_candidates.features.magnet.features.clips.activity.ClipsPresenterImpl;

/**
 * Binds Presenter to ClipsPresenterImpl.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ClipsContractModule {
  /**
   * Dagger resolves the interface to this implementation without running any method body.
   */
  @Binds
  abstract ClipsContract.Presenter bindPresenter(ClipsPresenterImpl clipsPresenterImpl);
}

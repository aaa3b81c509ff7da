/*
 * Makes Hilt supply WishedJobSearchPresenter wherever a fragment's graph requests the wished-job
 * search contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchContract;
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchPresenter;

/**
 * Binds Presenter to WishedJobSearchPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WishedJobSearchContractModule {
  /**
   * WishedJobSearchPresenter must be constructible by Dagger. The unscoped method leaves instance
   * sharing to that class's own scope.
   */
  @Binds
  abstract WishedJobSearchContract.Presenter bindPresenter(WishedJobSearchPresenter wishedJobSearchPresenter);
}

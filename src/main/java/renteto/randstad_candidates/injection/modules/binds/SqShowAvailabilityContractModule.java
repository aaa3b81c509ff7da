/*
 * Makes Hilt supply SqShowAvailabilityPresenter wherever a fragment's graph requests the
 * show-availability contract's Presenter interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityContract;
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityPresenter;

/**
 * Binds Presenter to SqShowAvailabilityPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowAvailabilityContractModule {
  /**
   * Dagger must be able to build SqShowAvailabilityPresenter. The unscoped method leaves instance
   * sharing to that class's own scope.
   */
  @Binds
  abstract SqShowAvailabilityContract.Presenter bindPresenter(SqShowAvailabilityPresenter sqShowAvailabilityPresenter);
}

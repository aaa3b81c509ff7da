/*
 * Lets code injected in a fragment's graph receive SqShowAvailabilityFragment typed as the
 * show-availability contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityContract;
import renteto.randstad_candidates.features.screeningquestions.show.availability.SqShowAvailabilityFragment;

/**
 * Binds the View that SqShowAvailabilityFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqShowAvailabilityFragmentViewModule {
  /**
   * Dagger resolves SqShowAvailabilityFragment from the rest of the FragmentComponent graph.
   * Without a source for it, compilation fails.
   */
  @Binds
  abstract SqShowAvailabilityContract.View bindSqShowAvailabilityContractView(SqShowAvailabilityFragment sqShowAvailabilityFragment);
}

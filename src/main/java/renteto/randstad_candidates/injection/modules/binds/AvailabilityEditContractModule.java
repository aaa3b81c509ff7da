/*
 * Makes the availability-edit Presenter injectable only inside Hilt's fragment component, so
 * activity-level classes cannot request it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditContract;
import renteto.randstad_candidates.features.profile.availability.edit.fragment.AvailabilityEditPresenter;

/**
 * Binds Presenter to AvailabilityEditPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AvailabilityEditContractModule {
  /**
   * Dagger needs AvailabilityEditPresenter itself to be constructible, for example through an
   * injectable constructor, or the graph fails to compile.
   */
  @Binds
  abstract AvailabilityEditContract.Presenter bindPresenter(AvailabilityEditPresenter availabilityEditPresenter);
}

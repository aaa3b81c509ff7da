/*
 * Wires the disabled-feature detail presenter interface to DisabledFeaturePresenter for fragment
 * injection; activity-level classes cannot request it because the binding lives only in the
 * fragment component.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeatureContract;
import renteto.randstad_candidates.features.impulse.features.disabledfeaturedetail.DisabledFeaturePresenter;

/**
 * Binds Presenter to DisabledFeaturePresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class DisabledFeatureContractModule {
  /**
   * Dagger forwards the request; this method builds no object.
   */
  @Binds
  abstract DisabledFeatureContract.Presenter bindPresenter(DisabledFeaturePresenter disabledFeaturePresenter);
}

/*
 * Maps the personal data presenter interface onto its concrete class inside each activity's Hilt
 * graph, so anything depending on ProfilePersonalDataContract.Presenter receives
 * ProfilePersonalDataPresenter without naming it.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.profile.personaldata.display.activity.ProfilePersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.display.activity.ProfilePersonalDataPresenter;

/**
 * Binds Presenter to ProfilePersonalDataPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class ProfilePersonalDataContractModule {
  /**
   * Only an alias: Dagger must find its own way to build ProfilePersonalDataPresenter, and since
   * this method carries no scope, callers share an instance only if that binding is scoped.
   */
  @Binds
  abstract ProfilePersonalDataContract.Presenter bindPresenter(ProfilePersonalDataPresenter profilePersonalDataPresenter);
}

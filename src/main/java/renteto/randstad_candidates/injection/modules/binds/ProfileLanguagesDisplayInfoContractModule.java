/*
 * Maps ProfileLanguagesDisplayInfoContract.Presenter to ProfileLanguagesDisplayInfoPresenter
 * within FragmentComponent, so only fragment graphs can resolve it, while the activity's bindings
 * remain visible to them.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.ProfileLanguagesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.ProfileLanguagesDisplayInfoPresenter;

/**
 * Binds Presenter to ProfileLanguagesDisplayInfoPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileLanguagesDisplayInfoContractModule {
  /**
   * Installing this in ActivityComponent instead would widen it to activity graphs.
   */
  @Binds
  abstract ProfileLanguagesDisplayInfoContract.Presenter bindPresenter(ProfileLanguagesDisplayInfoPresenter profileLanguagesDisplayInfoPresenter);
}

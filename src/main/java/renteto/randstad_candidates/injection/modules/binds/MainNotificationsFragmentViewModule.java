package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsContract;
import renteto.randstad_candidates.features.mainnotifications.fragment.MainNotificationsFragment;

/**
 * Binds the View that MainNotificationsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainNotificationsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainNotificationsFragment.
   */
  @Provides
  static MainNotificationsFragment provideMainNotificationsFragment(Fragment fragment) {
    return (MainNotificationsFragment) fragment;
  }

  @Binds
  abstract MainNotificationsContract.View bindMainNotificationsContractView(MainNotificationsFragment mainNotificationsFragment);
}

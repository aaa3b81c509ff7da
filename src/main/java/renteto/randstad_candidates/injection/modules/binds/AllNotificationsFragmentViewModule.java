package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsContract;
import renteto.randstad_candidates.features.mainnotifications.allnotifications.AllNotificationsFragment;

/**
 * Binds the View that AllNotificationsFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AllNotificationsFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a AllNotificationsFragment.
   */
  @Provides
  static AllNotificationsFragment provideAllNotificationsFragment(Fragment fragment) {
    return (AllNotificationsFragment) fragment;
  }

  @Binds
  abstract AllNotificationsContract.View bindAllNotificationsContractView(AllNotificationsFragment allNotificationsFragment);
}

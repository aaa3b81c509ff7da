/*
 * Supplies ProfileDocumentsFilterInfoContract.View in fragment graphs: Hilt's Fragment binding is
 * narrowed to ProfileDocumentsFilterInfoFragment, and that instance is then returned for every
 * View request.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment.ProfileDocumentsFilterInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.filter.fragment.ProfileDocumentsFilterInfoFragment;

/**
 * Binds the View that ProfileDocumentsFilterInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileDocumentsFilterInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileDocumentsFilterInfoFragment.
   */
  @Provides
  static ProfileDocumentsFilterInfoFragment provideProfileDocumentsFilterInfoFragment(Fragment fragment) {
    // The Fragment here is the one being injected, so the cast succeeds only when
    // ProfileDocumentsFilterInfoFragment itself, or a subclass of it, is that fragment.
    return (ProfileDocumentsFilterInfoFragment) fragment;
  }

  @Binds
  abstract ProfileDocumentsFilterInfoContract.View bindProfileDocumentsFilterInfoContractView(ProfileDocumentsFilterInfoFragment profileDocumentsFilterInfoFragment);
}

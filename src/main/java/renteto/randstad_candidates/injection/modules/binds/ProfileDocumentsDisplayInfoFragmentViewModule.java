/*
 * Exposes ProfileDocumentsDisplayInfoContract.View inside fragment graphs by casting Hilt's
 * default Fragment binding, the fragment being injected, to ProfileDocumentsDisplayInfoFragment
 * and binding that type to the View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.ProfileDocumentsDisplayInfoContract;
import renteto.randstad_candidates.features.profile.workerdata.documents.display.fragment.ProfileDocumentsDisplayInfoFragment;

/**
 * Binds the View that ProfileDocumentsDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileDocumentsDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileDocumentsDisplayInfoFragment.
   */
  @Provides
  static ProfileDocumentsDisplayInfoFragment provideProfileDocumentsDisplayInfoFragment(Fragment fragment) {
    // All Hilt fragments use the same FragmentComponent bindings, so this cast fails whenever a
    // different fragment's graph requests the View or this fragment type.
    return (ProfileDocumentsDisplayInfoFragment) fragment;
  }

  @Binds
  abstract ProfileDocumentsDisplayInfoContract.View bindProfileDocumentsDisplayInfoContractView(ProfileDocumentsDisplayInfoFragment profileDocumentsDisplayInfoFragment);
}

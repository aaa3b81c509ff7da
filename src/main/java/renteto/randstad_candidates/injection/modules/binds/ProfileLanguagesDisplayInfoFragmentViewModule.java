/*
 * Provides ProfileLanguagesDisplayInfoContract.View inside fragment graphs by casting the fragment
 * being injected to ProfileLanguagesDisplayInfoFragment and binding that concrete type to the View
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.ProfileLanguagesDisplayInfoContract;
import renteto.randstad_candidates.features.profile.cv.languages.display.fragment.ProfileLanguagesDisplayInfoFragment;

/**
 * Binds the View that ProfileLanguagesDisplayInfoFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ProfileLanguagesDisplayInfoFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ProfileLanguagesDisplayInfoFragment.
   */
  @Provides
  static ProfileLanguagesDisplayInfoFragment provideProfileLanguagesDisplayInfoFragment(Fragment fragment) {
    // All Hilt fragments use the same FragmentComponent bindings, so requesting this View from any
    // other fragment ends in a ClassCastException here.
    return (ProfileLanguagesDisplayInfoFragment) fragment;
  }

  /**
   * The View handed out is the fragment instance itself.
   */
  @Binds
  abstract ProfileLanguagesDisplayInfoContract.View bindProfileLanguagesDisplayInfoContractView(ProfileLanguagesDisplayInfoFragment profileLanguagesDisplayInfoFragment);
}

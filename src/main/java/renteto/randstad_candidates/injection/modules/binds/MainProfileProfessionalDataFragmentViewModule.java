/*
 * Lets fragment-level code request MainProfileProfessionalDataContract.View and receive the
 * fragment being injected: Hilt supplies the Fragment, the provider casts it to
 * MainProfileProfessionalDataFragment, and @Binds exposes that same object through the contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.careergoals.display.fragment.MainProfileProfessionalDataContract;
import renteto.randstad_candidates.features.profile.careergoals.display.fragment.MainProfileProfessionalDataFragment;

/**
 * Binds the View that MainProfileProfessionalDataFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfileProfessionalDataFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainProfileProfessionalDataFragment.
   */
  @Provides
  static MainProfileProfessionalDataFragment provideMainProfileProfessionalDataFragment(Fragment fragment) {
    // Returns the instance Hilt already holds rather than a copy; the cast runs only when this
    // type or its View is requested.
    return (MainProfileProfessionalDataFragment) fragment;
  }

  /**
   * Delegates to the provider above, so a presenter receiving the View keeps a reference to the
   * live fragment.
   */
  @Binds
  abstract MainProfileProfessionalDataContract.View bindMainProfileProfessionalDataContractView(MainProfileProfessionalDataFragment mainProfileProfessionalDataFragment);
}

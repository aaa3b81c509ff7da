/*
 * Lets fragment-level code request MainProfilePersonalDataContract.View and receive the fragment
 * being injected: Hilt supplies the Fragment, the provider casts it to
 * MainProfilePersonalDataFragment, and @Binds exposes that same object through the contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.profile.personaldata.display.fragment.MainProfilePersonalDataContract;
import renteto.randstad_candidates.features.profile.personaldata.display.fragment.MainProfilePersonalDataFragment;

/**
 * Binds the View that MainProfilePersonalDataFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainProfilePersonalDataFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainProfilePersonalDataFragment.
   */
  @Provides
  static MainProfilePersonalDataFragment provideMainProfilePersonalDataFragment(Fragment fragment) {
    // Returns the existing instance rather than a new one; the cast runs only when this type or
    // its View is requested.
    return (MainProfilePersonalDataFragment) fragment;
  }

  /**
   * Forwards to the provider above, so a presenter taking the View holds the live fragment itself.
   */
  @Binds
  abstract MainProfilePersonalDataContract.View bindMainProfilePersonalDataContractView(MainProfilePersonalDataFragment mainProfilePersonalDataFragment);
}

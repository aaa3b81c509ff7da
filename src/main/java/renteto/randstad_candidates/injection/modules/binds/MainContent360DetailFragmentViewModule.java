/*
 * Lets code in a fragment component ask for MainContent360DetailContract.View and get the fragment
 * being injected: Hilt supplies the Fragment, the provider narrows it by cast, and @Binds exposes
 * that same object through the contract.
 */
package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.impulse.features.content360.detail.fragment.MainContent360DetailContract;
import renteto.randstad_candidates.features.impulse.features.content360.detail.fragment.MainContent360DetailFragment;

/**
 * Binds the View that MainContent360DetailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MainContent360DetailFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a MainContent360DetailFragment.
   */
  @Provides
  static MainContent360DetailFragment provideMainContent360DetailFragment(Fragment fragment) {
    // Returns the instance Hilt already holds rather than a new one; the cast only runs when this
    // type or its View is requested.
    return (MainContent360DetailFragment) fragment;
  }

  /**
   * Forwards to the provider above, so a presenter taking the View holds the live fragment itself.
   */
  @Binds
  abstract MainContent360DetailContract.View bindMainContent360DetailContractView(MainContent360DetailFragment mainContent360DetailFragment);
}

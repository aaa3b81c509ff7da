package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.account.login.AccountLoginFragment;
import renteto.randstad_candidates.features.login.account.login.AccountLoginContract;

/**
 * Binds the View that AccountLoginFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AccountLoginFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a AccountLoginFragment.
   */
  @Provides
  static AccountLoginFragment provideAccountLoginFragment(Fragment fragment) {
    return (AccountLoginFragment) fragment;
  }

  @Binds
  abstract AccountLoginContract.View bindAccountLoginContractView(AccountLoginFragment accountLoginFragment);
}

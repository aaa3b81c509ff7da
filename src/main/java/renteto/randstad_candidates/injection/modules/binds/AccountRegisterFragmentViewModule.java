package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.account.register.AccountRegisterFragment;
import renteto.randstad_candidates.features.login.account.register.AccountRegisterContract;

/**
 * Binds the View that AccountRegisterFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class AccountRegisterFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a AccountRegisterFragment.
   */
  @Provides
  static AccountRegisterFragment provideAccountRegisterFragment(Fragment fragment) {
    return (AccountRegisterFragment) fragment;
  }

  @Binds
  abstract AccountRegisterContract.View bindAccountRegisterContractView(AccountRegisterFragment accountRegisterFragment);
}

package renteto.randstad_candidates.injection.modules.binds;

import androidx.fragment.app.Fragment;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailContract;
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailFragment;

/**
 * Binds the View that ForgotEmailFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ForgotEmailFragmentViewModule {
  /**
   * Throws ClassCastException if the fragment is not a ForgotEmailFragment.
   */
  @Provides
  static ForgotEmailFragment provideForgotEmailFragment(Fragment fragment) {
    return (ForgotEmailFragment) fragment;
  }

  @Binds
  abstract ForgotEmailContract.View bindForgotEmailContractView(ForgotEmailFragment forgotEmailFragment);
}

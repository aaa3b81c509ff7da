/*
 * Binds the forgot-email fragment's Presenter contract to ForgotEmailPresenter inside fragment
 * components, next to the module that exposes ForgotEmailFragment as the contract's View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailContract;
import renteto.randstad_candidates.features.login.forgot.email.fragment.ForgotEmailPresenter;

/**
 * Binds Presenter to ForgotEmailPresenter.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class ForgotEmailContractModule {
  @Binds
  abstract ForgotEmailContract.Presenter bindPresenter(ForgotEmailPresenter forgotEmailPresenter);
}

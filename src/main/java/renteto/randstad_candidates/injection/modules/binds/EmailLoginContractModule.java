/*
 * Supplies the email-login Presenter contract as EmailLoginPresenter in activity components,
 * alongside the binding that makes EmailLoginActivity its View.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginContract;
import renteto.randstad_candidates.features.login.emaillogin.EmailLoginPresenter;

/**
 * Binds Presenter to EmailLoginPresenter.
 */
@Module
@InstallIn(ActivityComponent.class)
public abstract class EmailLoginContractModule {
  @Binds
  abstract EmailLoginContract.Presenter bindPresenter(EmailLoginPresenter emailLoginPresenter);
}

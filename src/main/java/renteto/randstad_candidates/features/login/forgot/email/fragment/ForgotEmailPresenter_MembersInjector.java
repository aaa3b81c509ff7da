/*
 * Sets four fields of a ForgotEmailPresenter, one static setter per field: its view, forgot-email
 * interactor, string manager and config manager. Each setter assigns the field directly, so those
 * fields must be visible within this package, and each value, null included, is stored unchanged.
 */
package renteto.randstad_candidates.features.login.forgot.email.fragment;

import renteto.randstad_candidates.interactor.email.ForgotEmailInteractorImpl;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public abstract class ForgotEmailPresenter_MembersInjector {
  public static void injectView(ForgotEmailPresenter instance, ForgotEmailContract.View view) {
    instance.view = view;
  }

  /**
   * The interactor is typed as the concrete ForgotEmailInteractorImpl, so only that class or a
   * subclass can be passed.
   */
  public static void injectForgotEmailInteractorImpl(ForgotEmailPresenter instance,
      ForgotEmailInteractorImpl forgotEmailInteractorImpl) {
    instance.forgotEmailInteractorImpl = forgotEmailInteractorImpl;
  }

  public static void injectStringManager(ForgotEmailPresenter instance, StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectRandstadConfigManager(ForgotEmailPresenter instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}

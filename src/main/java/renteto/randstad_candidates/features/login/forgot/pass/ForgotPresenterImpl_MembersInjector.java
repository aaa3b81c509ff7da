/*
 * Assigns the forgot interactor, the string manager and the config manager directly to fields of
 * an existing presenter. ForgotPresenterImpl_Factory passes only the view to the constructor, so
 * these fields are unset while the constructor runs and are usable only after these methods are
 * called. The fields must be non-private for these direct writes.
 */
package renteto.randstad_candidates.features.login.forgot.pass;

import renteto.randstad_candidates.interactor.ForgotInteractorImpl;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.StringManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class ForgotPresenterImpl_MembersInjector {
  public static void injectForgotInteractor(ForgotPresenterImpl instance,
      ForgotInteractorImpl forgotInteractor) {
    instance.forgotInteractor = forgotInteractor;
  }

  public static void injectStringManager(ForgotPresenterImpl instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectRandstadConfigManager(ForgotPresenterImpl instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }
}

package renteto.randstad_candidates.features.splash;

public abstract class SplashActivity_MembersInjector {
  /**
   * Injects dependencies into the setter/property for SplashActivity.splashPresenter.
   */
  public static void injectSplashPresenter(SplashActivity instance,
      SplashContract.Presenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}

/*
 * Makes WizardVideoInfoPresenter objects without arguments. create returns a single shared
 * factory, and get builds a new presenter on every call.
 */
package renteto.randstad_candidates.features.wizards.video.info;

import javax.inject.Provider;

public final class WizardVideoInfoPresenter_Factory implements Provider<WizardVideoInfoPresenter> {
  @Override
  public WizardVideoInfoPresenter get() {
    return newInstance();
  }

  public static WizardVideoInfoPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardVideoInfoPresenter newInstance() {
    return new WizardVideoInfoPresenter();
  }

  /**
   * Lazily holds the shared factory, initialized on first use.
   */
  private static final class InstanceHolder {
    private static final WizardVideoInfoPresenter_Factory INSTANCE = new WizardVideoInfoPresenter_Factory();
  }
}

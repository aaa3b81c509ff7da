/*
 * Makes WizardVideoExamplePresenter objects with no constructor arguments. create hands out a
 * single shared factory, and get returns a fresh presenter on each call.
 */
package renteto.randstad_candidates.features.wizards.video.example;

import javax.inject.Provider;

public final class WizardVideoExamplePresenter_Factory implements Provider<WizardVideoExamplePresenter> {
  @Override
  public WizardVideoExamplePresenter get() {
    return newInstance();
  }

  public static WizardVideoExamplePresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardVideoExamplePresenter newInstance() {
    return new WizardVideoExamplePresenter();
  }

  /**
   * Lazily holds the one factory, built when create first touches it.
   */
  private static final class InstanceHolder {
    private static final WizardVideoExamplePresenter_Factory INSTANCE = new WizardVideoExamplePresenter_Factory();
  }
}

/*
 * Creates WizardVideoCameraPresenterImpl objects that need no constructor arguments. create always
 * returns one shared factory, while get builds a new presenter on every call.
 */
package renteto.randstad_candidates.features.wizards.video.camera;

import javax.inject.Provider;

public final class WizardVideoCameraPresenterImpl_Factory implements Provider<WizardVideoCameraPresenterImpl> {
  @Override
  public WizardVideoCameraPresenterImpl get() {
    return newInstance();
  }

  public static WizardVideoCameraPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WizardVideoCameraPresenterImpl newInstance() {
    return new WizardVideoCameraPresenterImpl();
  }

  /**
   * The JVM initializes this holder when create first reads INSTANCE, so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WizardVideoCameraPresenterImpl_Factory INSTANCE = new WizardVideoCameraPresenterImpl_Factory();
  }
}

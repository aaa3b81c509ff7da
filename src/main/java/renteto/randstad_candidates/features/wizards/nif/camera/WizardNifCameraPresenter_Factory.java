/*
 * A provider that builds a new WizardNifCameraPresenter on each get call with the no-argument
 * constructor, leaving its view field to WizardNifCameraPresenter_MembersInjector.
 */
package renteto.randstad_candidates.features.wizards.nif.camera;

import javax.inject.Provider;

public final class WizardNifCameraPresenter_Factory implements Provider<WizardNifCameraPresenter> {
  @Override
  public WizardNifCameraPresenter get() {
    return newInstance();
  }

  public static WizardNifCameraPresenter newInstance() {
    return new WizardNifCameraPresenter();
  }
}

/*
 * Creates a WizardVideoUploadPresenterImpl with its no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.video.upload;

import javax.inject.Provider;

public final class WizardVideoUploadPresenterImpl_Factory implements Provider {
  @Override
  public WizardVideoUploadPresenterImpl get() {
    // Each call builds a new, separate presenter, and no fields are injected here.
    return newInstance();
  }

  public static WizardVideoUploadPresenterImpl newInstance() {
    return new WizardVideoUploadPresenterImpl();
  }
}

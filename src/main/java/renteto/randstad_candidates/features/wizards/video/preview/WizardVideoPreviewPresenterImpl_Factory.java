/*
 * Creates a WizardVideoPreviewPresenterImpl with its no-argument constructor.
 */
package renteto.randstad_candidates.features.wizards.video.preview;

import javax.inject.Provider;

public final class WizardVideoPreviewPresenterImpl_Factory implements Provider {
  @Override
  public WizardVideoPreviewPresenterImpl get() {
    // Each call builds a new, separate presenter, and no fields are injected here.
    return newInstance();
  }

  public static WizardVideoPreviewPresenterImpl newInstance() {
    return new WizardVideoPreviewPresenterImpl();
  }
}

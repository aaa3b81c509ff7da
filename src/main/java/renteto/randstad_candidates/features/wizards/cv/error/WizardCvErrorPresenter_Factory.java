/*
 * Static factory that builds a WizardCvErrorPresenter through its no-argument constructor, taking
 * no dependencies.
 */
package renteto.randstad_candidates.features.wizards.cv.error;

import dagger.internal.Provider;

public abstract class WizardCvErrorPresenter_Factory implements Provider {
  public static WizardCvErrorPresenter newInstance() {
    return new WizardCvErrorPresenter();
  }
}

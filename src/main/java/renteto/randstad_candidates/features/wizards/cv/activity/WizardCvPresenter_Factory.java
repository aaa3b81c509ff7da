/*
 * Static factory that builds a WizardCvPresenter through its no-argument constructor, taking no
 * dependencies.
 */
package renteto.randstad_candidates.features.wizards.cv.activity;

import dagger.internal.Provider;

public abstract class WizardCvPresenter_Factory implements Provider {
  public static WizardCvPresenter newInstance() {
    return new WizardCvPresenter();
  }
}

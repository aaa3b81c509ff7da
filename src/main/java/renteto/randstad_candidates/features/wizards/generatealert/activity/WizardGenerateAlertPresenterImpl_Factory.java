/*
 * Static factory that builds a WizardGenerateAlertPresenterImpl from a
 * WizardGenerateAlertContract.View handed to its constructor, so the caller must supply the view
 * before the presenter exists.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity;

import dagger.internal.Provider;

public abstract class WizardGenerateAlertPresenterImpl_Factory implements Provider {
  public static WizardGenerateAlertPresenterImpl newInstance(WizardGenerateAlertContract.View view) {
    return new WizardGenerateAlertPresenterImpl(view);
  }
}

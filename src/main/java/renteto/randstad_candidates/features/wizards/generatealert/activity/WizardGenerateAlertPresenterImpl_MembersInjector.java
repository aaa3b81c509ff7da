/*
 * Static helper that sets a WizardGenerateAlertPresenterImpl's ratingManager field; the view is
 * not set here, because the factory already passes it to the constructor.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity;

import renteto.randstad_candidates.utils.managers.RatingManager;

public abstract class WizardGenerateAlertPresenterImpl_MembersInjector {
  public static void injectRatingManager(WizardGenerateAlertPresenterImpl instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}

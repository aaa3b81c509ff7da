/*
 * Assigns ratingManager on an already constructed presenter, writing the protected field directly
 * from within the same package.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import renteto.randstad_candidates.utils.managers.RatingManager;

public final class WizardCvBuilderPresenterImpl_MembersInjector {
    public static void injectRatingManager(WizardCvBuilderPresenterImpl instance, RatingManager ratingManager) {
        instance.ratingManager = ratingManager;
    }
}

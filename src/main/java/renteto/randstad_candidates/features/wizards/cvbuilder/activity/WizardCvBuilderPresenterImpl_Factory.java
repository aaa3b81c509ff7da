/*
 * Creates presenter instances for dependency injection: newInstance forwards the view and
 * interactor to the constructor, and get calls it with null for both, leaving ratingManager to
 * member injection.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.wizards.cvbuilder.WizardCvBuilderInteractorImpl;

public final class WizardCvBuilderPresenterImpl_Factory implements Provider<WizardCvBuilderPresenterImpl> {
    @Override
    public WizardCvBuilderPresenterImpl get() {
        return newInstance(null, null);
    }

    public static WizardCvBuilderPresenterImpl newInstance(WizardCvBuilderContract.View view, WizardCvBuilderInteractorImpl cvBuilderInteractor) {
        return new WizardCvBuilderPresenterImpl(view, cvBuilderInteractor);
    }
}

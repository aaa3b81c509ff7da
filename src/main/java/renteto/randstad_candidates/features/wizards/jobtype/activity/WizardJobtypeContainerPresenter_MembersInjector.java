/*
 * Static setters that fill the container presenter's view and profile CV interactor fields. The
 * factory builds the presenter empty, so both fields stay null until these run.
 */
package renteto.randstad_candidates.features.wizards.jobtype.activity;

import renteto.randstad_candidates.interactor.profile.cv.ProfileCvInteractorImpl;

public final class WizardJobtypeContainerPresenter_MembersInjector {
  public static void injectView(WizardJobtypeContainerPresenter instance,
      WizardJobtypeContainerContract.View view) {
    instance.view = view;
  }

  public static void injectProfileCvInteractorImpl(WizardJobtypeContainerPresenter instance,
      ProfileCvInteractorImpl profileCvInteractorImpl) {
    instance.profileCvInteractorImpl = profileCvInteractorImpl;
  }
}

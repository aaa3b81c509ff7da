/*
 * Assigns the interactor to the presenter's package-visible @Inject field. The factory's
 * constructor call leaves that field null until this runs.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;

public final class WizardSummaryPresenterImpl_MembersInjector {
  public static void injectMyProfileInteractor(WizardSummaryPresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}

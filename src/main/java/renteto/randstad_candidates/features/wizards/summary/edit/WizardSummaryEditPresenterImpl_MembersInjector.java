/*
 * Assigns the presenter's two interactor fields, which the constructor leaves unset. These
 * assignments must happen before `onStart` fetches the candidate or `onSaveSummaryClick` saves the
 * summary.
 */
package renteto.randstad_candidates.features.wizards.summary.edit;

import renteto.randstad_candidates.interactor.ProfileEditInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;

public final class WizardSummaryEditPresenterImpl_MembersInjector {
  public static void injectProfileEditInteractor(WizardSummaryEditPresenterImpl instance,
      ProfileEditInteractor profileEditInteractor) {
    instance.profileEditInteractor = profileEditInteractor;
  }

  public static void injectMyProfileInteractor(WizardSummaryEditPresenterImpl instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}

/*
 * Holds the field-injection steps for EditContractDataPresenter, each static method writing one
 * dependency into a package-visible field of an already built presenter. The factory creates the
 * presenter with no arguments, and these methods then supply the view, string manager, interactors
 * and preferences manager. Until they have run, each of those fields still has its default value.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.edit.fragment.contractdata;

import renteto.randstad_candidates.interactor.ProfileInteractorImpl;
import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;
import renteto.randstad_candidates.interactor.workerdata.contractdata.EditContractDataInteractor;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class EditContractDataPresenter_MembersInjector {
  /**
   * The presenter keeps whatever object the component binds to the contract's View, so it reaches
   * the screen only through that interface.
   */
  public static void injectView(EditContractDataPresenter instance, EditContractDataContract.View view) {
    instance.view = view;
  }

  public static void injectStringManager(EditContractDataPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectEditContractDataInteractor(EditContractDataPresenter instance,
      EditContractDataInteractor editContractDataInteractor) {
    instance.editContractDataInteractor = editContractDataInteractor;
  }

  /**
   * The parameter is the concrete ProfileInteractorImpl class, so the presenter's field must be
   * able to hold that type.
   */
  public static void injectProfileInteractor(EditContractDataPresenter instance,
      ProfileInteractorImpl profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectPreferencesManager(EditContractDataPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  /**
   * Like the profile interactor, this takes the concrete SessionAccountInteractorImpl class rather
   * than an interface.
   */
  public static void injectSessionAccountInteractor(EditContractDataPresenter instance,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    instance.sessionAccountInteractor = sessionAccountInteractor;
  }
}

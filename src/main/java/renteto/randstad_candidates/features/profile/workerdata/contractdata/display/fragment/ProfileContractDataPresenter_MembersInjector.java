/*
 * Static setters that fill the seven dependency fields of ProfileContractDataPresenter: its view,
 * the candidate info and preferences managers, the contract data, documents and profile
 * interactors, and the string manager. The factory constructs the presenter with no arguments, so
 * each field must be assigned before the presenter reads it. Every setter is a plain assignment
 * with no null check, and calling one twice keeps the last value.
 */
package renteto.randstad_candidates.features.profile.workerdata.contractdata.display.fragment;

import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.workerdata.DocumentsInteractorImpl;
import renteto.randstad_candidates.interactor.workerdata.ContractDataInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class ProfileContractDataPresenter_MembersInjector {
  public static void injectContractView(ProfileContractDataPresenter instance,
      ProfileContractDataContract.View contractView) {
    instance.contractView = contractView;
  }

  public static void injectCandidateInfoManager(ProfileContractDataPresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectPreferencesManager(ProfileContractDataPresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectContractDataInteractor(ProfileContractDataPresenter instance,
      ContractDataInteractor contractDataInteractor) {
    instance.contractDataInteractor = contractDataInteractor;
  }

  /**
   * Takes the concrete DocumentsInteractorImpl type rather than an interface, so any substitute
   * must be that class or extend it.
   */
  public static void injectDocumentsInteractor(ProfileContractDataPresenter instance,
      DocumentsInteractorImpl documentsInteractor) {
    instance.documentsInteractor = documentsInteractor;
  }

  public static void injectStringManager(ProfileContractDataPresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectMyProfileInteractor(ProfileContractDataPresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }
}

/*
 * Fills the dependencies of a MainImpulsePresenter, one static setter per field: the view, five
 * managers (preferences, candidate info, config, rating and string), three interactors (profile,
 * signature holder and impulse) and a commons remote. Each setter only assigns its argument to the
 * matching field, with no null check. No setter reads another field, so the order of calls does
 * not matter. A presenter is complete only after every setter has run.
 */
package renteto.randstad_candidates.features.impulse.main;

import renteto.randstad_candidates.interactor.impulse.ImpulseInteractor;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.interactor.profile.signatureholder.ProfileSignatureHolderInteractor;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.PreferencesManager;
import renteto.randstad_candidates.utils.managers.RandstadConfigManager;
import renteto.randstad_candidates.utils.managers.RatingManager;
import renteto.randstad_candidates.utils.managers.StringManager;

public final class MainImpulsePresenter_MembersInjector {
  public static void injectView(MainImpulsePresenter instance, MainImpulseContract.View view) {
    instance.view = view;
  }

  public static void injectPreferencesManager(MainImpulsePresenter instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectCandidateInfoManager(MainImpulsePresenter instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectRandstadConfigManager(MainImpulsePresenter instance,
      RandstadConfigManager randstadConfigManager) {
    instance.randstadConfigManager = randstadConfigManager;
  }

  public static void injectRatingManager(MainImpulsePresenter instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectMyProfileInteractor(MainImpulsePresenter instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  /**
   * The parameter type is ProfileSignatureHolderInteractor, but the method and the field are both
   * named profileSignatureInteractor.
   */
  public static void injectProfileSignatureInteractor(MainImpulsePresenter instance,
      ProfileSignatureHolderInteractor profileSignatureInteractor) {
    instance.profileSignatureInteractor = profileSignatureInteractor;
  }

  public static void injectImpulseInteractor(MainImpulsePresenter instance,
      ImpulseInteractor impulseInteractor) {
    instance.impulseInteractor = impulseInteractor;
  }

  public static void injectStringManager(MainImpulsePresenter instance,
      StringManager stringManager) {
    instance.stringManager = stringManager;
  }

  /**
   * This setter takes the concrete CommonsRemoteImpl class, not an interface, so the field can
   * only hold that type or a subclass of it.
   */
  public static void injectCommonsRemote(MainImpulsePresenter instance,
      CommonsRemoteImpl commonsRemote) {
    instance.commonsRemote = commonsRemote;
  }
}

/*
 * Six static setters, one for each dependency of a SplashWorker: the job-type, check-in, profile
 * and courses interactors, plus the menu and candidate-info managers. Each writes a single field
 * of an already constructed worker and does nothing else, so they can run in any order. The splash
 * worker factory calls all six right after constructing the worker. A field whose setter never
 * runs keeps its earlier value, which is null for a fresh instance.
 */
package renteto.randstad_candidates.repository.workers;

import renteto.randstad_candidates.interactor.CandidateJobTypeAssignedInteractorImpl;
import renteto.randstad_candidates.interactor.MyCoursesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileCheckInInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;

public abstract class SplashWorker_MembersInjector {
  public static void injectCandidateJobTypeAssignedInteractor(SplashWorker instance,
      CandidateJobTypeAssignedInteractorImpl candidateJobTypeAssignedInteractor) {
    instance.candidateJobTypeAssignedInteractor = candidateJobTypeAssignedInteractor;
  }

  public static void injectCheckInInteractor(SplashWorker instance,
      ProfileCheckInInteractorImpl checkInInteractor) {
    instance.checkInInteractor = checkInInteractor;
  }

  public static void injectMyProfileInteractor(SplashWorker instance,
      MyProfileInteractor myProfileInteractor) {
    instance.myProfileInteractor = myProfileInteractor;
  }

  public static void injectMyCoursesInteractor(SplashWorker instance,
      MyCoursesInteractorImpl myCoursesInteractor) {
    instance.myCoursesInteractor = myCoursesInteractor;
  }

  public static void injectMenuManager(SplashWorker instance, MenuManager menuManager) {
    instance.menuManager = menuManager;
  }

  public static void injectCandidateInfoManager(SplashWorker instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }
}

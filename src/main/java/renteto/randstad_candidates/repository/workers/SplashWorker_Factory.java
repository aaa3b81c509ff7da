/*
 * Produces SplashWorker instances. The context and parameters supplied for each run go to the
 * constructor, then six dependencies are fetched from their stored providers and written into the
 * worker's fields. The providers are kept from construction, or from the static create helper, and
 * are read again on every get call. Each worker therefore receives whatever its providers return
 * at that moment.
 */
package renteto.randstad_candidates.repository.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

import renteto.randstad_candidates.interactor.CandidateJobTypeAssignedInteractorImpl;
import renteto.randstad_candidates.interactor.MyCoursesInteractorImpl;
import renteto.randstad_candidates.interactor.ProfileCheckInInteractorImpl;
import renteto.randstad_candidates.interactor.profile.MyProfileInteractor;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;
import renteto.randstad_candidates.utils.managers.MenuManager;

/**
 * Assisted factory for SplashWorker: the context and parameters come from WorkManager, the six
 * injected fields from their providers.
 */
public final class SplashWorker_Factory {
  /**
   * Providers are held instead of resolved values, so each dependency is looked up per worker
   * rather than once when the factory is built.
   */
  private final Provider<MyCoursesInteractorImpl> myCoursesInteractorProvider;

  private final Provider<MenuManager> menuManagerProvider;

  private final Provider<CandidateInfoManager> candidateInfoManagerProvider;

  private final Provider<ProfileCheckInInteractorImpl> checkInInteractorProvider;

  private final Provider<CandidateJobTypeAssignedInteractorImpl> candidateJobTypeAssignedInteractorProvider;

  private final Provider<MyProfileInteractor> myProfileInteractorProvider;

  /**
   * Only stores the six providers; none of them is called until get runs.
   */
  public SplashWorker_Factory(Provider<MyCoursesInteractorImpl> myCoursesInteractorProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<CandidateInfoManager> candidateInfoManagerProvider,
      Provider<ProfileCheckInInteractorImpl> checkInInteractorProvider,
      Provider<CandidateJobTypeAssignedInteractorImpl> candidateJobTypeAssignedInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    this.myCoursesInteractorProvider = myCoursesInteractorProvider;
    this.menuManagerProvider = menuManagerProvider;
    this.candidateInfoManagerProvider = candidateInfoManagerProvider;
    this.checkInInteractorProvider = checkInInteractorProvider;
    this.candidateJobTypeAssignedInteractorProvider = candidateJobTypeAssignedInteractorProvider;
    this.myProfileInteractorProvider = myProfileInteractorProvider;
  }

  /**
   * Construction has to come first because the setters need an instance. The six injections then
   * run in a fixed order, with one provider call each, and the worker is returned with every
   * injected field populated.
   */
  public SplashWorker get(Context context, WorkerParameters workerParameters) {
    SplashWorker instance = newInstance(context, workerParameters);
    SplashWorker_MembersInjector.injectMyCoursesInteractor(instance, myCoursesInteractorProvider.get());
    SplashWorker_MembersInjector.injectMenuManager(instance, menuManagerProvider.get());
    SplashWorker_MembersInjector.injectCandidateInfoManager(instance, candidateInfoManagerProvider.get());
    SplashWorker_MembersInjector.injectCheckInInteractor(instance, checkInInteractorProvider.get());
    SplashWorker_MembersInjector.injectCandidateJobTypeAssignedInteractor(instance, candidateJobTypeAssignedInteractorProvider.get());
    SplashWorker_MembersInjector.injectMyProfileInteractor(instance, myProfileInteractorProvider.get());
    return instance;
  }

  /**
   * Static shortcut equivalent to the constructor, taking the providers in the same order.
   */
  public static SplashWorker_Factory create(
      Provider<MyCoursesInteractorImpl> myCoursesInteractorProvider,
      Provider<MenuManager> menuManagerProvider,
      Provider<CandidateInfoManager> candidateInfoManagerProvider,
      Provider<ProfileCheckInInteractorImpl> checkInInteractorProvider,
      Provider<CandidateJobTypeAssignedInteractorImpl> candidateJobTypeAssignedInteractorProvider,
      Provider<MyProfileInteractor> myProfileInteractorProvider) {
    return new SplashWorker_Factory(myCoursesInteractorProvider, menuManagerProvider, candidateInfoManagerProvider, checkInInteractorProvider, candidateJobTypeAssignedInteractorProvider, myProfileInteractorProvider);
  }

  /**
   * Builds a bare worker with all six injected fields unset; callers that bypass get must apply
   * the setters themselves.
   */
  public static SplashWorker newInstance(Context context, WorkerParameters workerParameters) {
    return new SplashWorker(context, workerParameters);
  }
}

/*
 * Static helpers that each assign one dependency directly to a JobTypeMainInteractor field: the
 * two profile remotes, the buckets remote and the candidate info manager. They do no checks and
 * return nothing, and each call overwrites the field's earlier value. The fields must be reachable
 * from this package. The interactor holds a dependency only after its matching method has run.
 */
package renteto.randstad_candidates.interactor.wizards.jobtype;

import renteto.randstad_candidates.repository.remotes.BucketsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileV2RemoteImpl;
import renteto.randstad_candidates.utils.managers.CandidateInfoManager;

public final class JobTypeMainInteractor_MembersInjector {
  public static void injectMyProfileV2RemoteImpl(JobTypeMainInteractor instance,
      MyProfileV2RemoteImpl myProfileV2RemoteImpl) {
    instance.myProfileV2RemoteImpl = myProfileV2RemoteImpl;
  }

  public static void injectMyProfileRemoteImpl(JobTypeMainInteractor instance,
      MyProfileRemoteImpl myProfileRemoteImpl) {
    instance.myProfileRemoteImpl = myProfileRemoteImpl;
  }

  public static void injectCandidateInfoManager(JobTypeMainInteractor instance,
      CandidateInfoManager candidateInfoManager) {
    instance.candidateInfoManager = candidateInfoManager;
  }

  public static void injectBucketsRemote(JobTypeMainInteractor instance,
      BucketsRemoteImpl bucketsRemote) {
    instance.bucketsRemote = bucketsRemote;
  }
}

/*
 * Creates a CandidateJobTypeAssignedInteractorImpl with the candidates remote as its constructor
 * argument; the profile remote is assigned separately afterwards by field injection.
 */
package renteto.randstad_candidates.interactor;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;

public abstract class CandidateJobTypeAssignedInteractorImpl_Factory implements Provider {
  public static CandidateJobTypeAssignedInteractorImpl newInstance(CandidatesRemoteImpl candidatesRemote) {
    return new CandidateJobTypeAssignedInteractorImpl(candidatesRemote);
  }
}

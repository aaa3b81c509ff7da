/*
 * Creates MyTestInteractorImpl by passing a CandidatesRemoteImpl from the provider into its
 * constructor, and asks the provider once for each get call.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;

public final class MyTestInteractorImpl_Factory implements Provider {
  private final Provider<CandidatesRemoteImpl> candidatesRemoteProvider;

  public MyTestInteractorImpl_Factory(Provider<CandidatesRemoteImpl> candidatesRemoteProvider) {
    this.candidatesRemoteProvider = candidatesRemoteProvider;
  }

  @Override
  public MyTestInteractorImpl get() {
    return newInstance(candidatesRemoteProvider.get());
  }

  /**
   * Callers can use this directly with a remote; myProfileRemote still has to be set by the
   * members injector afterwards.
   */
  public static MyTestInteractorImpl newInstance(CandidatesRemoteImpl candidatesRemote) {
    return new MyTestInteractorImpl(candidatesRemote);
  }
}

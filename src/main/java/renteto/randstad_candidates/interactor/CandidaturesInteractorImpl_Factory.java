/*
 * Creates CandidaturesInteractorImpl with its no-argument constructor; its remotes are assigned
 * afterwards by the members injector.
 */
package renteto.randstad_candidates.interactor;

import javax.inject.Provider;

public final class CandidaturesInteractorImpl_Factory implements Provider {
  @Override
  public CandidaturesInteractorImpl get() {
    return newInstance();
  }

  public static CandidaturesInteractorImpl newInstance() {
    return new CandidaturesInteractorImpl();
  }
}

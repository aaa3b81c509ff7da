/*
 * Builds a WizardCvBuilderInteractorImpl from three remote providers and asks each provider for a
 * value on every get call, so each result is a new interactor. The candidateStringManager field is
 * not set here. It must be filled afterwards through the members injector, before the interactor
 * formats a candidate.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import javax.inject.Provider;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class WizardCvBuilderInteractorImpl_Factory implements Provider<WizardCvBuilderInteractorImpl> {
  /**
   * The three providers are held unchanged and are read only in get.
   */
  private final Provider<CandidatesRemoteImpl> candidatesRemoteProvider;

  private final Provider<CommonsRemoteImpl> commonsRemoteProvider;

  private final Provider<MyProfileRemoteImpl> myProfileRemoteProvider;

  public WizardCvBuilderInteractorImpl_Factory(
      Provider<CandidatesRemoteImpl> candidatesRemoteProvider,
      Provider<CommonsRemoteImpl> commonsRemoteProvider,
      Provider<MyProfileRemoteImpl> myProfileRemoteProvider) {
    this.candidatesRemoteProvider = candidatesRemoteProvider;
    this.commonsRemoteProvider = commonsRemoteProvider;
    this.myProfileRemoteProvider = myProfileRemoteProvider;
  }

  @Override
  public WizardCvBuilderInteractorImpl get() {
    return newInstance(
        candidatesRemoteProvider.get(), commonsRemoteProvider.get(), myProfileRemoteProvider.get());
  }

  public static WizardCvBuilderInteractorImpl newInstance(CandidatesRemoteImpl candidatesRemote,
      CommonsRemoteImpl commonsRemote, MyProfileRemoteImpl myProfileRemote) {
    return new WizardCvBuilderInteractorImpl(candidatesRemote, commonsRemote, myProfileRemote);
  }
}

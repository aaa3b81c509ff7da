/*
 * Supplies interactor instances through the javax.inject Provider interface. get reads one remote
 * from each of the three providers on every call and passes them to newInstance, which calls the
 * injected constructor. The string manager field is not set here; the members injector sets it
 * separately.
 */
package renteto.randstad_candidates.interactor.wizards.cvbuilder;

import javax.inject.Provider;

import renteto.randstad_candidates.repository.remotes.CandidatesRemoteImpl;
import renteto.randstad_candidates.repository.remotes.CommonsRemoteImpl;
import renteto.randstad_candidates.repository.remotes.MyProfileRemoteImpl;

public final class WizardCvBuilderListInteractorImpl_Factory implements Provider<WizardCvBuilderListInteractorImpl> {
  private final Provider<CandidatesRemoteImpl> candidatesRemoteProvider;

  private final Provider<CommonsRemoteImpl> commonsRemoteProvider;

  private final Provider<MyProfileRemoteImpl> myProfileRemoteProvider;

  public WizardCvBuilderListInteractorImpl_Factory(
      Provider<CandidatesRemoteImpl> candidatesRemoteProvider,
      Provider<CommonsRemoteImpl> commonsRemoteProvider,
      Provider<MyProfileRemoteImpl> myProfileRemoteProvider) {
    this.candidatesRemoteProvider = candidatesRemoteProvider;
    this.commonsRemoteProvider = commonsRemoteProvider;
    this.myProfileRemoteProvider = myProfileRemoteProvider;
  }

  /**
   * Each call builds a new interactor, and it asks each provider for a value each time.
   */
  @Override
  public WizardCvBuilderListInteractorImpl get() {
    return newInstance(candidatesRemoteProvider.get(), commonsRemoteProvider.get(), myProfileRemoteProvider.get());
  }

  public static WizardCvBuilderListInteractorImpl newInstance(CandidatesRemoteImpl candidatesRemote,
      CommonsRemoteImpl commonsRemote, MyProfileRemoteImpl myProfileRemote) {
    return new WizardCvBuilderListInteractorImpl(candidatesRemote, commonsRemote, myProfileRemote);
  }
}

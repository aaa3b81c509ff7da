/*
 * Builds a CvListPresenterImpl in two steps. The view goes through the constructor, and the
 * interactor is then set on its field. Each get() call asks both providers once and returns a new
 * presenter.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

import javax.inject.Provider;

import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractorImpl;

public final class CvListPresenterImpl_Factory implements Provider {
  private final Provider<CvListContract.View> viewProvider;

  private final Provider<CandidateCvInteractorImpl> candidateCvInteractorProvider;

  public CvListPresenterImpl_Factory(Provider<CvListContract.View> viewProvider,
      Provider<CandidateCvInteractorImpl> candidateCvInteractorProvider) {
    this.viewProvider = viewProvider;
    this.candidateCvInteractorProvider = candidateCvInteractorProvider;
  }

  @Override
  public CvListPresenterImpl get() {
    CvListPresenterImpl instance = newInstance(viewProvider.get());
    // The interactor is set only after construction, so the presenter's constructor must not use
    // candidateCvInteractor, because it is not injected yet.
    CvListPresenterImpl_MembersInjector.injectCandidateCvInteractor(instance, candidateCvInteractorProvider.get());
    return instance;
  }

  public static CvListPresenterImpl newInstance(CvListContract.View view) {
    return new CvListPresenterImpl(view);
  }
}

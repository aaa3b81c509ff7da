/*
 * Sets the candidateCvInteractor field of an existing CvListPresenterImpl.
 * CvListPresenterImpl_Factory.get calls it right after the constructor returns.
 */
package renteto.randstad_candidates.features.myrandstad.cvlist.mainactivity;

import renteto.randstad_candidates.interactor.cvlist.CandidateCvInteractorImpl;

public final class CvListPresenterImpl_MembersInjector {
  public static void injectCandidateCvInteractor(CvListPresenterImpl instance,
      CandidateCvInteractorImpl candidateCvInteractor) {
    instance.candidateCvInteractor = candidateCvInteractor;
  }
}

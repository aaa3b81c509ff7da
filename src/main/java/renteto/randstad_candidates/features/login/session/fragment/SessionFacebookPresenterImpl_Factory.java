/*
 * Builds a SessionFacebookPresenterImpl, passing the view and the session account interactor to
 * its constructor.
 */
package renteto.randstad_candidates.features.login.session.fragment;

import dagger.internal.Provider;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;

public abstract class SessionFacebookPresenterImpl_Factory implements Provider<SessionFacebookPresenterImpl> {
  /**
   * The interactor given here also has a setter in SessionFacebookPresenterImpl_MembersInjector,
   * so the field can be written through either path.
   */
  public static SessionFacebookPresenterImpl newInstance(SessionFacebookContract.View view,
      SessionAccountInteractorImpl sessionAccountInteractor) {
    return new SessionFacebookPresenterImpl(view, sessionAccountInteractor);
  }
}

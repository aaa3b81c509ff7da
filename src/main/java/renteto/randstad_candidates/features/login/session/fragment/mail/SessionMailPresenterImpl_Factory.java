/*
 * Creates a SessionMailPresenterImpl by passing both the view and the SessionAccountInteractorImpl
 * to its constructor; the Google, LinkedIn and mail sign-in presenters here take that interactor
 * through a field instead.
 */
package renteto.randstad_candidates.features.login.session.fragment.mail;

import dagger.internal.Provider;

import renteto.randstad_candidates.interactor.SessionAccountInteractorImpl;

public abstract class SessionMailPresenterImpl_Factory implements Provider {
  public static SessionMailPresenterImpl newInstance(SessionMailContract.View view,
      SessionAccountInteractorImpl interactor) {
    return new SessionMailPresenterImpl(view, interactor);
  }
}

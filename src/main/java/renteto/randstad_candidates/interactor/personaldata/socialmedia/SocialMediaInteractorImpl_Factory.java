/*
 * Supplies SocialMediaInteractorImpl objects through javax.inject.Provider; get forwards to
 * newInstance, which makes a fresh instance through the no-argument constructor each time.
 */
package renteto.randstad_candidates.interactor.personaldata.socialmedia;

import javax.inject.Provider;

public final class SocialMediaInteractorImpl_Factory implements Provider<SocialMediaInteractorImpl> {
  @Override
  public SocialMediaInteractorImpl get() {
    return newInstance();
  }

  public static SocialMediaInteractorImpl newInstance() {
    return new SocialMediaInteractorImpl();
  }
}

/*
 * Static helper that builds a MyProfileRemoteImpl by handing the given MyProfileService to its
 * constructor; its field dependencies are set separately.
 */
package renteto.randstad_candidates.repository.remotes;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.services.MyProfileService;

public abstract class MyProfileRemoteImpl_Factory implements Provider {
  public static MyProfileRemoteImpl newInstance(MyProfileService myProfileService) {
    return new MyProfileRemoteImpl(myProfileService);
  }
}

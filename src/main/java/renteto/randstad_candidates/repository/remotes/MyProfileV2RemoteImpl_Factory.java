/*
 * Static helper that builds a MyProfileV2RemoteImpl by handing the given MyProfileV2Service to its
 * constructor; its managers are set by separate setters.
 */
package renteto.randstad_candidates.repository.remotes;

import dagger.internal.Provider;

import renteto.randstad_candidates.repository.services.MyProfileV2Service;

public abstract class MyProfileV2RemoteImpl_Factory implements Provider {
  public static MyProfileV2RemoteImpl newInstance(MyProfileV2Service myProfileV2Service) {
    return new MyProfileV2RemoteImpl(myProfileV2Service);
  }
}

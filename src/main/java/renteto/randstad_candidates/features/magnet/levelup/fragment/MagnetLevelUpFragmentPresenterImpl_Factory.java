/*
 * Unlike the other presenter factories here, newInstance takes the view and passes it to the
 * constructor, so this presenter holds its view from creation.
 */
package renteto.randstad_candidates.features.magnet.levelup.fragment;

import dagger.internal.Provider;

public abstract class MagnetLevelUpFragmentPresenterImpl_Factory implements Provider<MagnetLevelUpFragmentPresenterImpl> {
  public static MagnetLevelUpFragmentPresenterImpl newInstance(MagnetLevelUpFragmentContract.View view) {
    return new MagnetLevelUpFragmentPresenterImpl(view);
  }
}

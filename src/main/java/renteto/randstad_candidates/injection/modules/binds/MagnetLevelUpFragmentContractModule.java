/*
 * Maps MagnetLevelUpFragmentContract.Presenter to MagnetLevelUpFragmentPresenterImpl in Hilt's
 * fragment component, so fragment-level classes get the concrete presenter through the interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.magnet.levelup.fragment.MagnetLevelUpFragmentContract;
import renteto.randstad_candidates.features.magnet.levelup.fragment.MagnetLevelUpFragmentPresenterImpl;

/**
 * Binds Presenter to MagnetLevelUpFragmentPresenterImpl.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class MagnetLevelUpFragmentContractModule {
  /**
   * No new object is made here: Dagger serves each request with its binding for
   * MagnetLevelUpFragmentPresenterImpl, whose scope, if any, applies.
   */
  @Binds
  abstract MagnetLevelUpFragmentContract.Presenter bindPresenter(MagnetLevelUpFragmentPresenterImpl magnetLevelUpFragmentPresenterImpl);
}

/*
 * Lets code injected in a fragment's graph receive WishedJobSearchFragment typed as the wished-job
 * search contract's View interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchContract;
import renteto.randstad_candidates.features.wizards.wishedjob.fragment.WishedJobSearchFragment;

/**
 * Binds the View that WishedJobSearchFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class WishedJobSearchFragmentViewModule {
  /**
   * Dagger resolves WishedJobSearchFragment from the rest of the FragmentComponent graph. If
   * nothing provides it, the build fails.
   */
  @Binds
  abstract WishedJobSearchContract.View bindWishedJobSearchContractView(WishedJobSearchFragment wishedJobSearchFragment);
}

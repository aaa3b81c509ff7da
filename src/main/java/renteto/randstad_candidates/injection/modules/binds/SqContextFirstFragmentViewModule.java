/*
 * Resolves SqContextFirstContract.View, inside a fragment's Hilt component, to the
 * SqContextFirstFragment object that the graph supplies, so a presenter can receive its screen by
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstContract;
import renteto.randstad_candidates.features.screeningquestions.context.first.SqContextFirstFragment;

/**
 * Binds the View that SqContextFirstFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqContextFirstFragmentViewModule {
  /**
   * No cast provider sits in this module, so SqContextFirstFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SqContextFirstContract.View bindSqContextFirstContractView(SqContextFirstFragment sqContextFirstFragment);
}

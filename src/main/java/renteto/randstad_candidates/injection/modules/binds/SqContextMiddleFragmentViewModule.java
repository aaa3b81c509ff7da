/*
 * Resolves SqContextMiddleContract.View, inside a fragment's Hilt component, to the
 * SqContextMiddleFragment object that the graph supplies, so a presenter can receive its screen by
 * interface.
 */
package renteto.randstad_candidates.injection.modules.binds;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleContract;
import renteto.randstad_candidates.features.screeningquestions.context.middle.SqContextMiddleFragment;

/**
 * Binds the View that SqContextMiddleFragment implements to the fragment being injected.
 */
@Module
@InstallIn(FragmentComponent.class)
public abstract class SqContextMiddleFragmentViewModule {
  /**
   * No cast provider sits in this module, so SqContextMiddleFragment has to be obtainable from
   * another binding in the fragment graph, or Dagger rejects the component at build time.
   */
  @Binds
  abstract SqContextMiddleContract.View bindSqContextMiddleContractView(SqContextMiddleFragment sqContextMiddleFragment);
}

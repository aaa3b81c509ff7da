/*
 * Entry-point interface installed in Hilt's fragment component, which implements it. Its single
 * method takes a SqContextFinishFragment and fills that fragment's injected fields.
 */
package renteto.randstad_candidates.features.screeningquestions.context.finish;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqContextFinishFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqContextFinishFragment_GeneratedInjector {
  void injectSqContextFinishFragment(SqContextFinishFragment sqContextFinishFragment);
}

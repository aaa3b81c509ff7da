/*
 * Entry-point interface installed in Hilt's fragment component, which implements it. Its single
 * method takes a SqContextMiddleFragment and fills that fragment's injected fields.
 */
package renteto.randstad_candidates.features.screeningquestions.context.middle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SqContextMiddleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SqContextMiddleFragment_GeneratedInjector {
  void injectSqContextMiddleFragment(SqContextMiddleFragment sqContextMiddleFragment);
}

/*
 * Declares the Hilt entry point on the fragment component, which a MainContent360Fragment uses to
 * have its injectable fields, such as its presenter, assigned from the component's bindings.
 */
package renteto.randstad_candidates.features.impulse.features.content360.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated injector for {@link MainContent360Fragment}. Do not use directly. */
@OriginatingElement(
    topLevelClass = MainContent360Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainContent360Fragment_GeneratedInjector {

  void injectMainContent360Fragment(MainContent360Fragment mainContent360Fragment);
}

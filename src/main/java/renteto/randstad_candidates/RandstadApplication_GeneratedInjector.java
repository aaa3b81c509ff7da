/*
 * Declares one entry point that injects the application class's members, installed in the
 * singleton component so it belongs to the application-wide graph.
 */
package renteto.randstad_candidates;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RandstadApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RandstadApplication_GeneratedInjector {
  void injectRandstadApplication(RandstadApplication arg0);
}

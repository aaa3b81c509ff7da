/*
 * Entry point installed in the activity component for DocumentsComposeActivity. The component
 * implements its single method, which writes that activity's injected members when called with an
 * instance.
 */
package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DocumentsComposeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DocumentsComposeActivity_GeneratedInjector {
  void injectDocumentsComposeActivity(DocumentsComposeActivity documentsComposeActivity);
}

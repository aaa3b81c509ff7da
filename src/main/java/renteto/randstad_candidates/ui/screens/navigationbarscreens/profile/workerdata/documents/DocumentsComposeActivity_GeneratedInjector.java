package renteto.randstad_candidates.ui.screens.navigationbarscreens.profile.workerdata.documents;

public interface DocumentsComposeActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields; they stay unset until this runs.
   */
  void injectDocumentsComposeActivity(DocumentsComposeActivity documentsComposeActivity);
}

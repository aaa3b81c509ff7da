package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

/**
 * Presenter for the CV builder preview step. The fragment forwards its lifecycle calls here.
 */
public interface WizardCvBuilderPreviewContract$Presenter {

  void onCreate();

  void onResume();

  void setCvBuilderList(CvBuilderListBO currentList);

  void onGenerateCvBuilder();
}

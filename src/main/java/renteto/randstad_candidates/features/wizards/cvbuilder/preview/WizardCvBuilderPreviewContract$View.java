package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardCvBuilderPreviewContract$View extends BaseView {

  void loadWebView(String htmlPreview);

  void setReviewCvBuilderButtonVisibility(boolean visible);

  /**
   * Pulls the current list from the host wizard and passes it to the presenter.
   */
  void getCvBuilderList();

  void onFinishCvBuilder();

}

/*
 * Pairs a View that loads an HTML preview string into a web view and toggles the review button
 * with a Presenter that receives the current CvBuilderListBO and generates the CV.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.preview;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

public interface WizardCvBuilderPreviewContract {

  public interface View extends BaseView {

    void loadWebView(String htmlPreview);

    void setReviewCvBuilderButtonVisibility(boolean visible);

    void getCvBuilderList();

    void onFinishCvBuilder();

  }

  public interface Presenter {

    void onCreate();

    void onResume();

    void setCvBuilderList(CvBuilderListBO currentList);

    void onGenerateCvBuilder();
  }
}

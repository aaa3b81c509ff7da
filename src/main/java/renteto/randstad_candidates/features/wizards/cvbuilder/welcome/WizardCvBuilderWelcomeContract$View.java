package renteto.randstad_candidates.features.wizards.cvbuilder.welcome;

import renteto.randstad_candidates.features.base.BaseView;

public interface WizardCvBuilderWelcomeContract$View extends BaseView {

  void getExtras();

  void setTitleText(int textId);

  void setMessageFirstText(int textId);

  void setMessageSecondText(int textId);

  void setButtonText(int textId);

  /**
   * viewId names one CV image view in the layout; empty picks the empty-slot drawable instead of
   * the filled one.
   */
  void loadCvImage(int viewId, boolean empty);

  void continueWithCvList();

  void continueWithCvBuilder();

}

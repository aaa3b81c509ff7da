package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.features.base.BaseView;
import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderListBO;

/**
 * Screen hosting the CV builder list. It passes the list to the presenter and starts the adapter.
 */
public interface WizardCvBuilderListContract$View extends BaseView {
    //region CvBuilder list methods

    void getExtras();

    CvBuilderListBO getCvBuilderList();

    void setCvBuilderList(CvBuilderListBO bo);

    void startListAdapter();

    //endregion

    //region Buttons

    void onCloseClick();

    //endregion
}

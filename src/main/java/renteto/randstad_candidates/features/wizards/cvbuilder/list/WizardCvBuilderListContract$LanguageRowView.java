package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import renteto.randstad_candidates.model.cvbuilder.list.CvBuilderLanguageBO;

/**
 * Language row. The name and level are joined by the view.
 */
public interface WizardCvBuilderListContract$LanguageRowView {
    //region CvBuilderListLanguageRow methods

    void setTitle(String languageString, String levelString);

    void setCheck(boolean checked);

    /**
     * Must be called on every bind, because clicks toggle this object.
     */
    void setLaguage(CvBuilderLanguageBO language);

    //endregion
}

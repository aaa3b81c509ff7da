package renteto.randstad_candidates.features.wizards.cvbuilder.list;

/**
 * Lets the presenter refresh the list without depending on RecyclerView.
 */
public interface WizardCvBuilderListContract$Adapter {
    //region CvBuilder list methods

    void notifyAdapter();

    //endregion
}

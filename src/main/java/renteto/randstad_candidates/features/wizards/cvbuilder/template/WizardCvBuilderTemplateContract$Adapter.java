package renteto.randstad_candidates.features.wizards.cvbuilder.template;

/**
 * Lets the presenter redraw the list without depending on RecyclerView.
 */
public interface WizardCvBuilderTemplateContract$Adapter {
    void notifyAdapter();
}

/*
 * Binds contentView to the window's content root, android.R.id.content, when built, and clears it
 * on unbind.
 */
package renteto.randstad_candidates.features.wizards.summary.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WizardSummaryActivity_ViewBinding implements Unbinder {
    private WizardSummaryActivity target;

    public WizardSummaryActivity_ViewBinding(WizardSummaryActivity target, View source) {
        this.target = target;

        target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
    }

    @Override
    public void unbind() {
        // The local copy lets the field be cleared before the target's view is released. A second
        // unbind throws.
        WizardSummaryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentView = null;
    }
}

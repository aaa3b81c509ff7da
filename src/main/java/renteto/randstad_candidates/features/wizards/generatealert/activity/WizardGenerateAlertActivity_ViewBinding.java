/*
 * Binds the generate-alert wizard activity's content frame to its layout view with ButterKnife,
 * and later clears that binding. The constructor finds the view in the given source and stores it
 * on the target. unbind may succeed only once, because it drops the target reference.
 */
package renteto.randstad_candidates.features.wizards.generatealert.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.ContentFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardGenerateAlertActivity_ViewBinding implements Unbinder {
  private WizardGenerateAlertActivity target;

  public WizardGenerateAlertActivity_ViewBinding(WizardGenerateAlertActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a ContentFrameLayout.
    // The quoted field name only appears in that error message.
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.wizard_generate_alert_container, "field 'contentFrameLayout'", ContentFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardGenerateAlertActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrameLayout = null;
  }
}

/*
 * ButterKnife binding that stores the window's content view on the activity's contentView field
 * and clears it again in unbind(). target is nulled on the first unbind, so a second call throws.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WizardCvBuilderActivity_ViewBinding implements Unbinder {
  private WizardCvBuilderActivity target;

  @UiThread
  public WizardCvBuilderActivity_ViewBinding(WizardCvBuilderActivity target, View source) {
    this.target = target;

    // The required lookup throws if no view with this id exists under source.
    target.contentView = Utils.findRequiredView(source, android.R.id.content, "field 'contentView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardCvBuilderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}

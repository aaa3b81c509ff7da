/*
 * Binds the template fragment's recycler and continue-button fields and attaches click listeners
 * to the continue and back views, then undoes all of it on unbind. Every lookup is required, so a
 * layout missing any of these ids, or holding a view of the wrong type, fails at binding rather
 * than later.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.template;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;

public class WizardCvBuilderTemplateFragment_ViewBinding implements Unbinder {
  private WizardCvBuilderTemplateFragment target;

  private View view7f0a01be;

  private View view7f0a01c1;

  public WizardCvBuilderTemplateFragment_ViewBinding(WizardCvBuilderTemplateFragment target,
      View source) {
    this.target = target;

    View view;
    target.templateRecyclerView = Utils.findRequiredViewAsType(source, R.id.cv_builder_template_recycler, "field 'templateRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cv_builder_template_continue_button, "field 'templateButtonContinue' and method 'onEditCvBuilderClick'");
    target.templateButtonContinue = Utils.castView(view, R.id.cv_builder_template_continue_button, "field 'templateButtonContinue'", CustomButton.class);
    view7f0a01be = view;
    // The listener is debounced, so a quick second tap on continue is dropped rather than firing
    // navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditCvBuilderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_builder_template_toolbar_back_icon, "method 'onCloseClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardCvBuilderTemplateFragment target = this.target;
    // A second unbind throws, so callers must unbind only once; clearing the listeners below also
    // releases the views' references to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.templateRecyclerView = null;
    target.templateButtonContinue = null;

    view7f0a01be.setOnClickListener(null);
    view7f0a01be = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}

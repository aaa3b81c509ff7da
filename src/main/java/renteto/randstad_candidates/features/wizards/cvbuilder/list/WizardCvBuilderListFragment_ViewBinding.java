/*
 * Wires the fragment's views. The constructor looks up the recycler and toolbar by id and attaches
 * debounced click listeners that call onCloseClick and onBuildCvClick, keeping the clicked views
 * so that unbind can detach them. unbind clears every reference the constructor set and works once
 * per binding, because a second call finds target null and throws.
 */
package renteto.randstad_candidates.features.wizards.cvbuilder.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.randstad.empleo.R;

public class WizardCvBuilderListFragment_ViewBinding implements Unbinder {
  private WizardCvBuilderListFragment target;

  private View view7f0a01b3;

  private View view7f0a01b6;

  @UiThread
  public WizardCvBuilderListFragment_ViewBinding(final WizardCvBuilderListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type, so layout
    // changes must keep these ids and types.
    target.templateRecyclerView = Utils.findRequiredViewAsType(source, R.id.cv_builder_list_recycler, "field 'templateRecyclerView'", RecyclerView.class);
    target.templateToolbar = Utils.findRequiredViewAsType(source, R.id.cv_builder_list_toolbar, "field 'templateToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cv_builder_list_toolbar_back_icon, "method 'onCloseClick'");
    view7f0a01b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_builder_list_continue_button, "method 'onBuildCvClick'");
    view7f0a01b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuildCvClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WizardCvBuilderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the guard above instead of touching
    // fields that are already null.
    this.target = null;

    target.templateRecyclerView = null;
    target.templateToolbar = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // fragment after unbinding.
    view7f0a01b6.setOnClickListener(null);
    view7f0a01b6 = null;
    view7f0a01b3.setOnClickListener(null);
    view7f0a01b3 = null;
  }
}

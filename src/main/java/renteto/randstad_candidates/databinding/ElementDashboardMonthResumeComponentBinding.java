/*
 * Binds element_dashboard_month_resume_component, a ConstraintLayout holding one RecyclerView with
 * id dashboard_month_component_recycle. inflate builds the tree and calls bind, which returns the
 * binding or throws an exception naming the id when the list is absent. The binding sets nothing
 * on the RecyclerView; it only exposes it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ElementDashboardMonthResumeComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dashboardMonthComponentRecycle;

  private ElementDashboardMonthResumeComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dashboardMonthComponentRecycle) {
    this.rootView = rootView;
    this.dashboardMonthComponentRecycle = dashboardMonthComponentRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDashboardMonthResumeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.element_dashboard_month_resume_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDashboardMonthResumeComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned only in the null branch, which is the only way to reach the throw, so the
      // error path always has a value.
      RecyclerView dashboardMonthComponentRecycle = ViewBindings.findChildViewById(rootView, R.id.dashboard_month_component_recycle);
      if (dashboardMonthComponentRecycle == null) {
        id = R.id.dashboard_month_component_recycle;
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      return new ElementDashboardMonthResumeComponentBinding((ConstraintLayout) rootView,
          dashboardMonthComponentRecycle);
    }
    // The message names dashboard_month_component_recycle by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

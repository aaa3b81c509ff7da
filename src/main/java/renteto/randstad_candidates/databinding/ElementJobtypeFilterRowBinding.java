/*
 * Binds the element_jobtype_filter_row layout, a ConstraintLayout root with a divider and a text
 * view. inflate produces the tree, adds it to the parent if asked, and passes it to bind, which
 * finds both children or throws naming the absent one.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementJobtypeFilterRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View jobtypeFilterDivider;

  @NonNull
  public final CustomTextView jobtypeFilterText;

  private ElementJobtypeFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View jobtypeFilterDivider, @NonNull CustomTextView jobtypeFilterText) {
    this.rootView = rootView;
    this.jobtypeFilterDivider = jobtypeFilterDivider;
    this.jobtypeFilterText = jobtypeFilterText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementJobtypeFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added below only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.element_jobtype_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementJobtypeFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // Divider is looked up first, then text; id holds the ID of whichever lookup returned null
    // when the block is left by break.
    missingId: {
      id = R.id.jobtype_filter_divider;
      View jobtypeFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (jobtypeFilterDivider == null) {
        break missingId;
      }

      id = R.id.jobtype_filter_text;
      CustomTextView jobtypeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (jobtypeFilterText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ElementJobtypeFilterRowBinding((ConstraintLayout) rootView, jobtypeFilterDivider,
          jobtypeFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

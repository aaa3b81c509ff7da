/*
 * Gives typed access to the element_location_filter_row layout, a ConstraintLayout root with a
 * divider view and a CustomTextView. inflate creates the tree detached, adds it to the parent on
 * request, and binds it; bind checks both children and throws naming the first one missing.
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

public final class ElementLocationFilterRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever view type carries this ID.
   */
  @NonNull
  public final View locationFilterDivider;

  @NonNull
  public final CustomTextView locationFilterText;

  private ElementLocationFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View locationFilterDivider, @NonNull CustomTextView locationFilterText) {
    this.rootView = rootView;
    this.locationFilterDivider = locationFilterDivider;
    this.locationFilterText = locationFilterText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementLocationFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below; a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.element_location_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementLocationFilterRowBinding bind(@NonNull View rootView) {
    int id;
    // If the divider is absent, the text is not looked up and the error names
    // location_filter_divider, since id was set to that ID before the break.
    missingId: {
      id = R.id.location_filter_divider;
      View locationFilterDivider = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterDivider == null) {
        break missingId;
      }

      id = R.id.location_filter_text;
      CustomTextView locationFilterText = ViewBindings.findChildViewById(rootView, id);
      if (locationFilterText == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
      return new ElementLocationFilterRowBinding((ConstraintLayout) rootView, locationFilterDivider,
          locationFilterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

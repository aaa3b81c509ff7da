/*
 * Binds the element_search_job_row layout: a ConstraintLayout root holding a divider and a
 * CustomTextView. inflate creates the row and hands it to bind, which resolves the divider first
 * and then the text. It throws a NullPointerException naming the first of the two that is missing.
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

public final class ElementSearchJobRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the binding; only its presence
   * matters.
   */
  @NonNull
  public final View searchJobDivider;

  @NonNull
  public final CustomTextView searchJobText;

  private ElementSearchJobRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull View searchJobDivider, @NonNull CustomTextView searchJobText) {
    this.rootView = rootView;
    this.searchJobDivider = searchJobDivider;
    this.searchJobText = searchJobText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSearchJobRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view equal to the row's ConstraintLayout, which bind
    // casts.
    View root = inflater.inflate(R.layout.element_search_job_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSearchJobRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.search_job_divider;
      // Because the divider is checked first, a row missing both views reports search_job_divider,
      // not search_job_text.
      View searchJobDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchJobDivider == null) {
        break missingId;
      }

      id = R.id.search_job_text;
      CustomTextView searchJobText = ViewBindings.findChildViewById(rootView, id);
      if (searchJobText == null) {
        break missingId;
      }

      // Both lookups have succeeded here; the cast needs the row's root to be a ConstraintLayout.
      return new ElementSearchJobRowBinding((ConstraintLayout) rootView, searchJobDivider,
          searchJobText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

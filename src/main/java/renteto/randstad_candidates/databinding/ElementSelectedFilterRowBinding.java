/*
 * Binds the element_selected_filter_row layout: a ConstraintLayout root holding one RandstadTags
 * view. inflate creates the row and calls bind, which finds the tag view or throws a
 * NullPointerException naming selected_filter_tag.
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

import renteto.randstad.components.randstadtag.RandstadTags;

public final class ElementSelectedFilterRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RandstadTags selectedFilterTag;

  private ElementSelectedFilterRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RandstadTags selectedFilterTag) {
    this.rootView = rootView;
    this.selectedFilterTag = selectedFilterTag;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementSelectedFilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated ConstraintLayout is returned, and any parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.element_selected_filter_row, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true would fail here, so callers that
      // request attaching must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementSelectedFilterRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.selected_filter_tag;
      // The declared type RandstadTags decides what the lookup result is treated as; a null result
      // leads to the error path.
      RandstadTags selectedFilterTag = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterTag == null) {
        break missingId;
      }

      // Reached only when the tag view exists, so selectedFilterTag is never null on a returned
      // binding.
      return new ElementSelectedFilterRowBinding((ConstraintLayout) rootView, selectedFilterTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

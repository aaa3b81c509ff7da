/*
 * Binds one row of a list whose root is a LinearLayout. inflate creates the row and passes it to
 * bind, which finds the dots image, the list image and the text view among the root's descendants.
 * It throws NullPointerException naming the first id it cannot find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementCvListRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elementCvDots;

  @NonNull
  public final ImageView elementCvListImage;

  @NonNull
  public final CustomTextView elementCvTextView;

  private ElementCvListRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView elementCvDots,
      @NonNull ImageView elementCvListImage, @NonNull CustomTextView elementCvTextView) {
    this.rootView = rootView;
    this.elementCvDots = elementCvDots;
    this.elementCvListImage = elementCvListImage;
    this.elementCvTextView = elementCvTextView;
  }

  /**
   * The three fields are descendants of this root, so this is the view to add to a hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ElementCvListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the call returns the row's own root, which bind casts to LinearLayout;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.element_cv_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks dots, list image and text view in that order, so with several missing the dots id is
   * reported first.
   */
  @NonNull
  public static ElementCvListRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.element_cv_dots;
      ImageView elementCvDots = ViewBindings.findChildViewById(rootView, id);
      if (elementCvDots == null) {
        break missingId;
      }

      id = R.id.element_cv_list_image;
      ImageView elementCvListImage = ViewBindings.findChildViewById(rootView, id);
      if (elementCvListImage == null) {
        break missingId;
      }

      id = R.id.element_cv_text_view;
      CustomTextView elementCvTextView = ViewBindings.findChildViewById(rootView, id);
      if (elementCvTextView == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ElementCvListRowBinding((LinearLayout) rootView, elementCvDots, elementCvListImage,
          elementCvTextView);
    }
    // E.g. a row lacking the text view reports "<package>:id/element_cv_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

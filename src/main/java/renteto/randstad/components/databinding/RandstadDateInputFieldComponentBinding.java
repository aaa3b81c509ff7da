/*
 * Gives callers typed references to the error, title and value text views of the date input field,
 * plus its root container. inflate builds R.layout.randstad_date_input_field_component and
 * delegates to bind. bind resolves the three children in order: error, title, value. Only then
 * does it cast the root to get the container. A missing child causes a NullPointerException naming
 * its id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadDateInputFieldComponentBinding {
  private final ConstraintLayout rootView;

  public final CustomTextViewComponent randstadDateFieldError;

  public final CustomTextViewComponent randstadDateFieldTitle;

  public final CustomTextViewComponent randstadDateFieldValue;

  /**
   * Not a child: bind fills it with the root itself, cast to ConstraintLayout.
   */
  public final ConstraintLayout randstadDateInputFieldContainer;

  private RandstadDateInputFieldComponentBinding(ConstraintLayout rootView,
      CustomTextViewComponent randstadDateFieldError,
      CustomTextViewComponent randstadDateFieldTitle,
      CustomTextViewComponent randstadDateFieldValue,
      ConstraintLayout randstadDateInputFieldContainer) {
    this.rootView = rootView;
    this.randstadDateFieldError = randstadDateFieldError;
    this.randstadDateFieldTitle = randstadDateFieldTitle;
    this.randstadDateFieldValue = randstadDateFieldValue;
    this.randstadDateInputFieldContainer = randstadDateInputFieldContainer;
  }

  public static RandstadDateInputFieldComponentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_date_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RandstadDateInputFieldComponentBinding bind(View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.randstad_date_field_error;
      CustomTextViewComponent randstadDateFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadDateFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_date_field_title;
      CustomTextViewComponent randstadDateFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadDateFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_date_field_value;
      CustomTextViewComponent randstadDateFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadDateFieldValue == null) {
        break missingId;
      }

      // This cast comes after all three lookups, so missing ids are reported before a wrong root
      // type would cause a ClassCastException.
      ConstraintLayout randstadDateInputFieldContainer = (ConstraintLayout) rootView;

      // All three text views are non-null at this point, because each null result broke out of the
      // block earlier.
      return new RandstadDateInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadDateFieldError, randstadDateFieldTitle, randstadDateFieldValue,
          randstadDateInputFieldContainer);
    }
    // For example, with the error view present and the title missing, id is
    // randstad_date_field_title when the block exits, and that is the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated time field layout to its title, value and error text views. bind looks up the
 * three children in order. Only after all three are found does it cast the root to
 * ConstraintLayout, for both the root and the container field. A missing child raises a
 * NullPointerException naming its id.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadTimeInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldTitle;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldValue;

  /**
   * Holds the root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout randstadTimeInputFieldContainer;

  private RandstadTimeInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadTimeFieldError,
      @NonNull CustomTextViewComponent randstadTimeFieldTitle,
      @NonNull CustomTextViewComponent randstadTimeFieldValue,
      @NonNull ConstraintLayout randstadTimeInputFieldContainer) {
    this.rootView = rootView;
    this.randstadTimeFieldError = randstadTimeFieldError;
    this.randstadTimeFieldTitle = randstadTimeFieldTitle;
    this.randstadTimeFieldValue = randstadTimeFieldValue;
    this.randstadTimeInputFieldContainer = randstadTimeInputFieldContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadTimeInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_time_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTimeInputFieldComponentBinding bind(@NonNull View rootView) {
    // With no cast up front, a root that is not a ViewGroup makes the first lookup return null.
    // The error then names the error-text id rather than failing with a ClassCastException.
    int id;
    missingId: {
      id = R.id.randstad_time_field_error;
      CustomTextViewComponent randstadTimeFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_time_field_title;
      CustomTextViewComponent randstadTimeFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_time_field_value;
      CustomTextViewComponent randstadTimeFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldValue == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a ViewGroup root of another type
      // passes them and then fails here with a ClassCastException.
      ConstraintLayout randstadTimeInputFieldContainer = (ConstraintLayout) rootView;

      return new RandstadTimeInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadTimeFieldError, randstadTimeFieldTitle, randstadTimeFieldValue,
          randstadTimeInputFieldContainer);
    }
    // Reached only through a break; id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

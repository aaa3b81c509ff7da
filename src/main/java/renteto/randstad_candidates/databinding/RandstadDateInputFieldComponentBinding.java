/*
 * Holds typed references to the views of a date input layout: a ConstraintLayout root with title,
 * value and error text views. inflate builds the layout from resources and hands its root to bind.
 * bind looks up each child by id and throws for the first one absent; otherwise it passes every
 * reference to the private constructor. Fields are final, so callers read them directly once the
 * binding exists.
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

public final class RandstadDateInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadDateFieldError;

  @NonNull
  public final CustomTextViewComponent randstadDateFieldTitle;

  @NonNull
  public final CustomTextViewComponent randstadDateFieldValue;

  /**
   * Holds the same object as the root view, not a separate child; bind fills both from one cast of
   * the root.
   */
  @NonNull
  public final ConstraintLayout randstadDateInputFieldContainer;

  private RandstadDateInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadDateFieldError,
      @NonNull CustomTextViewComponent randstadDateFieldTitle,
      @NonNull CustomTextViewComponent randstadDateFieldValue,
      @NonNull ConstraintLayout randstadDateInputFieldContainer) {
    this.rootView = rootView;
    this.randstadDateFieldError = randstadDateFieldError;
    this.randstadDateFieldTitle = randstadDateFieldTitle;
    this.randstadDateFieldValue = randstadDateFieldValue;
    this.randstadDateInputFieldContainer = randstadDateInputFieldContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent with attach set to false, so parent only supplies layout parameters.
   * When attachToParent is true, addView then attaches the view, and that requires a non-null
   * parent.
   */
  @NonNull
  public static RandstadDateInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_date_input_field_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, or the cast throws ClassCastException. Each child is
   * searched for below the root by its id.
   */
  @NonNull
  public static RandstadDateInputFieldComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break id names the view that was not found.
      // For example, with the error view present and the title absent, id still holds the title's
      // id.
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

      ConstraintLayout randstadDateInputFieldContainer = (ConstraintLayout) rootView;

      return new RandstadDateInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadDateFieldError, randstadDateFieldTitle, randstadDateFieldValue,
          randstadDateInputFieldContainer);
    }
    // Turns the int id into its package:type/entry resource name, so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

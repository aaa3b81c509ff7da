/*
 * Binds the time input layout. inflate creates it, and bind looks up the error, title and value
 * text views in that order among the root's descendants. Only after all three are found does it
 * take the root itself as the container. A missing view stops the lookups with a
 * NullPointerException naming its id.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadTimeInputFieldComponentBinding {
  /**
   * The same object as randstadTimeInputFieldContainer; bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldTitle;

  @NonNull
  public final CustomTextViewComponent randstadTimeFieldValue;

  @NonNull
  public final ConstraintLayout randstadTimeInputFieldContainer;

  private RandstadTimeInputFieldComponentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final CustomTextViewComponent randstadTimeFieldError,
      @NonNull final CustomTextViewComponent randstadTimeFieldTitle,
      @NonNull final CustomTextViewComponent randstadTimeFieldValue,
      @NonNull final ConstraintLayout randstadTimeInputFieldContainer) {
    this.rootView = rootView;
    this.randstadTimeFieldError = randstadTimeFieldError;
    this.randstadTimeFieldTitle = randstadTimeFieldTitle;
    this.randstadTimeFieldValue = randstadTimeFieldValue;
    this.randstadTimeInputFieldContainer = randstadTimeInputFieldContainer;
  }

  @NonNull
  public static RandstadTimeInputFieldComponentBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // A non-null parent supplies the root's layout params without attaching it; addView attaches
    // it only when attachToParent is true, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.randstad_time_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTimeInputFieldComponentBinding bind(@NonNull final View rootView) {
    int id;

    // id is set before each lookup, so when several views are missing, the first in the order
    // error, title, value is the one named in the exception.
    missingId:
    {
      id = R.id.randstad_time_field_error;
      final CustomTextViewComponent randstadTimeFieldError =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_time_field_title;
      final CustomTextViewComponent randstadTimeFieldTitle =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_time_field_value;
      final CustomTextViewComponent randstadTimeFieldValue =
        ViewBindings.findChildViewById(rootView, id);
      if (randstadTimeFieldValue == null) {
        break missingId;
      }

      // Here the cast comes after the child lookups, so a missing child is reported by id first; a
      // root that has all three children but is not a ConstraintLayout fails here with
      // ClassCastException.
      final ConstraintLayout randstadTimeInputFieldContainer = (ConstraintLayout) rootView;
      return new RandstadTimeInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadTimeFieldError,
          randstadTimeFieldTitle,
          randstadTimeFieldValue, randstadTimeInputFieldContainer
      );
    }

    // Reached only through a break; getResourceName turns the failed id into the "package:id/name"
    // text of the message.
    final String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

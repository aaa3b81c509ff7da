/*
 * Gives typed access to the views of the password text input layout: a title with an info icon, an
 * error text, the editable value and the TextInputLayout that wraps it. inflate builds the layout
 * with the parent's layout params and passes the root to bind. bind fetches five children in a
 * fixed order and stops at the first one that is absent, throwing with its resource name.
 * Otherwise it returns a holder whose fields are all final and fixed at construction.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomEditTextComponent;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadPassTextInputFieldComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextViewComponent randstadPassTextFieldError;

  @NonNull
  public final CustomTextViewComponent randstadPassTextFieldTitle;

  @NonNull
  public final ImageView randstadPassTextFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadPassTextFieldValue;

  @NonNull
  public final TextInputLayout randstadPassTextFieldValueContainer;

  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  private RandstadPassTextInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextViewComponent randstadPassTextFieldError,
      @NonNull CustomTextViewComponent randstadPassTextFieldTitle,
      @NonNull ImageView randstadPassTextFieldTitleInfo,
      @NonNull CustomEditTextComponent randstadPassTextFieldValue,
      @NonNull TextInputLayout randstadPassTextFieldValueContainer,
      @NonNull ConstraintLayout randstadSearchBarContainer) {
    this.rootView = rootView;
    this.randstadPassTextFieldError = randstadPassTextFieldError;
    this.randstadPassTextFieldTitle = randstadPassTextFieldTitle;
    this.randstadPassTextFieldTitleInfo = randstadPassTextFieldTitleInfo;
    this.randstadPassTextFieldValue = randstadPassTextFieldValue;
    this.randstadPassTextFieldValueContainer = randstadPassTextFieldValueContainer;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
  }

  @NonNull
  public static RandstadPassTextInputFieldComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params. Attaching happens
    // next when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.randstad_pass_text_input_field_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadPassTextInputFieldComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order of assignments decides which id is reported. For example, with the info icon
    // absent, id was last set to randstad_pass_text_field_title_info and that name goes into the
    // message; the value and container are never looked up.
    missingId: {
      id = R.id.randstad_pass_text_field_error;
      CustomTextViewComponent randstadPassTextFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_pass_text_field_title;
      CustomTextViewComponent randstadPassTextFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_pass_text_field_title_info;
      ImageView randstadPassTextFieldTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_pass_text_field_value;
      CustomEditTextComponent randstadPassTextFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldValue == null) {
        break missingId;
      }

      id = R.id.randstad_pass_text_field_value_container;
      // A view under this id that is not a TextInputLayout raises ClassCastException at this
      // assignment instead of the missing-view error.
      TextInputLayout randstadPassTextFieldValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldValueContainer == null) {
        break missingId;
      }

      // The root doubles as the container. A root that is not a ConstraintLayout is only detected
      // here, after all five children were found.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      return new RandstadPassTextInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadPassTextFieldError, randstadPassTextFieldTitle, randstadPassTextFieldTitleInfo,
          randstadPassTextFieldValue, randstadPassTextFieldValueContainer,
          randstadSearchBarContainer);
    }
    // Reached only through a break. getResourceName turns id into its "package:id/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

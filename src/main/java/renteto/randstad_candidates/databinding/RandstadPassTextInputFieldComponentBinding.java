/*
 * Binds the password text field layout to typed references. inflate builds the views and hands the
 * root to bind. bind finds the error and title texts, the info icon, the editable value and the
 * TextInputLayout around it, and stores them with the root. The root is also exposed as
 * randstadSearchBarContainer. Binding succeeds only when all five children are present; otherwise
 * it throws naming the first one not found.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomEditTextComponent;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadPassTextInputFieldComponentBinding implements ViewBinding {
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

  /**
   * This field and randstadPassTextFieldValue are found separately by ID. bind does not check that
   * the value view sits inside this container.
   */
  @NonNull
  public final TextInputLayout randstadPassTextFieldValueContainer;

  /**
   * This is the same ConstraintLayout as rootView, not a separate child.
   */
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadPassTextInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // during inflation. It still needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_pass_text_input_field_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadPassTextInputFieldComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view it was
    // looking for. Only the code after the block builds the error, so a successful bind never
    // reaches it.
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

      // findChildViewById casts its result to the declared type. If a view with this ID exists but
      // is not a TextInputLayout, the assignment throws ClassCastException rather than the
      // missing-view exception.
      id = R.id.randstad_pass_text_field_value_container;
      TextInputLayout randstadPassTextFieldValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadPassTextFieldValueContainer == null) {
        break missingId;
      }

      // The root is cast because the child search does not match the root itself, and this cast
      // fails if the layout's root is not a ConstraintLayout.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      return new RandstadPassTextInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadPassTextFieldError, randstadPassTextFieldTitle, randstadPassTextFieldTitleInfo,
          randstadPassTextFieldValue, randstadPassTextFieldValueContainer,
          randstadSearchBarContainer);
    }
    // For example, if everything up to the value field is found but the container is not, the
    // message reads "Missing required view with ID: " followed by the resource name of
    // randstad_pass_text_field_value_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

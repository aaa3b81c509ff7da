/*
 * Wraps an inflated text field layout, with its title, info icon, editable value and error text,
 * in a binding with final fields. inflate produces the tree and passes it to bind. bind casts the
 * root, resolves the four children in order, and either returns a new binding or throws for the
 * first missing id.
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

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomEditTextComponent;
import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

/**
 * Holds typed references to the views of R.layout.randstad_text_input_field_component_rc. An instance
 * exists only when all four children were found.
 */
public final class RandstadTextInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  @NonNull
  public final CustomTextViewComponent randstadTextFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTextFieldTitle;

  @NonNull
  public final ImageView randstadTextFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadTextFieldValue;

  private RandstadTextInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSearchBarContainer,
      @NonNull CustomTextViewComponent randstadTextFieldError,
      @NonNull CustomTextViewComponent randstadTextFieldTitle,
      @NonNull ImageView randstadTextFieldTitleInfo,
      @NonNull CustomEditTextComponent randstadTextFieldValue) {
    this.rootView = rootView;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadTextFieldError = randstadTextFieldError;
    this.randstadTextFieldTitle = randstadTextFieldTitle;
    this.randstadTextFieldTitleInfo = randstadTextFieldTitleInfo;
    this.randstadTextFieldValue = randstadTextFieldValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadTextInputFieldComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    // When it is false, the returned root stays detached.
    View root = inflater.inflate(R.layout.randstad_text_input_field_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTextInputFieldComponentBinding bind(@NonNull View rootView) {
    ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

    int id;
    // Lookups run error, title, info icon, value. If both the title and the value are absent, id
    // still holds the title id when the block exits, so only that one is reported.
    missingId: {
      id = R.id.randstad_text_field_error;
      CustomTextViewComponent randstadTextFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_title;
      CustomTextViewComponent randstadTextFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_title_info;
      ImageView randstadTextFieldTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_text_field_value;
      // The value child is checked last, so a layout missing only this view passes three lookups
      // before failing.
      CustomEditTextComponent randstadTextFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextFieldValue == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, which is what lets the fields carry
      // @NonNull.
      return new RandstadTextInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadSearchBarContainer, randstadTextFieldError, randstadTextFieldTitle,
          randstadTextFieldTitleInfo, randstadTextFieldValue);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

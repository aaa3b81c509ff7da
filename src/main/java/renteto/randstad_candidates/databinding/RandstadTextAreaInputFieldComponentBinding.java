/*
 * Binds an inflated text area field layout to typed references for its container, title, info
 * icon, editable value, value counter and error text. inflate builds the tree and delegates to
 * bind. bind casts the root, looks up six children by id in a fixed sequence, and returns a
 * binding only when all six are present. Any absent child ends the sequence and becomes a
 * NullPointerException naming that child's resource.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Holds typed references to the views of R.layout.randstad_text_area_input_field_component_rc. All
 * fields are non-null, and randstadSearchBarContainer is the same object as the root.
 */
public final class RandstadTextAreaInputFieldComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  /**
   * Looked up first in bind, so its id is the one reported when the layout lacks it, even if later
   * children are also missing.
   */
  @NonNull
  public final FrameLayout randstadTextAreaFieldContainer;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldError;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldTitle;

  @NonNull
  public final ImageView randstadTextAreaFieldTitleInfo;

  @NonNull
  public final CustomEditTextComponent randstadTextAreaFieldValue;

  @NonNull
  public final CustomTextViewComponent randstadTextAreaFieldValueCounter;

  private RandstadTextAreaInputFieldComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSearchBarContainer,
      @NonNull FrameLayout randstadTextAreaFieldContainer,
      @NonNull CustomTextViewComponent randstadTextAreaFieldError,
      @NonNull CustomTextViewComponent randstadTextAreaFieldTitle,
      @NonNull ImageView randstadTextAreaFieldTitleInfo,
      @NonNull CustomEditTextComponent randstadTextAreaFieldValue,
      @NonNull CustomTextViewComponent randstadTextAreaFieldValueCounter) {
    this.rootView = rootView;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadTextAreaFieldContainer = randstadTextAreaFieldContainer;
    this.randstadTextAreaFieldError = randstadTextAreaFieldError;
    this.randstadTextAreaFieldTitle = randstadTextAreaFieldTitle;
    this.randstadTextAreaFieldTitleInfo = randstadTextAreaFieldTitleInfo;
    this.randstadTextAreaFieldValue = randstadTextAreaFieldValue;
    this.randstadTextAreaFieldValueCounter = randstadTextAreaFieldValueCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadTextAreaInputFieldComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflated tree stays detached. Attaching happens
    // only through the addView call below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.randstad_text_area_input_field_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadTextAreaInputFieldComponentBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root that is not a ConstraintLayout fails with a
    // ClassCastException rather than with the missing-view error.
    ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

    int id;
    // id is reassigned just before every lookup, so a break leaves it on the failed id, which the
    // code after the block reads.
    missingId: {
      id = R.id.randstad_text_area_field_container;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches.
      FrameLayout randstadTextAreaFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldContainer == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_error;
      CustomTextViewComponent randstadTextAreaFieldError = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldError == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_title;
      CustomTextViewComponent randstadTextAreaFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldTitle == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_title_info;
      ImageView randstadTextAreaFieldTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldTitleInfo == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_value;
      CustomEditTextComponent randstadTextAreaFieldValue = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldValue == null) {
        break missingId;
      }

      id = R.id.randstad_text_area_field_value_counter;
      CustomTextViewComponent randstadTextAreaFieldValueCounter = ViewBindings.findChildViewById(rootView, id);
      if (randstadTextAreaFieldValueCounter == null) {
        break missingId;
      }

      // The root is passed twice: once as the value returned by getRoot and once as the container
      // field.
      return new RandstadTextAreaInputFieldComponentBinding((ConstraintLayout) rootView,
          randstadSearchBarContainer, randstadTextAreaFieldContainer, randstadTextAreaFieldError,
          randstadTextAreaFieldTitle, randstadTextAreaFieldTitleInfo, randstadTextAreaFieldValue,
          randstadTextAreaFieldValueCounter);
    }
    // Reached only through a break; getResourceName renders the id as a package:type/entry string
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

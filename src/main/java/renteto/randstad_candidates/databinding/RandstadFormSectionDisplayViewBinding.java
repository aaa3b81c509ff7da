/*
 * Binds a form section header: a ConstraintLayout root holding an image button and a title text
 * view. bind casts the root, finds the button and then the title by id, and throws for the first
 * one absent. inflate creates the layout and delegates to bind.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadFormSectionDisplayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout randstadFormSectionContainer;

  @NonNull
  public final ImageButton randstadFormSectionIconButton;

  @NonNull
  public final CustomTextViewComponent randstadFormSectionTitleText;

  private RandstadFormSectionDisplayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadFormSectionContainer,
      @NonNull ImageButton randstadFormSectionIconButton,
      @NonNull CustomTextViewComponent randstadFormSectionTitleText) {
    this.rootView = rootView;
    this.randstadFormSectionContainer = randstadFormSectionContainer;
    this.randstadFormSectionIconButton = randstadFormSectionIconButton;
    this.randstadFormSectionTitleText = randstadFormSectionTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so parent only contributes layout parameters, then attaches
   * through addView when asked. That step requires parent to be non-null.
   */
  @NonNull
  public static RandstadFormSectionDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_form_section_display_view_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFormSectionDisplayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout randstadFormSectionContainer = (ConstraintLayout) rootView;

      // If the button is absent, the title is never looked up, so the message names the button's
      // id even when both are absent.
      id = R.id.randstad_form_section_icon_button;
      ImageButton randstadFormSectionIconButton = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormSectionIconButton == null) {
        break missingId;
      }

      id = R.id.randstad_form_section_title_text;
      CustomTextViewComponent randstadFormSectionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (randstadFormSectionTitleText == null) {
        break missingId;
      }

      return new RandstadFormSectionDisplayViewBinding((ConstraintLayout) rootView,
          randstadFormSectionContainer, randstadFormSectionIconButton, randstadFormSectionTitleText);
    }
    // Reached only through a break. The id left by the failed lookup becomes a package:type/entry
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

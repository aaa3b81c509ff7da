/*
 * Binds the form section display layout: a ConstraintLayout root that is also the section
 * container, an ImageButton, and a CustomTextViewComponent for the section title. inflate creates
 * and optionally attaches the tree, then passes the root to bind. bind casts the root and resolves
 * the two children by id in a fixed order, button then title. The first child that cannot be found
 * ends the call with a NullPointerException carrying its resource name, and later lookups are not
 * attempted.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;

public final class RandstadFormSectionDisplayViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public static RandstadFormSectionDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; inflating with attach set to false
    // returns the new root, so bind can be given it.
    View root = inflater.inflate(R.layout.randstad_form_section_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadFormSectionDisplayViewBinding bind(@NonNull View rootView) {
    ConstraintLayout randstadFormSectionContainer = (ConstraintLayout) rootView;

    ImageButton randstadFormSectionIconButton = ViewBindings.findChildViewById(rootView, R.id.randstad_form_section_icon_button);
    // If both children are missing, only the icon button is reported, because this check comes
    // first.
    if (randstadFormSectionIconButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_form_section_icon_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomTextViewComponent randstadFormSectionTitleText = ViewBindings.findChildViewById(rootView, R.id.randstad_form_section_title_text);
    if (randstadFormSectionTitleText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.randstad_form_section_title_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and the container field end up referring to the same ConstraintLayout.
    return new RandstadFormSectionDisplayViewBinding((ConstraintLayout) rootView,
        randstadFormSectionContainer, randstadFormSectionIconButton, randstadFormSectionTitleText);
  }
}

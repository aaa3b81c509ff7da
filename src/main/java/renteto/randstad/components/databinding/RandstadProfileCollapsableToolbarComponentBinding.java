/*
 * Binds the collapsable toolbar layout: inflate builds it from its layout resource, and bind
 * resolves the subtitle, the title and the titles container and stores each in a public final
 * field. The root itself is the container field, so the private root and the public container are
 * one ConstraintLayout. If any of the three ids is absent, bind throws a NullPointerException
 * naming it and no binding is built.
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

public final class RandstadProfileCollapsableToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id; bind takes the root view itself for this field.
   */
  @NonNull
  public final ConstraintLayout randstadProfileCollapsableToolbarContainer;

  @NonNull
  public final CustomTextViewComponent randstadProfileCollapsableToolbarSubtitle;

  @NonNull
  public final CustomTextViewComponent randstadProfileCollapsableToolbarTitle;

  @NonNull
  public final ConstraintLayout randstadProfileCollapsableToolbarTitlesContainer;

  private RandstadProfileCollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadProfileCollapsableToolbarContainer,
      @NonNull CustomTextViewComponent randstadProfileCollapsableToolbarSubtitle,
      @NonNull CustomTextViewComponent randstadProfileCollapsableToolbarTitle,
      @NonNull ConstraintLayout randstadProfileCollapsableToolbarTitlesContainer) {
    this.rootView = rootView;
    this.randstadProfileCollapsableToolbarContainer = randstadProfileCollapsableToolbarContainer;
    this.randstadProfileCollapsableToolbarSubtitle = randstadProfileCollapsableToolbarSubtitle;
    this.randstadProfileCollapsableToolbarTitle = randstadProfileCollapsableToolbarTitle;
    this.randstadProfileCollapsableToolbarTitlesContainer = randstadProfileCollapsableToolbarTitlesContainer;
  }

  @NonNull
  public static RandstadProfileCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. With false it returns the inflated
    // root, which is added by hand when requested, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.randstad_profile_collapsable_toolbar_component_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // This cast runs before id is set, so a root of the wrong type throws ClassCastException
      // ahead of any missing-view check.
      ConstraintLayout randstadProfileCollapsableToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_profile_collapsable_toolbar_subtitle;
      CustomTextViewComponent randstadProfileCollapsableToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCollapsableToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.randstad_profile_collapsable_toolbar_title;
      CustomTextViewComponent randstadProfileCollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCollapsableToolbarTitle == null) {
        break missingId;
      }

      id = R.id.randstad_profile_collapsable_toolbar_titles_container;
      // A separate ConstraintLayout found below the root, unlike the outer container, which is the
      // root.
      ConstraintLayout randstadProfileCollapsableToolbarTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCollapsableToolbarTitlesContainer == null) {
        break missingId;
      }

      return new RandstadProfileCollapsableToolbarComponentBinding((ConstraintLayout) rootView, randstadProfileCollapsableToolbarContainer, randstadProfileCollapsableToolbarSubtitle, randstadProfileCollapsableToolbarTitle, randstadProfileCollapsableToolbarTitlesContainer);
    }
    // id names the first failed lookup, in the order subtitle, title, titles container. If only
    // the title is absent, the message carries the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

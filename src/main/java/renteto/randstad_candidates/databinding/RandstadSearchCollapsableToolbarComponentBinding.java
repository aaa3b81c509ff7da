/*
 * Connects the collapsable search toolbar layout to typed fields: a ConstraintLayout that is both
 * root and container, a rounded image, a title and a subtitle of type CustomTextViewComponent, and
 * the LinearLayout holding the titles. inflate produces the view tree and delegates to bind. bind
 * checks the four children by id and either builds the binding with all of them or throws naming
 * the first one not found. Since the constructor is private, these two static methods are the only
 * way to obtain an instance.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;
import renteto.randstad_candidates.ui.components.commons.RoundedCornerImageView;

public final class RandstadSearchCollapsableToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSearchCollapsableToolbarContainer;

  @NonNull
  public final RoundedCornerImageView randstadSearchCollapsableToolbarImage;

  @NonNull
  public final CustomTextViewComponent randstadSearchCollapsableToolbarSubtitle;

  @NonNull
  public final CustomTextViewComponent randstadSearchCollapsableToolbarTitle;

  @NonNull
  public final LinearLayout randstadSearchCollapsableToolbarTitlesContainer;

  private RandstadSearchCollapsableToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSearchCollapsableToolbarContainer,
      @NonNull RoundedCornerImageView randstadSearchCollapsableToolbarImage,
      @NonNull CustomTextViewComponent randstadSearchCollapsableToolbarSubtitle,
      @NonNull CustomTextViewComponent randstadSearchCollapsableToolbarTitle,
      @NonNull LinearLayout randstadSearchCollapsableToolbarTitlesContainer) {
    this.rootView = rootView;
    this.randstadSearchCollapsableToolbarContainer = randstadSearchCollapsableToolbarContainer;
    this.randstadSearchCollapsableToolbarImage = randstadSearchCollapsableToolbarImage;
    this.randstadSearchCollapsableToolbarSubtitle = randstadSearchCollapsableToolbarSubtitle;
    this.randstadSearchCollapsableToolbarTitle = randstadSearchCollapsableToolbarTitle;
    this.randstadSearchCollapsableToolbarTitlesContainer = randstadSearchCollapsableToolbarTitlesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSearchCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the return value the inflated root rather than parent, while parent
    // still supplies layout params. Attaching follows by hand when asked.
    View root = inflater.inflate(R.layout.randstad_search_collapsable_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSearchCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root, not a child, so it comes from a cast, and the field and getRoot
      // end up holding one object. Any root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout randstadSearchCollapsableToolbarContainer = (ConstraintLayout) rootView;

      // Lookups run image, subtitle, title, titles container. id is overwritten before each search
      // so that it identifies the missing view when a break occurs.
      id = R.id.randstad_search_collapsable_toolbar_image;
      RoundedCornerImageView randstadSearchCollapsableToolbarImage = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchCollapsableToolbarImage == null) {
        break missingId;
      }

      id = R.id.randstad_search_collapsable_toolbar_subtitle;
      CustomTextViewComponent randstadSearchCollapsableToolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchCollapsableToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.randstad_search_collapsable_toolbar_title;
      CustomTextViewComponent randstadSearchCollapsableToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchCollapsableToolbarTitle == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so the title and subtitle are found
      // even when they are nested inside this LinearLayout.
      id = R.id.randstad_search_collapsable_toolbar_titles_container;
      LinearLayout randstadSearchCollapsableToolbarTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchCollapsableToolbarTitlesContainer == null) {
        break missingId;
      }

      return new RandstadSearchCollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadSearchCollapsableToolbarContainer, randstadSearchCollapsableToolbarImage,
          randstadSearchCollapsableToolbarSubtitle, randstadSearchCollapsableToolbarTitle,
          randstadSearchCollapsableToolbarTitlesContainer);
    }
    // If the titles container is absent but the others were found, id still holds the titles
    // container id here, and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the collapsable toolbar layout, exposing the root container, a titles container and the
 * title and subtitle texts as non-null fields. inflate creates the layout and passes its root to
 * bind, which casts the root to ConstraintLayout and looks up the three children in order,
 * throwing a NullPointerException that names the first absent one.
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

public final class RandstadProfileCollapsableToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than finding a child.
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadProfileCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.randstad_profile_collapsable_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadProfileCollapsableToolbarComponentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error when it is missing.
    int id;
    // Control leaves this block by break only when a lookup returns null; a complete set of views
    // returns from inside it.
    missingId: {
      // No id is assigned before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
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

      // The titles container is checked last; if the title and subtitle exist but this view is
      // absent, the error names the titles container's id.
      id = R.id.randstad_profile_collapsable_toolbar_titles_container;
      ConstraintLayout randstadProfileCollapsableToolbarTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadProfileCollapsableToolbarTitlesContainer == null) {
        break missingId;
      }

      return new RandstadProfileCollapsableToolbarComponentBinding((ConstraintLayout) rootView,
          randstadProfileCollapsableToolbarContainer, randstadProfileCollapsableToolbarSubtitle,
          randstadProfileCollapsableToolbarTitle, randstadProfileCollapsableToolbarTitlesContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

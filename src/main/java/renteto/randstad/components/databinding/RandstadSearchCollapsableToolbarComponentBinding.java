/*
 * Gives typed access to the search collapsable toolbar layout: the root as container, an image,
 * title and subtitle text views, and the layout holding the titles. inflate creates the view tree
 * and hands its root to bind, which resolves each child by id and stops at the first one absent.
 * Every lookup must succeed before the constructor runs, so a returned binding never has a null
 * field.
 */
package renteto.randstad.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RoundedCornerImageView;

/**
 * Fields are final and set once in the constructor, so the references stay tied to the tree the
 * binding was made from. A new tree needs a new inflate or bind call.
 */
public final class RandstadSearchCollapsableToolbarComponentBinding {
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
    this.randstadSearchCollapsableToolbarContainer =
        randstadSearchCollapsableToolbarContainer;
    this.randstadSearchCollapsableToolbarImage = randstadSearchCollapsableToolbarImage;
    this.randstadSearchCollapsableToolbarSubtitle = randstadSearchCollapsableToolbarSubtitle;
    this.randstadSearchCollapsableToolbarTitle = randstadSearchCollapsableToolbarTitle;
    this.randstadSearchCollapsableToolbarTitlesContainer =
        randstadSearchCollapsableToolbarTitlesContainer;
  }

  @NonNull
  public static RandstadSearchCollapsableToolbarComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching set to false while still passing a parent lets the parent supply layout params.
    // The optional addView that follows is the only attach, and it needs parent to be non-null.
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
      // Taken from the root by cast rather than by id, so this step has no missing case. A root
      // that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout randstadSearchCollapsableToolbarContainer = (ConstraintLayout) rootView;

      // The lookups run image, subtitle, title, titles container. A layout missing both title and
      // subtitle reports the subtitle, since it is checked first.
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

      id = R.id.randstad_search_collapsable_toolbar_titles_container;
      LinearLayout randstadSearchCollapsableToolbarTitlesContainer = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchCollapsableToolbarTitlesContainer == null) {
        break missingId;
      }

      return new RandstadSearchCollapsableToolbarComponentBinding(
          (ConstraintLayout) rootView, randstadSearchCollapsableToolbarContainer,
          randstadSearchCollapsableToolbarImage, randstadSearchCollapsableToolbarSubtitle,
          randstadSearchCollapsableToolbarTitle, randstadSearchCollapsableToolbarTitlesContainer);
    }
    // The NullPointerException carries the full resource name rather than the bare integer, so the
    // log shows which layout entry the binding expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the search bar layout's views: the root itself, exposed as the
 * container, plus a leading icon, a delete icon and a custom edit text. inflate turns the layout
 * into a view tree and hands its root to bind. bind checks the three children in order and stops
 * with an exception at the first one missing.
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

import renteto.randstad.components.R;
import renteto.randstad.components.commons.CustomEditTextComponent;

/**
 * Built only by bind, so the container field and rootView refer to the same ConstraintLayout
 * object.
 */
public final class RandstadSearchBarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSearchBarContainer;

  @NonNull
  public final ImageView randstadSearchBarIcon;

  @NonNull
  public final ImageView randstadSearchBarIconDelete;

  @NonNull
  public final CustomEditTextComponent randstadSearchBarText;

  private RandstadSearchBarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSearchBarContainer,
      @NonNull ImageView randstadSearchBarIcon, @NonNull ImageView randstadSearchBarIconDelete,
      @NonNull CustomEditTextComponent randstadSearchBarText) {
    this.rootView = rootView;
    this.randstadSearchBarContainer = randstadSearchBarContainer;
    this.randstadSearchBarIcon = randstadSearchBarIcon;
    this.randstadSearchBarIconDelete = randstadSearchBarIconDelete;
    this.randstadSearchBarText = randstadSearchBarText;
  }

  @NonNull
  public static RandstadSearchBarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the parent's layout params
    // while attaching at most once. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.randstad_search_bar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSearchBarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root cast, not a child lookup, so it cannot be missing. A root of
      // another type throws ClassCastException here, before any id is checked.
      ConstraintLayout randstadSearchBarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_search_bar_icon;
      ImageView randstadSearchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchBarIcon == null) {
        break missingId;
      }

      id = R.id.randstad_search_bar_icon_delete;
      ImageView randstadSearchBarIconDelete = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchBarIconDelete == null) {
        break missingId;
      }

      id = R.id.randstad_search_bar_text;
      CustomEditTextComponent randstadSearchBarText = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchBarText == null) {
        break missingId;
      }

      return new RandstadSearchBarComponentBinding((ConstraintLayout) rootView,
          randstadSearchBarContainer, randstadSearchBarIcon, randstadSearchBarIconDelete,
          randstadSearchBarText);
    }
    // Reached only by a break, and id then names the first required child not found. For example,
    // the delete icon's id is reported when the search icon exists but the delete icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

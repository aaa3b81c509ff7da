/*
 * Wraps the search toolbar layout so callers get its icon and title view as typed fields, with the
 * root itself exposed as the container. inflate builds the tree from the layout and passes its
 * root to bind. bind finds the icon, then the title, and throws at the first one missing.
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
import renteto.randstad.components.commons.CustomTextViewComponent;

/**
 * Only bind constructs it, after both children are found, so icon and title are never null.
 */
public final class RandstadSearchToolbarComponentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout randstadSearchToolbarContainer;

  @NonNull
  public final ImageView randstadSearchToolbarIcon;

  @NonNull
  public final CustomTextViewComponent randstadSearchToolbarTitle;

  private RandstadSearchToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadSearchToolbarContainer,
      @NonNull ImageView randstadSearchToolbarIcon,
      @NonNull CustomTextViewComponent randstadSearchToolbarTitle) {
    this.rootView = rootView;
    this.randstadSearchToolbarContainer = randstadSearchToolbarContainer;
    this.randstadSearchToolbarIcon = randstadSearchToolbarIcon;
    this.randstadSearchToolbarTitle = randstadSearchToolbarTitle;
  }

  @NonNull
  public static RandstadSearchToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.randstad_search_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadSearchToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the container, since it is the root. The cast throws
      // ClassCastException if the layout's root is another type.
      ConstraintLayout randstadSearchToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_search_toolbar_icon;
      ImageView randstadSearchToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchToolbarIcon == null) {
        break missingId;
      }

      id = R.id.randstad_search_toolbar_title;
      CustomTextViewComponent randstadSearchToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadSearchToolbarTitle == null) {
        break missingId;
      }

      return new RandstadSearchToolbarComponentBinding((ConstraintLayout) rootView,
          randstadSearchToolbarContainer, randstadSearchToolbarIcon, randstadSearchToolbarTitle);
    }
    // id holds the icon id if the icon was missing, otherwise the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

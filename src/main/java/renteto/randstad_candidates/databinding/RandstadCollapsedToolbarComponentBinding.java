/*
 * Inflates and binds a compact toolbar whose ConstraintLayout root carries an icon and a title.
 * inflate creates the layout and calls bind. bind casts the root, looks up the two children by id
 * and throws a NullPointerException naming the first one it cannot find.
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

import renteto.randstad_candidates.ui.components.commons.CustomTextViewComponent;

public final class RandstadCollapsedToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled in bind from the cast root.
   */
  @NonNull
  public final ConstraintLayout randstadCollapsedContainer;

  @NonNull
  public final ImageView randstadCollapsedIcon;

  @NonNull
  public final CustomTextViewComponent randstadCollapsedTitle;

  private RandstadCollapsedToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout randstadCollapsedContainer,
      @NonNull ImageView randstadCollapsedIcon,
      @NonNull CustomTextViewComponent randstadCollapsedTitle) {
    this.rootView = rootView;
    this.randstadCollapsedContainer = randstadCollapsedContainer;
    this.randstadCollapsedIcon = randstadCollapsedIcon;
    this.randstadCollapsedTitle = randstadCollapsedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent supplies layout params for the new root even though the root is not attached during
   * inflation. When attachToParent is true, parent.addView runs, so parent must be non-null then.
   */
  @NonNull
  public static RandstadCollapsedToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_collapsed_toolbar_component_rc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadCollapsedToolbarComponentBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a ConstraintLayout throws ClassCastException before any
    // child is checked.
    ConstraintLayout randstadCollapsedContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.randstad_collapsed_icon;
      ImageView randstadCollapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.randstad_collapsed_title;
      CustomTextViewComponent randstadCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadCollapsedTitle == null) {
        break missingId;
      }

      return new RandstadCollapsedToolbarComponentBinding((ConstraintLayout) rootView,
          randstadCollapsedContainer, randstadCollapsedIcon, randstadCollapsedTitle);
    }
    // Reached only by a break, with id holding the failed lookup. For example, if the icon was
    // found but the title was not, this resolves the title id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates and binds a content toolbar with back and share icons and a title on a ConstraintLayout
 * root. inflate creates the layout detached from the parent, adds it when asked and then binds it.
 * bind resolves the children by id and throws a NullPointerException naming the first missing one.
 * The container field is the root itself, cast inside bind after the back-icon check.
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

public final class RandstadContent360ToolbarComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView randstadContent360ToolbarBackIcon;

  /**
   * Aliases rootView; it is set by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout randstadContent360ToolbarContainer;

  @NonNull
  public final ImageView randstadContent360ToolbarShareIcon;

  @NonNull
  public final CustomTextViewComponent randstadContent360ToolbarTitle;

  private RandstadContent360ToolbarComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView randstadContent360ToolbarBackIcon,
      @NonNull ConstraintLayout randstadContent360ToolbarContainer,
      @NonNull ImageView randstadContent360ToolbarShareIcon,
      @NonNull CustomTextViewComponent randstadContent360ToolbarTitle) {
    this.rootView = rootView;
    this.randstadContent360ToolbarBackIcon = randstadContent360ToolbarBackIcon;
    this.randstadContent360ToolbarContainer = randstadContent360ToolbarContainer;
    this.randstadContent360ToolbarShareIcon = randstadContent360ToolbarShareIcon;
    this.randstadContent360ToolbarTitle = randstadContent360ToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. When it
   * is false, the root is returned unattached and the caller adds it.
   */
  @NonNull
  public static RandstadContent360ToolbarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_content360_toolbar_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadContent360ToolbarComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.randstad_content360_toolbar_back_icon;
      ImageView randstadContent360ToolbarBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarBackIcon == null) {
        break missingId;
      }

      // Placed after the back-icon lookup, so a missing back icon is reported as a
      // NullPointerException before a root of the wrong type could fail this cast.
      ConstraintLayout randstadContent360ToolbarContainer = (ConstraintLayout) rootView;

      id = R.id.randstad_content360_toolbar_share_icon;
      ImageView randstadContent360ToolbarShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarShareIcon == null) {
        break missingId;
      }

      id = R.id.randstad_content360_toolbar_title;
      CustomTextViewComponent randstadContent360ToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadContent360ToolbarTitle == null) {
        break missingId;
      }

      return new RandstadContent360ToolbarComponentBinding((ConstraintLayout) rootView,
          randstadContent360ToolbarBackIcon, randstadContent360ToolbarContainer,
          randstadContent360ToolbarShareIcon, randstadContent360ToolbarTitle);
    }
    // Resources.getResourceName turns the numeric id into a package:type/entry string for the
    // message. For example, a missing share icon yields a message ending in that icon's entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

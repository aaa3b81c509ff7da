/*
 * Binds the search bar layout R.layout.randstad_search_bar_component to typed fields: the root
 * ConstraintLayout, a leading icon, a delete icon and a CustomEditTextComponent for the text.
 * inflate builds the tree and passes its root to bind. bind checks the three children by id in
 * icon, delete icon, text order, and stops at the first one that is absent.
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

import renteto.randstad_candidates.ui.components.commons.CustomEditTextComponent;

public final class RandstadSearchBarComponentBinding implements ViewBinding {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RandstadSearchBarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's own root, which
    // bind needs. addView then attaches it only when attachToParent asks for it.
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
      // The container is the root view itself, so it is obtained by cast rather than by a child
      // search, and afterwards randstadSearchBarContainer and getRoot return the same object. A
      // root of any other type fails here with ClassCastException before any child is searched.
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
    // Reached only through a break. id holds the last id tried, so the message names the first
    // missing child, such as the delete icon when the plain icon was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

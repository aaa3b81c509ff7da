/*
 * Binds an empty-state layout made of a ConstraintLayout root, an icon, and title and subtitle
 * text views. inflate builds the layout and passes its root to bind. bind resolves the three
 * children by id and throws for the first one absent, otherwise it returns the binding.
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

public final class RandstadEmptyComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as the root view; bind fills it from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout newsletterEmptyContainer;

  @NonNull
  public final ImageView randstadEmptyIcon;

  @NonNull
  public final CustomTextViewComponent randstadEmptySubtitle;

  @NonNull
  public final CustomTextViewComponent randstadEmptyTitle;

  private RandstadEmptyComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout newsletterEmptyContainer, @NonNull ImageView randstadEmptyIcon,
      @NonNull CustomTextViewComponent randstadEmptySubtitle,
      @NonNull CustomTextViewComponent randstadEmptyTitle) {
    this.rootView = rootView;
    this.newsletterEmptyContainer = newsletterEmptyContainer;
    this.randstadEmptyIcon = randstadEmptyIcon;
    this.randstadEmptySubtitle = randstadEmptySubtitle;
    this.randstadEmptyTitle = randstadEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so parent only supplies layout parameters, then adds the
   * view when attachToParent is true. Doing so requires a non-null parent.
   */
  @NonNull
  public static RandstadEmptyComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.randstad_empty_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RandstadEmptyComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast comes first and sets no id. A root of another type throws ClassCastException
      // before any lookup runs.
      ConstraintLayout newsletterEmptyContainer = (ConstraintLayout) rootView;

      // Lookup order is icon, subtitle, title. With both text views absent, the message names the
      // subtitle's id because that lookup fails first.
      id = R.id.randstadEmptyIcon;
      ImageView randstadEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptyIcon == null) {
        break missingId;
      }

      id = R.id.randstadEmptySubtitle;
      CustomTextViewComponent randstadEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.randstadEmptyTitle;
      CustomTextViewComponent randstadEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (randstadEmptyTitle == null) {
        break missingId;
      }

      return new RandstadEmptyComponentBinding((ConstraintLayout) rootView,
          newsletterEmptyContainer, randstadEmptyIcon, randstadEmptySubtitle, randstadEmptyTitle);
    }
    // Reached only through a break. The stored id is turned into its package:type/entry name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

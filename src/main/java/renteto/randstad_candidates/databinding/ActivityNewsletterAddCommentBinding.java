/*
 * Gives typed access to the activity_newsletter_add_comment layout: a FrameLayout container, a
 * Toolbar and a close ImageView under a ConstraintLayout root. inflate builds the tree and passes
 * it to bind. bind resolves the three views in order and builds the binding only after every one
 * of them has been found. Otherwise it throws an exception naming the first id it could not find.
 * The fields are final once set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

public final class ActivityNewsletterAddCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addCommentFragmentContainer;

  @NonNull
  public final Toolbar addCommentToolbar;

  @NonNull
  public final ImageView addCommentToolbarCloseIcon;

  /**
   * Private and reached only from bind, after all three lookups have returned non-null views.
   */
  private ActivityNewsletterAddCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addCommentFragmentContainer, @NonNull Toolbar addCommentToolbar,
      @NonNull ImageView addCommentToolbarCloseIcon) {
    this.rootView = rootView;
    this.addCommentFragmentContainer = addCommentFragmentContainer;
    this.addCommentToolbar = addCommentToolbar;
    this.addCommentToolbarCloseIcon = addCommentToolbarCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields parent-based layout params. Attaching is then
    // done explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_newsletter_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterAddCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the container is found but the toolbar is not, the break leaves id at the
    // toolbar's id and the exception names it. The close icon is not checked in that case.
    missingId: {
      id = R.id.add_comment_fragment_container;
      FrameLayout addCommentFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCommentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.add_comment_toolbar;
      Toolbar addCommentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addCommentToolbar == null) {
        break missingId;
      }

      id = R.id.add_comment_toolbar_close_icon;
      ImageView addCommentToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (addCommentToolbarCloseIcon == null) {
        break missingId;
      }

      return new ActivityNewsletterAddCommentBinding((ConstraintLayout) rootView,
          addCommentFragmentContainer, addCommentToolbar, addCommentToolbarCloseIcon);
    }
    // Converts the failing id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

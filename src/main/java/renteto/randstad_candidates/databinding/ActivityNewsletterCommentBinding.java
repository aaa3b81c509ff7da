/*
 * Gives typed access to the activity_newsletter_comment layout: a FrameLayout container, a Toolbar
 * and a close ImageView held beside a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves each view by id in a fixed order, stops at the first one missing, and reports that
 * view's id in the exception it throws. A binding is therefore created only when all three views
 * exist, and its fields never change afterwards.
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

public final class ActivityNewsletterCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout newsletterCommentContainer;

  @NonNull
  public final Toolbar newsletterCommentToolbar;

  @NonNull
  public final ImageView newsletterCommentToolbarCloseIcon;

  /**
   * Private, so the only way to get an instance is through bind once each view has been found.
   */
  private ActivityNewsletterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout newsletterCommentContainer, @NonNull Toolbar newsletterCommentToolbar,
      @NonNull ImageView newsletterCommentToolbarCloseIcon) {
    this.rootView = rootView;
    this.newsletterCommentContainer = newsletterCommentContainer;
    this.newsletterCommentToolbar = newsletterCommentToolbar;
    this.newsletterCommentToolbarCloseIcon = newsletterCommentToolbarCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsletterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsletterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built. The explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newsletter_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsletterCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if the container and toolbar resolve but the close icon does not, id holds the
    // close icon's id when the block is left, and that is the view the exception names.
    missingId: {
      id = R.id.newsletter_comment_container;
      FrameLayout newsletterCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentContainer == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_toolbar;
      Toolbar newsletterCommentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentToolbar == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_toolbar_close_icon;
      ImageView newsletterCommentToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentToolbarCloseIcon == null) {
        break missingId;
      }

      return new ActivityNewsletterCommentBinding((ConstraintLayout) rootView,
          newsletterCommentContainer, newsletterCommentToolbar, newsletterCommentToolbarCloseIcon);
    }
    // Resolves the id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

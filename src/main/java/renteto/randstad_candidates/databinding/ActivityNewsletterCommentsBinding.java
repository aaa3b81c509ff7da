/*
 * Holds typed references to the views of the activity_newsletter_comments layout, looked up once
 * by ID so callers need no repeated lookups. Either inflate overload loads the layout and passes
 * the new tree to bind. bind resolves each of the eleven child IDs in a fixed order, then either
 * builds the binding or throws. Callers read the public final fields and getRoot, and those
 * references stay tied to that one view tree.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ActivityNewsletterCommentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it as
   * a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final Toolbar commentToolbarToolbar;

  @NonNull
  public final ImageView mainToolbarCloseIcon;

  @NonNull
  public final ImageView newsletterCommentImage;

  @NonNull
  public final RelativeLayout newsletterCommentListEmpty;

  @NonNull
  public final Spinner newsletterCommentListTypeSpinner;

  @NonNull
  public final CustomTextView newsletterLastComment;

  @NonNull
  public final CustomTextView newsletterLastTitle;

  @NonNull
  public final CustomButton newsletterSearchCommentListBtn;

  @NonNull
  public final CustomTextView textEmptyNewsletterComment;

  @NonNull
  public final CustomTextView textNewsletterComment;

  /**
   * Private, so instances come only from bind after every view has been checked for null. Each
   * field is assigned once here and never changed.
   */
  private ActivityNewsletterCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull Toolbar commentToolbarToolbar,
      @NonNull ImageView mainToolbarCloseIcon, @NonNull ImageView newsletterCommentImage,
      @NonNull RelativeLayout newsletterCommentListEmpty,
      @NonNull Spinner newsletterCommentListTypeSpinner,
      @NonNull CustomTextView newsletterLastComment, @NonNull CustomTextView newsletterLastTitle,
      @NonNull CustomButton newsletterSearchCommentListBtn,
      @NonNull CustomTextView textEmptyNewsletterComment,
      @NonNull CustomTextView textNewsletterComment) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.commentToolbarToolbar = commentToolbarToolbar;
    this.mainToolbarCloseIcon = mainToolbarCloseIcon;
    this.newsletterCommentImage = newsletterCommentImage;
    this.newsletterCommentListEmpty = newsletterCommentListEmpty;
    this.newsletterCommentListTypeSpinner = newsletterCommentListTypeSpinner;
    this.newsletterLastComment = newsletterLastComment;
    this.newsletterLastTitle = newsletterLastTitle;
    this.newsletterSearchCommentListBtn = newsletterSearchCommentListBtn;
    this.textEmptyNewsletterComment = textEmptyNewsletterComment;
    this.textNewsletterComment = textNewsletterComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes on the layout's
   * root element. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static ActivityNewsletterCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, or parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityNewsletterCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching, because a true value would make inflate
    // return the parent instead of the new root. Here the parent only supplies layout params, and
    // the add happens below if requested.
    View root = inflater.inflate(R.layout.activity_newsletter_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all eleven IDs. The view passed in must itself be a
   * RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityNewsletterCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found, in the order below. The block can only be left by a break or by the return at its
    // end.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the ID. The null check turns that result into a break.
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.comment_toolbar_toolbar;
      Toolbar commentToolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commentToolbarToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar_close_icon;
      ImageView mainToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_image;
      ImageView newsletterCommentImage = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentImage == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_list_empty;
      RelativeLayout newsletterCommentListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentListEmpty == null) {
        break missingId;
      }

      id = R.id.newsletter_comment_list_type_spinner;
      Spinner newsletterCommentListTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (newsletterCommentListTypeSpinner == null) {
        break missingId;
      }

      id = R.id.newsletter_last_comment;
      CustomTextView newsletterLastComment = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLastComment == null) {
        break missingId;
      }

      id = R.id.newsletter_last_title;
      CustomTextView newsletterLastTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterLastTitle == null) {
        break missingId;
      }

      id = R.id.newsletter_search_comment_list_btn;
      CustomButton newsletterSearchCommentListBtn = ViewBindings.findChildViewById(rootView, id);
      if (newsletterSearchCommentListBtn == null) {
        break missingId;
      }

      id = R.id.text_empty_newsletter_comment;
      CustomTextView textEmptyNewsletterComment = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyNewsletterComment == null) {
        break missingId;
      }

      id = R.id.text_newsletter_comment;
      CustomTextView textNewsletterComment = ViewBindings.findChildViewById(rootView, id);
      if (textNewsletterComment == null) {
        break missingId;
      }

      return new ActivityNewsletterCommentsBinding((RelativeLayout) rootView, commentRecycler,
          commentToolbarToolbar, mainToolbarCloseIcon, newsletterCommentImage,
          newsletterCommentListEmpty, newsletterCommentListTypeSpinner, newsletterLastComment,
          newsletterLastTitle, newsletterSearchCommentListBtn, textEmptyNewsletterComment,
          textNewsletterComment);
    }
    // Example: if comment_recycler and comment_toolbar_toolbar are found but
    // main_toolbar_close_icon is not, id still holds R.id.main_toolbar_close_icon here.
    // getResourceName then turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once instead of returning a partly filled binding, since every field is declared
    // @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

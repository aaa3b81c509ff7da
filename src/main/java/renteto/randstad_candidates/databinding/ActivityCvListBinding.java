/*
 * Binds the eleven views of the activity_cv_list layout, whose root is a ConstraintLayout, to
 * final public fields. The views are a count card with several text components, an image, a
 * RecyclerView, a Space, a title, a subtitle, a toolbar and an upload button. inflate creates the
 * tree, optionally adds it to a parent and delegates to bind. bind resolves the views one by one
 * in field order and stops at the first missing view with a NullPointerException naming it. A
 * returned binding therefore always has every field set.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.randstadtoolbar.RandstadCollapsedToolbar;
import renteto.randstad_candidates.features.customs.CustomButton;

public final class ActivityCvListBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that class.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, looked up by id like the other children and separate
   * from rootView.
   */
  public final ConstraintLayout cvCountCard;

  /**
   * The cv_image id is resolved only among the views under this layout's root, so another layout
   * using the same id name does not interfere.
   */
  public final ImageView cvImage;

  public final CustomTextViewComponent cvListCvCountCardText;

  public final CustomTextViewComponent cvListCvCountSecondaryText;

  public final CustomTextViewComponent cvListCvCountText;

  public final RecyclerView cvListMainRecycler;

  /**
   * Even this Space is a required view: if it is absent, bind throws just as it does for any other
   * view.
   */
  public final Space cvListSpace;

  public final CustomTextViewComponent cvListSubtitle;

  public final CustomTextViewComponent cvListTitle;

  public final RandstadCollapsedToolbar cvListToolbar;

  public final CustomButton cvListUploadButton;

  /**
   * Called only from bind once all eleven lookups have succeeded.
   */
  private ActivityCvListBinding(ConstraintLayout rootView,
      ConstraintLayout cvCountCard, ImageView cvImage,
      CustomTextViewComponent cvListCvCountCardText,
      CustomTextViewComponent cvListCvCountSecondaryText,
      CustomTextViewComponent cvListCvCountText,
      RecyclerView cvListMainRecycler, Space cvListSpace,
      CustomTextViewComponent cvListSubtitle,
      CustomTextViewComponent cvListTitle,
      RandstadCollapsedToolbar cvListToolbar, CustomButton cvListUploadButton) {
    this.rootView = rootView;
    this.cvCountCard = cvCountCard;
    this.cvImage = cvImage;
    this.cvListCvCountCardText = cvListCvCountCardText;
    this.cvListCvCountSecondaryText = cvListCvCountSecondaryText;
    this.cvListCvCountText = cvListCvCountText;
    this.cvListMainRecycler = cvListMainRecycler;
    this.cvListSpace = cvListSpace;
    this.cvListSubtitle = cvListSubtitle;
    this.cvListTitle = cvListTitle;
    this.cvListToolbar = cvListToolbar;
    this.cvListUploadButton = cvListUploadButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCvListBinding inflate(LayoutInflater inflater) {
    // Produces a detached tree, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityCvListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attachToParent true with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_cv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven sequential lookups share one id variable, and the last value written is the one
   * reported. Example: if the RecyclerView is missing, five lookups succeed, the sixth sets id to
   * R.id.cv_list_main_recycler and breaks, and the remaining five are skipped.
   */
  public static ActivityCvListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_count_card;
      ConstraintLayout cvCountCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCountCard == null) {
        break missingId;
      }

      id = R.id.cv_image;
      ImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.cv_list_cv_count_card_text;
      CustomTextViewComponent cvListCvCountCardText = ViewBindings.findChildViewById(rootView, id);
      if (cvListCvCountCardText == null) {
        break missingId;
      }

      id = R.id.cv_list_cv_count_secondary_text;
      CustomTextViewComponent cvListCvCountSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (cvListCvCountSecondaryText == null) {
        break missingId;
      }

      id = R.id.cv_list_cv_count_text;
      CustomTextViewComponent cvListCvCountText = ViewBindings.findChildViewById(rootView, id);
      if (cvListCvCountText == null) {
        break missingId;
      }

      id = R.id.cv_list_main_recycler;
      RecyclerView cvListMainRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cvListMainRecycler == null) {
        break missingId;
      }

      id = R.id.cv_list_space;
      Space cvListSpace = ViewBindings.findChildViewById(rootView, id);
      if (cvListSpace == null) {
        break missingId;
      }

      id = R.id.cv_list_subtitle;
      CustomTextViewComponent cvListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cvListSubtitle == null) {
        break missingId;
      }

      id = R.id.cv_list_title;
      CustomTextViewComponent cvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvListTitle == null) {
        break missingId;
      }

      id = R.id.cv_list_toolbar;
      RandstadCollapsedToolbar cvListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvListToolbar == null) {
        break missingId;
      }

      id = R.id.cv_list_upload_button;
      CustomButton cvListUploadButton = ViewBindings.findChildViewById(rootView, id);
      if (cvListUploadButton == null) {
        break missingId;
      }

      // Reached only with all eleven views non-null; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCvListBinding((ConstraintLayout) rootView, cvCountCard, cvImage,
          cvListCvCountCardText, cvListCvCountSecondaryText, cvListCvCountText, cvListMainRecycler,
          cvListSpace, cvListSubtitle, cvListTitle, cvListToolbar, cvListUploadButton);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

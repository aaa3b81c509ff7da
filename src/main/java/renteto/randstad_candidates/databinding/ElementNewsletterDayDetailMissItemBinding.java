/*
 * Binds a miss-item card: the CardView root plus eleven child views, including two
 * ConstraintLayout containers exposed alongside the text and image views. inflate builds the card
 * from its layout and hands it to bind. bind checks every id in a fixed order and constructs the
 * binding only when all of them are present. The resulting fields are final and non-null, and each
 * points at a view inside this one card.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailMissItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as CardView.
   */
  @NonNull private final CardView rootView;

  @NonNull public final CustomTextView newsDayDetailScreenMissCategory;

  @NonNull public final ConstraintLayout newsDayDetailScreenMissCategoryContainer;

  @NonNull public final CustomTextView newsDayDetailScreenMissCategoryTitle;

  /**
   * Delete and edit icons; this binding sets no listeners on them.
   */
  @NonNull public final ImageView newsDayDetailScreenMissDeleteImage;

  @NonNull public final ImageView newsDayDetailScreenMissEditImage;

  @NonNull public final ConstraintLayout newsDayDetailScreenMissTimeContainer;

  /**
   * These time ids are the same ones ElementNewsletterDayDetailIllnessItemBinding binds; each
   * binding looks them up only under its own root.
   */
  @NonNull public final CustomTextView newsDayDetailScreenTimeInContent;

  @NonNull public final CustomTextView newsDayDetailScreenTimeInTitle;

  @NonNull public final CustomTextView newsDayDetailScreenTimeOutContent;

  @NonNull public final CustomTextView newsDayDetailScreenTimeOutTitle;

  @NonNull public final CustomTextView newsDayDetailScreenTimeTitle;

  /**
   * Private, so bind is the only way to build an instance, and the null checks there guarantee
   * every field is set.
   */
  private ElementNewsletterDayDetailMissItemBinding(@NonNull CardView rootView,
      @NonNull CustomTextView newsDayDetailScreenMissCategory,
      @NonNull ConstraintLayout newsDayDetailScreenMissCategoryContainer,
      @NonNull CustomTextView newsDayDetailScreenMissCategoryTitle,
      @NonNull ImageView newsDayDetailScreenMissDeleteImage,
      @NonNull ImageView newsDayDetailScreenMissEditImage,
      @NonNull ConstraintLayout newsDayDetailScreenMissTimeContainer,
      @NonNull CustomTextView newsDayDetailScreenTimeInContent,
      @NonNull CustomTextView newsDayDetailScreenTimeInTitle,
      @NonNull CustomTextView newsDayDetailScreenTimeOutContent,
      @NonNull CustomTextView newsDayDetailScreenTimeOutTitle,
      @NonNull CustomTextView newsDayDetailScreenTimeTitle) {
    this.rootView = rootView;
    this.newsDayDetailScreenMissCategory = newsDayDetailScreenMissCategory;
    this.newsDayDetailScreenMissCategoryContainer = newsDayDetailScreenMissCategoryContainer;
    this.newsDayDetailScreenMissCategoryTitle = newsDayDetailScreenMissCategoryTitle;
    this.newsDayDetailScreenMissDeleteImage = newsDayDetailScreenMissDeleteImage;
    this.newsDayDetailScreenMissEditImage = newsDayDetailScreenMissEditImage;
    this.newsDayDetailScreenMissTimeContainer = newsDayDetailScreenMissTimeContainer;
    this.newsDayDetailScreenTimeInContent = newsDayDetailScreenTimeInContent;
    this.newsDayDetailScreenTimeInTitle = newsDayDetailScreenTimeInTitle;
    this.newsDayDetailScreenTimeOutContent = newsDayDetailScreenTimeOutContent;
    this.newsDayDetailScreenTimeOutTitle = newsDayDetailScreenTimeOutTitle;
    this.newsDayDetailScreenTimeTitle = newsDayDetailScreenTimeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailMissItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the card itself instead of the parent, while the
    // parent still supplies its layout params; bind needs the card as its root.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_miss_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailMissItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // The first missing view breaks out of this block and skips the constructor; the label and the
    // later String named missingId do not clash, because Java keeps labels and variables apart.
    missingId: {
      id = R.id.news_day_detail_screen_miss_category;
      CustomTextView newsDayDetailScreenMissCategory = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissCategory == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_category_container;
      // The lookup result is assigned to a ConstraintLayout variable, so if the view with this id
      // has another type, this line throws ClassCastException instead of reporting a missing view.
      ConstraintLayout newsDayDetailScreenMissCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissCategoryContainer == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_category_title;
      CustomTextView newsDayDetailScreenMissCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissCategoryTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_delete_image;
      ImageView newsDayDetailScreenMissDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissDeleteImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_edit_image;
      ImageView newsDayDetailScreenMissEditImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissEditImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_time_container;
      ConstraintLayout newsDayDetailScreenMissTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissTimeContainer == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_time_in_content;
      CustomTextView newsDayDetailScreenTimeInContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeInContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_time_in_title;
      CustomTextView newsDayDetailScreenTimeInTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeInTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_time_out_content;
      CustomTextView newsDayDetailScreenTimeOutContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeOutContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_time_out_title;
      CustomTextView newsDayDetailScreenTimeOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeOutTitle == null) {
        break missingId;
      }

      // Last check: a missing time title is reported only when all ten earlier ids were found.
      id = R.id.news_day_detail_screen_time_title;
      CustomTextView newsDayDetailScreenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new ElementNewsletterDayDetailMissItemBinding((CardView) rootView,
          newsDayDetailScreenMissCategory, newsDayDetailScreenMissCategoryContainer,
          newsDayDetailScreenMissCategoryTitle, newsDayDetailScreenMissDeleteImage,
          newsDayDetailScreenMissEditImage, newsDayDetailScreenMissTimeContainer,
          newsDayDetailScreenTimeInContent, newsDayDetailScreenTimeInTitle,
          newsDayDetailScreenTimeOutContent, newsDayDetailScreenTimeOutTitle,
          newsDayDetailScreenTimeTitle);
    }
    // Example: for a missing category container, the message reads "Missing required view with ID:
    // " followed by the package name and ":id/news_day_detail_screen_miss_category_container".
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching a layout mismatch must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

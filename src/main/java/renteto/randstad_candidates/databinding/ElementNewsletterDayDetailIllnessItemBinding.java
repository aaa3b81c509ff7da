/*
 * Wraps one inflated illness-item card, holding its CardView root and direct references to eleven
 * child views so callers can fill and wire the card without repeated lookups. Callers can call
 * inflate, which inflates the layout and passes the result to bind. They can also call bind
 * directly on a card inflated elsewhere. bind looks up every required id in a fixed order and
 * builds the object only when all of them are found, so each public field is non-null for the
 * whole life of the instance.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailIllnessItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView so callers
   * get card methods without casting.
   */
  @NonNull private final CardView rootView;

  /**
   * Only located by bind; the binding sets no adapter or layout manager on this list, so whoever
   * owns the binding has to set them.
   */
  @NonNull public final RecyclerView newsDayDetailScreenDocumentsList;

  @NonNull public final CustomTextView newsDayDetailScreenDocumentsTitle;

  /**
   * Delete and edit icons; the binding attaches no click listeners, so those must be set on these
   * references by the code that uses the binding.
   */
  @NonNull public final ImageView newsDayDetailScreenIllnessDeleteImage;

  @NonNull public final ImageView newsDayDetailScreenIllnessEditImage;

  @NonNull public final CustomTextView newsDayDetailScreenMissCategory;

  @NonNull public final CustomTextView newsDayDetailScreenMissCategoryTitle;

  /**
   * ElementNewsletterDayDetailMissItemBinding binds these same time and category ids, but each
   * binding searches only under its own root, so the two never share views.
   */
  @NonNull public final CustomTextView newsDayDetailScreenTimeInContent;

  @NonNull public final CustomTextView newsDayDetailScreenTimeInTitle;

  @NonNull public final CustomTextView newsDayDetailScreenTimeOutContent;

  @NonNull public final CustomTextView newsDayDetailScreenTimeOutTitle;

  @NonNull public final CustomTextView newsDayDetailScreenTimeTitle;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check before it arrives here.
   */
  private ElementNewsletterDayDetailIllnessItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView newsDayDetailScreenDocumentsList,
      @NonNull CustomTextView newsDayDetailScreenDocumentsTitle,
      @NonNull ImageView newsDayDetailScreenIllnessDeleteImage,
      @NonNull ImageView newsDayDetailScreenIllnessEditImage,
      @NonNull CustomTextView newsDayDetailScreenMissCategory,
      @NonNull CustomTextView newsDayDetailScreenMissCategoryTitle,
      @NonNull CustomTextView newsDayDetailScreenTimeInContent,
      @NonNull CustomTextView newsDayDetailScreenTimeInTitle,
      @NonNull CustomTextView newsDayDetailScreenTimeOutContent,
      @NonNull CustomTextView newsDayDetailScreenTimeOutTitle,
      @NonNull CustomTextView newsDayDetailScreenTimeTitle) {
    this.rootView = rootView;
    this.newsDayDetailScreenDocumentsList = newsDayDetailScreenDocumentsList;
    this.newsDayDetailScreenDocumentsTitle = newsDayDetailScreenDocumentsTitle;
    this.newsDayDetailScreenIllnessDeleteImage = newsDayDetailScreenIllnessDeleteImage;
    this.newsDayDetailScreenIllnessEditImage = newsDayDetailScreenIllnessEditImage;
    this.newsDayDetailScreenMissCategory = newsDayDetailScreenMissCategory;
    this.newsDayDetailScreenMissCategoryTitle = newsDayDetailScreenMissCategoryTitle;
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
  public static ElementNewsletterDayDetailIllnessItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the new card rather than the
    // parent. The parent is still passed so its layout params are applied to the card, and bind
    // needs that card as its root.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_illness_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailIllnessItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the first view that was
    // not found, which the error message below uses.
    int id;
    // Any missing view breaks out of this labelled block, which skips the constructor and falls
    // through to the throw. The label shares its name with the String declared later, which Java
    // allows because labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this order is reported.
      id = R.id.news_day_detail_screen_documents_list;
      RecyclerView newsDayDetailScreenDocumentsList = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenDocumentsList == null) {
        break missingId;
      }

      // Example: if the documents list is found but this title is absent, the break leaves id at
      // news_day_detail_screen_documents_title, and the exception names that id.
      id = R.id.news_day_detail_screen_documents_title;
      CustomTextView newsDayDetailScreenDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenDocumentsTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_illness_delete_image;
      ImageView newsDayDetailScreenIllnessDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenIllnessDeleteImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_illness_edit_image;
      ImageView newsDayDetailScreenIllnessEditImage = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenIllnessEditImage == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_category;
      CustomTextView newsDayDetailScreenMissCategory = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissCategory == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_miss_category_title;
      CustomTextView newsDayDetailScreenMissCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenMissCategoryTitle == null) {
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

      id = R.id.news_day_detail_screen_time_title;
      CustomTextView newsDayDetailScreenTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenTimeTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CardView; any other root type throws
      // ClassCastException here, even after every child lookup has succeeded.
      return new ElementNewsletterDayDetailIllnessItemBinding((CardView) rootView,
          newsDayDetailScreenDocumentsList, newsDayDetailScreenDocumentsTitle,
          newsDayDetailScreenIllnessDeleteImage, newsDayDetailScreenIllnessEditImage,
          newsDayDetailScreenMissCategory, newsDayDetailScreenMissCategoryTitle,
          newsDayDetailScreenTimeInContent, newsDayDetailScreenTimeInTitle,
          newsDayDetailScreenTimeOutContent, newsDayDetailScreenTimeOutTitle,
          newsDayDetailScreenTimeTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that wants to catch a layout mismatch
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

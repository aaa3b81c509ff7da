/*
 * Binds the work-day item card, holding its CardView root, an edit icon, work title and content
 * text views, and a ConstraintLayout container. inflate produces the card and passes it to bind,
 * and bind can also be used on a card inflated elsewhere. An object is built only after all four
 * ids resolve under the root, so every field is non-null once the object exists.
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

public final class ElementNewsletterDayDetailWorkDayItemBinding implements ViewBinding {
  @NonNull private final CardView rootView;

  /**
   * ElementNewsletterDayDetailItemBinding binds this same icon id, but each binding searches only
   * under its own root.
   */
  @NonNull public final ImageView newsDayDetailScreenIconEdit;

  @NonNull public final CustomTextView newsDayDetailScreenWorkContent;

  @NonNull public final CustomTextView newsDayDetailScreenWorkTitle;

  @NonNull public final ConstraintLayout newsDayDetailScreenWorkTitleContainer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ElementNewsletterDayDetailWorkDayItemBinding(@NonNull CardView rootView,
      @NonNull ImageView newsDayDetailScreenIconEdit,
      @NonNull CustomTextView newsDayDetailScreenWorkContent,
      @NonNull CustomTextView newsDayDetailScreenWorkTitle,
      @NonNull ConstraintLayout newsDayDetailScreenWorkTitleContainer) {
    this.rootView = rootView;
    this.newsDayDetailScreenIconEdit = newsDayDetailScreenIconEdit;
    this.newsDayDetailScreenWorkContent = newsDayDetailScreenWorkContent;
    this.newsDayDetailScreenWorkTitle = newsDayDetailScreenWorkTitle;
    this.newsDayDetailScreenWorkTitleContainer = newsDayDetailScreenWorkTitleContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailWorkDayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the card rather than the parent, while the parent
    // still provides layout params; bind needs the card as its root.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_work_day_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailWorkDayItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out here with id still set to the missing view's id, which the
    // message after the block uses.
    missingId: {
      id = R.id.news_day_detail_screen_icon_edit;
      ImageView newsDayDetailScreenIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenIconEdit == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_work_content;
      CustomTextView newsDayDetailScreenWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenWorkContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_work_title;
      CustomTextView newsDayDetailScreenWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenWorkTitle == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout variable, so a view of another type with this
      // id throws ClassCastException here.
      id = R.id.news_day_detail_screen_work_title_container;
      ConstraintLayout newsDayDetailScreenWorkTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenWorkTitleContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ElementNewsletterDayDetailWorkDayItemBinding((CardView) rootView,
          newsDayDetailScreenIconEdit, newsDayDetailScreenWorkContent, newsDayDetailScreenWorkTitle,
          newsDayDetailScreenWorkTitleContainer);
    }
    // Turns the missing id into its package:type/entry name, for example one ending in
    // ":id/news_day_detail_screen_work_title" when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

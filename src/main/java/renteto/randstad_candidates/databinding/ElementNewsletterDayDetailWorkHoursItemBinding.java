/*
 * Gathers the children of a card-rooted list-item layout, one RecyclerView, one CustomTextView and
 * one ImageView, into final fields of one holder. inflate builds
 * R.layout.element_newsletter_day_detail_work_hours_item, optionally adds it to parent and passes
 * the root to bind. bind looks each child up by id in a fixed order and either calls the private
 * constructor or throws a NullPointerException that names the first id not found.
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

public final class ElementNewsletterDayDetailWorkHoursItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to CardView, so the layout root must be
   * one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView newsDayDetailScreenHoursRecycle;

  @NonNull
  public final CustomTextView newsDayDetailScreenHoursTitle;

  @NonNull
  public final ImageView newsDayDetailScreenIconEdit;

  private ElementNewsletterDayDetailWorkHoursItemBinding(@NonNull CardView rootView,
      @NonNull RecyclerView newsDayDetailScreenHoursRecycle,
      @NonNull CustomTextView newsDayDetailScreenHoursTitle,
      @NonNull ImageView newsDayDetailScreenIconEdit) {
    this.rootView = rootView;
    this.newsDayDetailScreenHoursRecycle = newsDayDetailScreenHoursRecycle;
    this.newsDayDetailScreenHoursTitle = newsDayDetailScreenHoursTitle;
    this.newsDayDetailScreenIconEdit = newsDayDetailScreenIconEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailWorkHoursItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent rather than the new
    // root, and bind would then search the wrong view; passing parent still lets the root take
    // layout params suited to it.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_work_hours_item, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailWorkHoursItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Example: with the recycler present but the title absent, id holds
    // R.id.news_day_detail_screen_hours_title at the break, so the message ends in
    // id/news_day_detail_screen_hours_title.
    missingId: {
      id = R.id.news_day_detail_screen_hours_recycle;
      RecyclerView newsDayDetailScreenHoursRecycle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenHoursRecycle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_hours_title;
      CustomTextView newsDayDetailScreenHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenHoursTitle == null) {
        break missingId;
      }

      id = R.id.news_day_detail_screen_icon_edit;
      ImageView newsDayDetailScreenIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailScreenIconEdit == null) {
        break missingId;
      }

      return new ElementNewsletterDayDetailWorkHoursItemBinding((CardView) rootView,
          newsDayDetailScreenHoursRecycle, newsDayDetailScreenHoursTitle,
          newsDayDetailScreenIconEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

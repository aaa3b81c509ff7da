/*
 * Binds the element_newsletter_day_detail_concept_item layout, a ConstraintLayout holding a title
 * and a content text view. inflate creates the layout and hands it to bind. bind finds both
 * children by id and builds the binding, or throws a NullPointerException naming the first one
 * that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ElementNewsletterDayDetailConceptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView newsDayDetailHourContent;

  @NonNull
  public final CustomTextView newsDayDetailHourTitle;

  private ElementNewsletterDayDetailConceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView newsDayDetailHourContent,
      @NonNull CustomTextView newsDayDetailHourTitle) {
    this.rootView = rootView;
    this.newsDayDetailHourContent = newsDayDetailHourContent;
    this.newsDayDetailHourTitle = newsDayDetailHourTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementNewsletterDayDetailConceptItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the item root and not parent.
    View root = inflater.inflate(R.layout.element_newsletter_day_detail_concept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementNewsletterDayDetailConceptItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Content is checked before title, so if both are missing the message names content.
      id = R.id.news_day_detail_hour_content;
      CustomTextView newsDayDetailHourContent = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailHourContent == null) {
        break missingId;
      }

      id = R.id.news_day_detail_hour_title;
      CustomTextView newsDayDetailHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsDayDetailHourTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another type throws ClassCastException instead
      // of the missing-view message.
      return new ElementNewsletterDayDetailConceptItemBinding((ConstraintLayout) rootView,
          newsDayDetailHourContent, newsDayDetailHourTitle);
    }
    // id holds the last failed lookup, and its resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

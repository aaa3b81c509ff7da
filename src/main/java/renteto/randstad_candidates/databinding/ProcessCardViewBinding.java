/*
 * Binds the process card layout. It reuses several offer card IDs (location, published date,
 * publisher, salary range, title, info container) and adds a delete icon, a card view and a state
 * tag view. inflate creates the tree detached, optionally adds it to a parent and calls bind. bind
 * resolves nine required children in a fixed order inside a labeled block. It yields an instance
 * rooted at a RelativeLayout, or aborts on the first missing ID with a NullPointerException naming
 * it.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.randstadtag.RandstadTags;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ProcessCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it is reported before any other missing view.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomTextView elementOfferLocation;

  @NonNull
  public final CustomTextView elementOfferPublishedDate;

  @NonNull
  public final ImageView elementOfferPublisher;

  @NonNull
  public final CustomTextView elementOfferSalaryRange;

  @NonNull
  public final CustomTextView elementOfferTitle;

  @NonNull
  public final LinearLayout elementsOfferInfo;

  @NonNull
  public final CardView processCardView;

  /**
   * Found under R.id.process_state; the assignment in bind casts the found view to this type, so a
   * different widget under that ID fails with ClassCastException.
   */
  @NonNull
  public final RandstadTags processState;

  /**
   * Called only from bind, after every lookup has succeeded.
   */
  private ProcessCardViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull CustomTextView elementOfferLocation,
      @NonNull CustomTextView elementOfferPublishedDate, @NonNull ImageView elementOfferPublisher,
      @NonNull CustomTextView elementOfferSalaryRange, @NonNull CustomTextView elementOfferTitle,
      @NonNull LinearLayout elementsOfferInfo, @NonNull CardView processCardView,
      @NonNull RandstadTags processState) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.elementOfferLocation = elementOfferLocation;
    this.elementOfferPublishedDate = elementOfferPublishedDate;
    this.elementOfferPublisher = elementOfferPublisher;
    this.elementOfferSalaryRange = elementOfferSalaryRange;
    this.elementOfferTitle = elementOfferTitle;
    this.elementsOfferInfo = elementsOfferInfo;
    this.processCardView = processCardView;
    this.processState = processState;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and left detached; addView below attaches it and
    // requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.process_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessCardViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, with id still holding the ID that was
    // not found.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.elementOfferLocation;
      CustomTextView elementOfferLocation = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferLocation == null) {
        break missingId;
      }

      id = R.id.elementOfferPublishedDate;
      CustomTextView elementOfferPublishedDate = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferPublishedDate == null) {
        break missingId;
      }

      // Uses the same snake_case publisher ID as the offer card, unlike the camelCase IDs around
      // it.
      id = R.id.element_offer_publisher;
      ImageView elementOfferPublisher = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferPublisher == null) {
        break missingId;
      }

      id = R.id.elementOfferSalaryRange;
      CustomTextView elementOfferSalaryRange = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferSalaryRange == null) {
        break missingId;
      }

      id = R.id.elementOfferTitle;
      CustomTextView elementOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (elementOfferTitle == null) {
        break missingId;
      }

      id = R.id.elementsOfferInfo;
      LinearLayout elementsOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementsOfferInfo == null) {
        break missingId;
      }

      id = R.id.process_card_view;
      CardView processCardView = ViewBindings.findChildViewById(rootView, id);
      if (processCardView == null) {
        break missingId;
      }

      id = R.id.process_state;
      RandstadTags processState = ViewBindings.findChildViewById(rootView, id);
      if (processState == null) {
        break missingId;
      }

      // Because each lookup searches only under the given rootView, sharing ID names with the
      // offer card causes no mix-up between the two layouts. The cast requires a RelativeLayout
      // root.
      return new ProcessCardViewBinding((RelativeLayout) rootView, deleteIcon, elementOfferLocation,
          elementOfferPublishedDate, elementOfferPublisher, elementOfferSalaryRange,
          elementOfferTitle, elementsOfferInfo, processCardView, processState);
    }
    // Example: a layout without process_state produces a message ending in its
    // package:id/process_state name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the experience card layout, so callers reach each one
 * without repeating ID lookups. inflate builds the layout from R.layout.experience_card_view and
 * passes its root to bind. bind can also wrap a view that was inflated elsewhere. It looks up nine
 * required children by ID and gives them, with the root, to the private constructor. If any child
 * is absent, no binding is made and a NullPointerException naming that ID is thrown instead.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class ExperienceCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView company;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout elementsOfferInfo;

  @NonNull
  public final CustomTextView experienceName;

  @NonNull
  public final ImageView modifyIcon;

  @NonNull
  public final CardView processCardView;

  @NonNull
  public final CustomTextView specialityAndSubspeciality;

  private ExperienceCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView company, @NonNull CustomTextView date, @NonNull ImageView deleteIcon,
      @NonNull CustomTextView description, @NonNull LinearLayout elementsOfferInfo,
      @NonNull CustomTextView experienceName, @NonNull ImageView modifyIcon,
      @NonNull CardView processCardView, @NonNull CustomTextView specialityAndSubspeciality) {
    this.rootView = rootView;
    this.company = company;
    this.date = date;
    this.deleteIcon = deleteIcon;
    this.description = description;
    this.elementsOfferInfo = elementsOfferInfo;
    this.experienceName = experienceName;
    this.modifyIcon = modifyIcon;
    this.processCardView = processCardView;
    this.specialityAndSubspeciality = specialityAndSubspeciality;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperienceCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because a true flag makes inflate
    // return the parent rather than the card, and bind needs the card's own root; passing parent
    // still lets its layout parameters be applied to the new root.
    View root = inflater.inflate(R.layout.experience_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperienceCardViewBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any break leaves this block, skips the constructor and falls through to the error path;
    // reaching the return means all nine lookups succeeded.
    missingId: {
      id = R.id.company;
      // The generic result is cast to the declared type at this call, so a view of another class
      // under this ID raises ClassCastException instead of yielding null.
      CustomTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.elementsOfferInfo;
      LinearLayout elementsOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementsOfferInfo == null) {
        break missingId;
      }

      id = R.id.experienceName;
      CustomTextView experienceName = ViewBindings.findChildViewById(rootView, id);
      if (experienceName == null) {
        break missingId;
      }

      id = R.id.modifyIcon;
      ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      id = R.id.process_card_view;
      CardView processCardView = ViewBindings.findChildViewById(rootView, id);
      if (processCardView == null) {
        break missingId;
      }

      id = R.id.specialityAndSubspeciality;
      CustomTextView specialityAndSubspeciality = ViewBindings.findChildViewById(rootView, id);
      if (specialityAndSubspeciality == null) {
        break missingId;
      }

      return new ExperienceCardViewBinding((RelativeLayout) rootView, company, date, deleteIcon,
          description, elementsOfferInfo, experienceName, modifyIcon, processCardView,
          specialityAndSubspeciality);
    }
    // Lookups stop at the first gap: if date and deleteIcon are both absent, id still holds
    // R.id.date, so the message reads "Missing required view with ID: <package>:id/date" and
    // deleteIcon is never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

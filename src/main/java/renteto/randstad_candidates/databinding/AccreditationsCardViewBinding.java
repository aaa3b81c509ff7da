/*
 * Holds direct references to the views of the accreditations_card_view layout so callers can reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind
 * finds each required child by id in a fixed order, then either returns a filled instance or
 * throws an exception naming the first view it could not find. The root must be a RelativeLayout,
 * and every field is final and set once by the private constructor.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class AccreditationsCardViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's top-level view.
   */
  private final RelativeLayout rootView;

  public final CustomTextView accreditationDoc;

  public final CustomTextView accreditationName;

  public final CardView accreditationsCardView;

  public final CustomTextView accreditationsTypeSubtype;

  public final ImageView deleteIcon;

  public final LinearLayout elementsAccreditationInfo;

  public final ImageView modifyIcon;

  /**
   * Only bind calls this, and only after every argument has been checked for null.
   */
  private AccreditationsCardViewBinding(RelativeLayout rootView,
      CustomTextView accreditationDoc, CustomTextView accreditationName,
      CardView accreditationsCardView,
      CustomTextView accreditationsTypeSubtype, ImageView deleteIcon,
      LinearLayout elementsAccreditationInfo, ImageView modifyIcon) {
    this.rootView = rootView;
    this.accreditationDoc = accreditationDoc;
    this.accreditationName = accreditationName;
    this.accreditationsCardView = accreditationsCardView;
    this.accreditationsTypeSubtype = accreditationsTypeSubtype;
    this.deleteIcon = deleteIcon;
    this.elementsAccreditationInfo = elementsAccreditationInfo;
    this.modifyIcon = modifyIcon;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AccreditationsCardViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout parameters for the root, but attachment is done
    // by hand below, so parent must be non-null whenever attachToParent is true or addView throws.
    View root = inflater.inflate(R.layout.accreditations_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views under rootView, and id is set before each one, so after a break
   * it still holds the id that was not found. Example: if deleteIcon is absent, the first four
   * lookups succeed, the fifth breaks out with id equal to R.id.deleteIcon, and the exception
   * names that resource.
   */
  public static AccreditationsCardViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.accreditationDoc;
      CustomTextView accreditationDoc = ViewBindings.findChildViewById(rootView, id);
      if (accreditationDoc == null) {
        break missingId;
      }

      id = R.id.accreditationName;
      CustomTextView accreditationName = ViewBindings.findChildViewById(rootView, id);
      if (accreditationName == null) {
        break missingId;
      }

      id = R.id.accreditations_card_view;
      CardView accreditationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsCardView == null) {
        break missingId;
      }

      id = R.id.accreditationsTypeSubtype;
      CustomTextView accreditationsTypeSubtype = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsTypeSubtype == null) {
        break missingId;
      }

      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.elementsAccreditationInfo;
      LinearLayout elementsAccreditationInfo = ViewBindings.findChildViewById(rootView, id);
      if (elementsAccreditationInfo == null) {
        break missingId;
      }

      id = R.id.modifyIcon;
      ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AccreditationsCardViewBinding((RelativeLayout) rootView, accreditationDoc,
          accreditationName, accreditationsCardView, accreditationsTypeSubtype, deleteIcon,
          elementsAccreditationInfo, modifyIcon);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

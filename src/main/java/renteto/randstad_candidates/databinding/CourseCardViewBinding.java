/*
 * Gives typed access to the views of a course card under a RelativeLayout root. inflate builds the
 * layout and passes it to bind, which finds nine required descendants by id in a fixed order and
 * stores them in final fields. A missing view stops binding with a NullPointerException naming its
 * resource. getRoot returns the root, which is the view to place in a hierarchy.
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

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class CourseCardViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView acreditationDoc;

  @NonNull
  public final CustomTextView centerName;

  @NonNull
  public final CustomTextView courseHoursAndDate;

  @NonNull
  public final CustomTextView courseName;

  @NonNull
  public final CardView coursesCardView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final LinearLayout elementsOfferInfo;

  @NonNull
  public final ImageView modifyIcon;

  private CourseCardViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView acreditationDoc, @NonNull CustomTextView centerName,
      @NonNull CustomTextView courseHoursAndDate, @NonNull CustomTextView courseName,
      @NonNull CardView coursesCardView, @NonNull ImageView deleteIcon,
      @NonNull CustomTextView description, @NonNull LinearLayout elementsOfferInfo,
      @NonNull ImageView modifyIcon) {
    this.rootView = rootView;
    this.acreditationDoc = acreditationDoc;
    this.centerName = centerName;
    this.courseHoursAndDate = courseHoursAndDate;
    this.courseName = courseName;
    this.coursesCardView = coursesCardView;
    this.deleteIcon = deleteIcon;
    this.description = description;
    this.elementsOfferInfo = elementsOfferInfo;
    this.modifyIcon = modifyIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, because the true case
   * calls parent.addView.
   */
  @NonNull
  public static CourseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind must cast to
    // RelativeLayout (with true it would return parent), while parent still supplies the
    // LayoutParams; the add happens separately below.
    View root = inflater.inflate(R.layout.course_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry these ids, including one inflated elsewhere; lookups
   * run from acreditationDoc to modifyIcon, and that order decides which id a failure reports when
   * several are missing.
   */
  @NonNull
  public static CourseCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.acreditationDoc;
      CustomTextView acreditationDoc = ViewBindings.findChildViewById(rootView, id);
      if (acreditationDoc == null) {
        break missingId;
      }

      id = R.id.centerName;
      CustomTextView centerName = ViewBindings.findChildViewById(rootView, id);
      if (centerName == null) {
        break missingId;
      }

      id = R.id.courseHoursAndDate;
      CustomTextView courseHoursAndDate = ViewBindings.findChildViewById(rootView, id);
      if (courseHoursAndDate == null) {
        break missingId;
      }

      id = R.id.courseName;
      CustomTextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      // coursesCardView is found among the root's descendants, so the card sits inside the
      // RelativeLayout root and is a different view from it.
      id = R.id.courses_card_view;
      CardView coursesCardView = ViewBindings.findChildViewById(rootView, id);
      if (coursesCardView == null) {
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

      id = R.id.modifyIcon;
      ImageView modifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (modifyIcon == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here, only after all nine lookups have passed.
      return new CourseCardViewBinding((RelativeLayout) rootView, acreditationDoc, centerName,
          courseHoursAndDate, courseName, coursesCardView, deleteIcon, description,
          elementsOfferInfo, modifyIcon);
    }
    // E.g. a layout lacking modifyIcon but holding the other eight reaches here with id =
    // R.id.modifyIcon and reports "<package>:id/modifyIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

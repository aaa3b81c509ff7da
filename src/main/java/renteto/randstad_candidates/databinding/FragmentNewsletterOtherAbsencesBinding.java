/*
 * Gives typed access to the four views that the fragment_newsletter_other_absences layout must
 * contain, under a RelativeLayout root. inflate builds the tree and passes it to bind. bind looks
 * each id up in order and throws a NullPointerException naming the first one that is missing.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomButton;
import renteto.randstad_candidates.features.customs.CustomEditText;
import renteto.randstad_candidates.features.customs.CustomTextView;

public final class FragmentNewsletterOtherAbsencesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView absenceCommentEditCounter;

  @NonNull
  public final CustomEditText absenceCommentEditText;

  @NonNull
  public final CustomButton newsletterAbsenceCommentNextButton;

  @NonNull
  public final ScrollView newsletterOtherAbsencesScrollView;

  /**
   * Private, so it is reached only from bind after all four lookups have returned non-null views.
   */
  private FragmentNewsletterOtherAbsencesBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView absenceCommentEditCounter,
      @NonNull CustomEditText absenceCommentEditText,
      @NonNull CustomButton newsletterAbsenceCommentNextButton,
      @NonNull ScrollView newsletterOtherAbsencesScrollView) {
    this.rootView = rootView;
    this.absenceCommentEditCounter = absenceCommentEditCounter;
    this.absenceCommentEditText = absenceCommentEditText;
    this.newsletterAbsenceCommentNextButton = newsletterAbsenceCommentNextButton;
    this.newsletterOtherAbsencesScrollView = newsletterOtherAbsencesScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null; the tree is inflated detached and then
   * added by hand, so parent still supplies layout params.
   */
  @NonNull
  public static FragmentNewsletterOtherAbsencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_newsletter_other_absences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsletterOtherAbsencesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing id after a break.
    int id;
    missingId: {
      // Lookup order sets which id is reported: if both the counter and the scroll view are
      // missing, only absence_comment_edit_counter is named.
      id = R.id.absence_comment_edit_counter;
      CustomTextView absenceCommentEditCounter = ViewBindings.findChildViewById(rootView, id);
      if (absenceCommentEditCounter == null) {
        break missingId;
      }

      id = R.id.absence_comment_edit_text;
      CustomEditText absenceCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (absenceCommentEditText == null) {
        break missingId;
      }

      id = R.id.newsletter_absence_comment_next_button;
      CustomButton newsletterAbsenceCommentNextButton = ViewBindings.findChildViewById(rootView, id);
      if (newsletterAbsenceCommentNextButton == null) {
        break missingId;
      }

      id = R.id.newsletter_other_absences_scroll_view;
      ScrollView newsletterOtherAbsencesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (newsletterOtherAbsencesScrollView == null) {
        break missingId;
      }

      // The RelativeLayout cast is done only here, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new FragmentNewsletterOtherAbsencesBinding((RelativeLayout) rootView,
          absenceCommentEditCounter, absenceCommentEditText, newsletterAbsenceCommentNextButton,
          newsletterOtherAbsencesScrollView);
    }
    // getResourceName converts the failing numeric id into its package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

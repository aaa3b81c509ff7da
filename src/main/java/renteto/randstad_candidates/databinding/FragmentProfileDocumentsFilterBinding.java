/*
 * Binds the documents filter layout: a title, three spinner inputs and a reset text, all under a
 * LinearLayout root that also serves as the container field. inflate creates the views and passes
 * the root to bind. bind finds the five children by id in order and returns a holder of final
 * fields, or throws a NullPointerException naming the first id it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;

public final class FragmentProfileDocumentsFilterBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RandstadSpinnerInputView filterDocumentsMonth;

  @NonNull
  public final CustomTextViewComponent filterDocumentsTitle;

  @NonNull
  public final RandstadSpinnerInputView filterDocumentsType;

  @NonNull
  public final RandstadSpinnerInputView filterDocumentsYear;

  @NonNull
  public final CustomTextViewComponent filterResetDocuments;

  /**
   * Same object as rootView; the root is exposed publicly under this name as well.
   */
  @NonNull
  public final LinearLayout profileFilterDocumentsContainer;

  /**
   * Only bind calls this, and it passes values it has already checked.
   */
  private FragmentProfileDocumentsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RandstadSpinnerInputView filterDocumentsMonth,
      @NonNull CustomTextViewComponent filterDocumentsTitle,
      @NonNull RandstadSpinnerInputView filterDocumentsType,
      @NonNull RandstadSpinnerInputView filterDocumentsYear,
      @NonNull CustomTextViewComponent filterResetDocuments,
      @NonNull LinearLayout profileFilterDocumentsContainer) {
    this.rootView = rootView;
    this.filterDocumentsMonth = filterDocumentsMonth;
    this.filterDocumentsTitle = filterDocumentsTitle;
    this.filterDocumentsType = filterDocumentsType;
    this.filterDocumentsYear = filterDocumentsYear;
    this.filterResetDocuments = filterResetDocuments;
    this.profileFilterDocumentsContainer = profileFilterDocumentsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDocumentsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that inflate returns this layout's root rather than parent;
    // the attach, if requested, follows separately.
    View root = inflater.inflate(R.layout.fragment_profile_documents_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDocumentsFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are searched before the root is cast, so a layout with a missing child reports
      // that id even when the root also has the wrong type.
      id = R.id.filter_documents_month;
      RandstadSpinnerInputView filterDocumentsMonth = ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentsMonth == null) {
        break missingId;
      }

      id = R.id.filter_documents_title;
      CustomTextViewComponent filterDocumentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentsTitle == null) {
        break missingId;
      }

      // A view of another class under this id passes the null check but fails the typed assignment
      // with ClassCastException.
      id = R.id.filter_documents_type;
      RandstadSpinnerInputView filterDocumentsType = ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentsType == null) {
        break missingId;
      }

      id = R.id.filter_documents_year;
      RandstadSpinnerInputView filterDocumentsYear = ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentsYear == null) {
        break missingId;
      }

      id = R.id.filter_reset_documents;
      CustomTextViewComponent filterResetDocuments = ViewBindings.findChildViewById(rootView, id);
      if (filterResetDocuments == null) {
        break missingId;
      }

      // Cast only once all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout profileFilterDocumentsContainer = (LinearLayout) rootView;

      return new FragmentProfileDocumentsFilterBinding((LinearLayout) rootView, filterDocumentsMonth,
          filterDocumentsTitle, filterDocumentsType, filterDocumentsYear, filterResetDocuments,
          profileFilterDocumentsContainer);
    }
    // id still holds the id of the lookup that broke out; for example, if the month, title and
    // type views were found but the year view was not, the message names filter_documents_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

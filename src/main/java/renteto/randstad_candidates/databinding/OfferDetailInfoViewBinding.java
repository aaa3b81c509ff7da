/*
 * Binds the offer detail info layout, which has twenty child views. These are a button with its
 * container and image; image and text pairs for company sector, contract type, location and work
 * schedule; texts for position, province, publication, salary, specialty, subspecialty, vacancies
 * and work modality; and a linear layout. inflate builds the layout from
 * R.layout.offer_detail_info_view and hands its root to bind, which resolves each child by id
 * under that root and builds the binding only when all are present. Callers that already hold an
 * inflated view can call bind directly. Every field is final and set once in the private
 * constructor.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad_candidates.features.customs.CustomTextView;

public final class OfferDetailInfoViewBinding {
  /**
   * The ConstraintLayout root passed through bind, and the only field not reachable from outside
   * the class.
   */
  private final ConstraintLayout rootView;

  public final CustomTextView offerDetailInfoViewButton;

  public final LinearLayoutCompat offerDetailInfoViewButtonContainer;

  public final ImageView offerDetailInfoViewButtonImage;

  public final ImageView offerDetailInfoViewCompanySectorImage;

  public final CustomTextView offerDetailInfoViewCompanySectorText;

  public final ImageView offerDetailInfoViewContractTypeImage;

  public final CustomTextView offerDetailInfoViewContractTypeText;

  public final LinearLayoutCompat offerDetailInfoViewLinearLayout;

  public final ImageView offerDetailInfoViewLocationImage;

  public final CustomTextView offerDetailInfoViewLocationText;

  public final CustomTextView offerDetailInfoViewPositionText;

  public final CustomTextView offerDetailInfoViewProvinceText;

  public final CustomTextView offerDetailInfoViewPublishedOnText;

  public final CustomTextView offerDetailInfoViewSalaryText;

  public final CustomTextView offerDetailInfoViewSpecialtyText;

  public final CustomTextView offerDetailInfoViewSubspecialtyText;

  public final CustomTextView offerDetailInfoViewVacanciesText;

  public final CustomTextView offerDetailInfoViewWorkModalityText;

  public final ImageView offerDetailInfoViewWorkScheduleImage;

  public final CustomTextView offerDetailInfoViewWorkScheduleText;

  /**
   * Stores the references as given without checking them. bind is its only caller here and reaches
   * it only after every lookup returned non-null, so no field is ever null.
   */
  private OfferDetailInfoViewBinding(ConstraintLayout rootView,
      CustomTextView offerDetailInfoViewButton,
      LinearLayoutCompat offerDetailInfoViewButtonContainer,
      ImageView offerDetailInfoViewButtonImage,
      ImageView offerDetailInfoViewCompanySectorImage,
      CustomTextView offerDetailInfoViewCompanySectorText,
      ImageView offerDetailInfoViewContractTypeImage,
      CustomTextView offerDetailInfoViewContractTypeText,
      LinearLayoutCompat offerDetailInfoViewLinearLayout,
      ImageView offerDetailInfoViewLocationImage,
      CustomTextView offerDetailInfoViewLocationText,
      CustomTextView offerDetailInfoViewPositionText,
      CustomTextView offerDetailInfoViewProvinceText,
      CustomTextView offerDetailInfoViewPublishedOnText,
      CustomTextView offerDetailInfoViewSalaryText,
      CustomTextView offerDetailInfoViewSpecialtyText,
      CustomTextView offerDetailInfoViewSubspecialtyText,
      CustomTextView offerDetailInfoViewVacanciesText,
      CustomTextView offerDetailInfoViewWorkModalityText,
      ImageView offerDetailInfoViewWorkScheduleImage,
      CustomTextView offerDetailInfoViewWorkScheduleText) {
    this.rootView = rootView;
    this.offerDetailInfoViewButton = offerDetailInfoViewButton;
    this.offerDetailInfoViewButtonContainer = offerDetailInfoViewButtonContainer;
    this.offerDetailInfoViewButtonImage = offerDetailInfoViewButtonImage;
    this.offerDetailInfoViewCompanySectorImage = offerDetailInfoViewCompanySectorImage;
    this.offerDetailInfoViewCompanySectorText = offerDetailInfoViewCompanySectorText;
    this.offerDetailInfoViewContractTypeImage = offerDetailInfoViewContractTypeImage;
    this.offerDetailInfoViewContractTypeText = offerDetailInfoViewContractTypeText;
    this.offerDetailInfoViewLinearLayout = offerDetailInfoViewLinearLayout;
    this.offerDetailInfoViewLocationImage = offerDetailInfoViewLocationImage;
    this.offerDetailInfoViewLocationText = offerDetailInfoViewLocationText;
    this.offerDetailInfoViewPositionText = offerDetailInfoViewPositionText;
    this.offerDetailInfoViewProvinceText = offerDetailInfoViewProvinceText;
    this.offerDetailInfoViewPublishedOnText = offerDetailInfoViewPublishedOnText;
    this.offerDetailInfoViewSalaryText = offerDetailInfoViewSalaryText;
    this.offerDetailInfoViewSpecialtyText = offerDetailInfoViewSpecialtyText;
    this.offerDetailInfoViewSubspecialtyText = offerDetailInfoViewSubspecialtyText;
    this.offerDetailInfoViewVacanciesText = offerDetailInfoViewVacanciesText;
    this.offerDetailInfoViewWorkModalityText = offerDetailInfoViewWorkModalityText;
    this.offerDetailInfoViewWorkScheduleImage = offerDetailInfoViewWorkScheduleImage;
    this.offerDetailInfoViewWorkScheduleText = offerDetailInfoViewWorkScheduleText;
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it, and a null parent throws NullPointerException.
   */
  public static OfferDetailInfoViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. bind needs that root because it casts it to ConstraintLayout. A non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.offer_detail_info_view, parent, false);
    // Adding by hand after inflation keeps the returned view as the layout root while still
    // appending it as parent's last child when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout resource lacks any of the twenty ids, so a layout change that
    // drops or renames one fails here at inflation time.
    return bind(root);
  }

  /**
   * Looks up the twenty children in declaration order and stops at the first absent one. The
   * ConstraintLayout cast happens only at the end, so a root of another type that holds every
   * child fails with ClassCastException rather than the missing-view error. findChildViewById is
   * generic, so a view found under an expected id but of another class also fails with
   * ClassCastException at that assignment.
   */
  public static OfferDetailInfoViewBinding bind(View rootView) {
    int id;
    // Every break leaves id holding the id just looked up, and the statement after the block reads
    // it to build the message. Reordering the lookups changes which id is reported when several
    // are missing.
    missingId: {
      id = R.id.offer_detail_info_view_button;
      CustomTextView offerDetailInfoViewButton = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewButton == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_button_container;
      LinearLayoutCompat offerDetailInfoViewButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewButtonContainer == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_button_image;
      ImageView offerDetailInfoViewButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewButtonImage == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_company_sector_image;
      ImageView offerDetailInfoViewCompanySectorImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewCompanySectorImage == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_company_sector_text;
      CustomTextView offerDetailInfoViewCompanySectorText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewCompanySectorText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_contract_type_image;
      ImageView offerDetailInfoViewContractTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewContractTypeImage == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_contract_type_text;
      CustomTextView offerDetailInfoViewContractTypeText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewContractTypeText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_linear_layout;
      LinearLayoutCompat offerDetailInfoViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_location_image;
      ImageView offerDetailInfoViewLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewLocationImage == null) {
        break missingId;
      }

      // Example: if the location text and salary text views are both absent, the first nine
      // lookups pass and this one returns null. The break fires with id set to
      // offer_detail_info_view_location_text. The salary lookup never runs, so only the location
      // id appears in the message.
      id = R.id.offer_detail_info_view_location_text;
      CustomTextView offerDetailInfoViewLocationText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewLocationText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_position_text;
      CustomTextView offerDetailInfoViewPositionText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewPositionText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_province_text;
      CustomTextView offerDetailInfoViewProvinceText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewProvinceText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_published_on_text;
      CustomTextView offerDetailInfoViewPublishedOnText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewPublishedOnText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_salary_text;
      CustomTextView offerDetailInfoViewSalaryText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewSalaryText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_specialty_text;
      CustomTextView offerDetailInfoViewSpecialtyText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewSpecialtyText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_subspecialty_text;
      CustomTextView offerDetailInfoViewSubspecialtyText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewSubspecialtyText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_vacancies_text;
      CustomTextView offerDetailInfoViewVacanciesText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewVacanciesText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_work_modality_text;
      CustomTextView offerDetailInfoViewWorkModalityText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewWorkModalityText == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_work_schedule_image;
      ImageView offerDetailInfoViewWorkScheduleImage = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewWorkScheduleImage == null) {
        break missingId;
      }

      id = R.id.offer_detail_info_view_work_schedule_text;
      CustomTextView offerDetailInfoViewWorkScheduleText = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailInfoViewWorkScheduleText == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeeded. The root is stored once as the private
      // rootView, with no separate public container field for it in this binding.
      return new OfferDetailInfoViewBinding((ConstraintLayout) rootView,
          offerDetailInfoViewButton, offerDetailInfoViewButtonContainer,
          offerDetailInfoViewButtonImage, offerDetailInfoViewCompanySectorImage,
          offerDetailInfoViewCompanySectorText, offerDetailInfoViewContractTypeImage,
          offerDetailInfoViewContractTypeText, offerDetailInfoViewLinearLayout,
          offerDetailInfoViewLocationImage, offerDetailInfoViewLocationText,
          offerDetailInfoViewPositionText, offerDetailInfoViewProvinceText,
          offerDetailInfoViewPublishedOnText, offerDetailInfoViewSalaryText,
          offerDetailInfoViewSpecialtyText, offerDetailInfoViewSubspecialtyText,
          offerDetailInfoViewVacanciesText, offerDetailInfoViewWorkModalityText,
          offerDetailInfoViewWorkScheduleImage, offerDetailInfoViewWorkScheduleText);
    }
    // getResourceName yields the full package:id/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown here rather than returned as null, so bind never yields a binding with
    // empty fields and callers need no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

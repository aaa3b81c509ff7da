/*
 * Inflates or wraps the personal-data profile layout and exposes its views as typed final fields,
 * so callers never look them up by id themselves. Both inflate overloads lead into bind. bind
 * searches the root for every required child, stops at the first one absent and throws an
 * exception naming its resource; otherwise it hands all the views to the private constructor. The
 * root must be a LinearLayout, and it serves as both getRoot's result and
 * profilePersonalDataContainer. Every field is final, so a binding always points at the view tree
 * it was built from.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.forms.display.RandstadFormDataDisplayView;
import renteto.randstad.components.forms.display.RandstadFormSectionDisplayView;

/**
 * Holds one reference per required view of the layout; when construction succeeds none of them is
 * null, because bind refuses to build an instance while any lookup came back empty.
 */
public final class FragmentMainProfilePersonalDataBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed through getRoot; it is the
   * same object as profilePersonalDataContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each RandstadFormDataDisplayView field is the view found under the profile_personal_data_* id
   * that matches its name.
   */
  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataBirthday;

  /**
   * Not a separate child: bind casts the root into this field instead of searching for an id, so
   * it has no lookup that can fail.
   */
  @NonNull
  public final LinearLayout profilePersonalDataContainer;

  /**
   * One of three RandstadFormSectionDisplayView fields, alongside profilePhysicalAddressEdit and
   * profileSocialProfilesEdit, each resolved by its own *_edit id.
   */
  @NonNull
  public final RandstadFormSectionDisplayView profilePersonalDataEdit;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataEmail;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataFirstSurname;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataIdentifyDocument;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataIdentifyDocumentNumber;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataName;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataNationality;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataPhone;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataPhysicalAddress;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataSecondSurname;

  @NonNull
  public final RandstadFormDataDisplayView profilePersonalDataWorkPermit;

  @NonNull
  public final RandstadFormSectionDisplayView profilePhysicalAddressEdit;

  /**
   * First of six AppCompatImageView fields, each resolved by its own profile_social_profile_* id
   * and each required for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView profileSocialProfileFacebook;

  @NonNull
  public final AppCompatImageView profileSocialProfileInstagram;

  @NonNull
  public final AppCompatImageView profileSocialProfileLinkedin;

  @NonNull
  public final AppCompatImageView profileSocialProfileTikTok;

  @NonNull
  public final AppCompatImageView profileSocialProfileTwitter;

  @NonNull
  public final AppCompatImageView profileSocialProfileWebsite;

  @NonNull
  public final RandstadFormSectionDisplayView profileSocialProfilesEdit;

  /**
   * Private so that only bind creates instances, which means every argument has already passed a
   * null check. Many parameters share the same type, so reordering them here without changing the
   * call in bind would still compile but store views in the wrong fields.
   */
  private FragmentMainProfilePersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull RandstadFormDataDisplayView profilePersonalDataBirthday,
      @NonNull LinearLayout profilePersonalDataContainer,
      @NonNull RandstadFormSectionDisplayView profilePersonalDataEdit,
      @NonNull RandstadFormDataDisplayView profilePersonalDataEmail,
      @NonNull RandstadFormDataDisplayView profilePersonalDataFirstSurname,
      @NonNull RandstadFormDataDisplayView profilePersonalDataIdentifyDocument,
      @NonNull RandstadFormDataDisplayView profilePersonalDataIdentifyDocumentNumber,
      @NonNull RandstadFormDataDisplayView profilePersonalDataName,
      @NonNull RandstadFormDataDisplayView profilePersonalDataNationality,
      @NonNull RandstadFormDataDisplayView profilePersonalDataPhone,
      @NonNull RandstadFormDataDisplayView profilePersonalDataPhysicalAddress,
      @NonNull RandstadFormDataDisplayView profilePersonalDataSecondSurname,
      @NonNull RandstadFormDataDisplayView profilePersonalDataWorkPermit,
      @NonNull RandstadFormSectionDisplayView profilePhysicalAddressEdit,
      @NonNull AppCompatImageView profileSocialProfileFacebook,
      @NonNull AppCompatImageView profileSocialProfileInstagram,
      @NonNull AppCompatImageView profileSocialProfileLinkedin,
      @NonNull AppCompatImageView profileSocialProfileTikTok,
      @NonNull AppCompatImageView profileSocialProfileTwitter,
      @NonNull AppCompatImageView profileSocialProfileWebsite,
      @NonNull RandstadFormSectionDisplayView profileSocialProfilesEdit) {
    this.rootView = rootView;
    this.profilePersonalDataBirthday = profilePersonalDataBirthday;
    this.profilePersonalDataContainer = profilePersonalDataContainer;
    this.profilePersonalDataEdit = profilePersonalDataEdit;
    this.profilePersonalDataEmail = profilePersonalDataEmail;
    this.profilePersonalDataFirstSurname = profilePersonalDataFirstSurname;
    this.profilePersonalDataIdentifyDocument = profilePersonalDataIdentifyDocument;
    this.profilePersonalDataIdentifyDocumentNumber = profilePersonalDataIdentifyDocumentNumber;
    this.profilePersonalDataName = profilePersonalDataName;
    this.profilePersonalDataNationality = profilePersonalDataNationality;
    this.profilePersonalDataPhone = profilePersonalDataPhone;
    this.profilePersonalDataPhysicalAddress = profilePersonalDataPhysicalAddress;
    this.profilePersonalDataSecondSurname = profilePersonalDataSecondSurname;
    this.profilePersonalDataWorkPermit = profilePersonalDataWorkPermit;
    this.profilePhysicalAddressEdit = profilePhysicalAddressEdit;
    this.profileSocialProfileFacebook = profileSocialProfileFacebook;
    this.profileSocialProfileInstagram = profileSocialProfileInstagram;
    this.profileSocialProfileLinkedin = profileSocialProfileLinkedin;
    this.profileSocialProfileTikTok = profileSocialProfileTikTok;
    this.profileSocialProfileTwitter = profileSocialProfileTwitter;
    this.profileSocialProfileWebsite = profileSocialProfileWebsite;
    this.profileSocialProfilesEdit = profileSocialProfilesEdit;
  }

  /**
   * Returns the top-level LinearLayout, the view a fragment would use as its content; it is
   * identical to profilePersonalDataContainer.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the layout is inflated without parent layout params, left unattached,
   * and then bound.
   */
  @NonNull
  public static FragmentMainProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater even when a parent is given, so the parent only supplies layout
   * params; attaching is done separately below. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMainProfilePersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_profile_personal_data, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding, or throws
   * NullPointerException naming the first one missing. A root that is not a LinearLayout fails
   * with ClassCastException at the container step, after the birthday lookup.
   */
  @NonNull
  public static FragmentMainProfilePersonalDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, and the throw below can name it.
    int id;
    // The labeled block is the single failure exit: every null check breaks out to the throw after
    // the block, while the success path returns from inside it, so the code after the block runs
    // only when a view is missing.
    missingId: {
      id = R.id.profile_personal_data_birthday;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id; each check that follows turns that null into a break.
      RandstadFormDataDisplayView profilePersonalDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataBirthday == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than looked up and needs no null
      // check.
      LinearLayout profilePersonalDataContainer = (LinearLayout) rootView;

      id = R.id.profile_personal_data_edit;
      RandstadFormSectionDisplayView profilePersonalDataEdit = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEdit == null) {
        break missingId;
      }

      // Example: if the birthday row and the edit section resolve but the email row is absent, id
      // equals R.id.profile_personal_data_email at the break, the message names that resource, and
      // no later view is searched.
      id = R.id.profile_personal_data_email;
      RandstadFormDataDisplayView profilePersonalDataEmail = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataEmail == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_first_surname;
      RandstadFormDataDisplayView profilePersonalDataFirstSurname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataFirstSurname == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_identify_document;
      RandstadFormDataDisplayView profilePersonalDataIdentifyDocument = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataIdentifyDocument == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_identify_document_number;
      RandstadFormDataDisplayView profilePersonalDataIdentifyDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataIdentifyDocumentNumber == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_name;
      RandstadFormDataDisplayView profilePersonalDataName = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataName == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_nationality;
      RandstadFormDataDisplayView profilePersonalDataNationality = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataNationality == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_phone;
      RandstadFormDataDisplayView profilePersonalDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataPhone == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_physical_address;
      RandstadFormDataDisplayView profilePersonalDataPhysicalAddress = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataPhysicalAddress == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_second_surname;
      RandstadFormDataDisplayView profilePersonalDataSecondSurname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataSecondSurname == null) {
        break missingId;
      }

      id = R.id.profile_personal_data_work_permit;
      RandstadFormDataDisplayView profilePersonalDataWorkPermit = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalDataWorkPermit == null) {
        break missingId;
      }

      id = R.id.profile_physical_address_edit;
      RandstadFormSectionDisplayView profilePhysicalAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (profilePhysicalAddressEdit == null) {
        break missingId;
      }

      // The social icons are checked in the same one-by-one way; a missing icon fails the whole
      // bind, just as a missing data row does.
      id = R.id.profile_social_profile_facebook;
      AppCompatImageView profileSocialProfileFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileFacebook == null) {
        break missingId;
      }

      id = R.id.profile_social_profile_instagram;
      AppCompatImageView profileSocialProfileInstagram = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileInstagram == null) {
        break missingId;
      }

      id = R.id.profile_social_profile_linkedin;
      AppCompatImageView profileSocialProfileLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileLinkedin == null) {
        break missingId;
      }

      id = R.id.profile_social_profile_tik_tok;
      AppCompatImageView profileSocialProfileTikTok = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileTikTok == null) {
        break missingId;
      }

      id = R.id.profile_social_profile_twitter;
      AppCompatImageView profileSocialProfileTwitter = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileTwitter == null) {
        break missingId;
      }

      id = R.id.profile_social_profile_website;
      AppCompatImageView profileSocialProfileWebsite = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfileWebsite == null) {
        break missingId;
      }

      id = R.id.profile_social_profiles_edit;
      RandstadFormSectionDisplayView profileSocialProfilesEdit = ViewBindings.findChildViewById(rootView, id);
      if (profileSocialProfilesEdit == null) {
        break missingId;
      }

      // All lookups succeeded. The argument order mirrors the constructor's parameters, and the
      // root is cast again to fill the private rootView field.
      return new FragmentMainProfilePersonalDataBinding((LinearLayout) rootView,
          profilePersonalDataBirthday, profilePersonalDataContainer, profilePersonalDataEdit,
          profilePersonalDataEmail, profilePersonalDataFirstSurname,
          profilePersonalDataIdentifyDocument, profilePersonalDataIdentifyDocumentNumber,
          profilePersonalDataName, profilePersonalDataNationality, profilePersonalDataPhone,
          profilePersonalDataPhysicalAddress, profilePersonalDataSecondSurname,
          profilePersonalDataWorkPermit, profilePhysicalAddressEdit, profileSocialProfileFacebook,
          profileSocialProfileInstagram, profileSocialProfileLinkedin, profileSocialProfileTikTok,
          profileSocialProfileTwitter, profileSocialProfileWebsite, profileSocialProfilesEdit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a layout without a required view fail at bind time, not later
    // on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

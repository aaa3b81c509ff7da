/*
 * Holds typed references to the social media profile form: a title and six text inputs, with the
 * root RandstadForm serving as the form itself. inflate creates the view tree from the layout and
 * passes its root to bind. bind casts the root, looks up the seven children by ID in order, and
 * builds the binding only if all are present; otherwise it throws NullPointerException naming the
 * missing ID.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentEditSocialMediaBinding {
    /**
     * Holds the same object as editSocialMediaForm; callers get it through getRoot.
     */
    private final RandstadForm rootView;
    /**
     * Not looked up by ID: bind assigns the cast root view here, since child lookup never matches
     * the root.
     */
    public final RandstadForm editSocialMediaForm;
    public final CustomTextViewComponent editSocialMediaTitle;
    public final RandstadTextInputField profileEditSocialFacebook;
    public final RandstadTextInputField profileEditSocialInstagram;
    public final RandstadTextInputField profileEditSocialLinkedin;
    public final RandstadTextInputField profileEditSocialTiktok;
    public final RandstadTextInputField profileEditSocialTwitter;
    public final RandstadTextInputField profileEditSocialWeb;

    /**
     * Private, so instances come only from bind, after every child passed its null check.
     */
    private FragmentEditSocialMediaBinding(RandstadForm rootView, RandstadForm editSocialMediaForm, CustomTextViewComponent editSocialMediaTitle, RandstadTextInputField profileEditSocialFacebook, RandstadTextInputField profileEditSocialInstagram, RandstadTextInputField profileEditSocialLinkedin, RandstadTextInputField profileEditSocialTiktok, RandstadTextInputField profileEditSocialTwitter, RandstadTextInputField profileEditSocialWeb) {
        this.rootView = rootView;
        this.editSocialMediaForm = editSocialMediaForm;
        this.editSocialMediaTitle = editSocialMediaTitle;
        this.profileEditSocialFacebook = profileEditSocialFacebook;
        this.profileEditSocialInstagram = profileEditSocialInstagram;
        this.profileEditSocialLinkedin = profileEditSocialLinkedin;
        this.profileEditSocialTiktok = profileEditSocialTiktok;
        this.profileEditSocialTwitter = profileEditSocialTwitter;
        this.profileEditSocialWeb = profileEditSocialWeb;
    }

    public RandstadForm getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * false, parent may be null.
     */
    public static FragmentEditSocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root itself, which bind needs; the
        // optional addView attaches it afterwards.
        View root = inflater.inflate(R.layout.fragment_edit_social_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Here the root cast happens before any lookup, so a root that is not a RandstadForm fails
     * with ClassCastException even when children are also missing.
     */
    public static FragmentEditSocialMediaBinding bind(View rootView) {
        RandstadForm editSocialMediaForm = (RandstadForm) rootView;
        // id tracks the ID under check; a null result skips to the throw with id unchanged, so the
        // message names the first absent view.
        int id = R.id.edit_social_media_title;
        CustomTextViewComponent editSocialMediaTitle = (CustomTextViewComponent) ViewBindings.findChildViewById(rootView, id);
        if (editSocialMediaTitle != null) {
            id = R.id.profile_edit_social_facebook;
            RandstadTextInputField profileEditSocialFacebook = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
            if (profileEditSocialFacebook != null) {
                id = R.id.profile_edit_social_instagram;
                RandstadTextInputField profileEditSocialInstagram = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                if (profileEditSocialInstagram != null) {
                    id = R.id.profile_edit_social_linkedin;
                    RandstadTextInputField profileEditSocialLinkedin = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                    if (profileEditSocialLinkedin != null) {
                        id = R.id.profile_edit_social_tiktok;
                        RandstadTextInputField profileEditSocialTiktok = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                        if (profileEditSocialTiktok != null) {
                            id = R.id.profile_edit_social_twitter;
                            RandstadTextInputField profileEditSocialTwitter = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                            if (profileEditSocialTwitter != null) {
                                id = R.id.profile_edit_social_web;
                                RandstadTextInputField profileEditSocialWeb = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                                if (profileEditSocialWeb != null) {
                                    // The cast root is passed twice, as rootView and as
                                    // editSocialMediaForm.
                                    return new FragmentEditSocialMediaBinding(editSocialMediaForm, editSocialMediaForm, editSocialMediaTitle, profileEditSocialFacebook, profileEditSocialInstagram, profileEditSocialLinkedin, profileEditSocialTiktok, profileEditSocialTwitter, profileEditSocialWeb);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the title and the first three inputs are found but the TikTok input is
        // missing, the message ends with ":id/profile_edit_social_tiktok", as getResourceName
        // expands the numeric ID into its package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

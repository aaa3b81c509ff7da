/*
 * Holds typed references to the views of the physical address form, so callers reach each field
 * without their own ID lookups. inflate builds the view tree from the address layout and hands its
 * root to bind. bind looks up every required child by ID in a fixed order and only then calls the
 * private constructor. getRoot returns the root form for the host to display. Each binding that
 * comes back has all fields non-null; otherwise bind throws NullPointerException naming the first
 * ID it could not find.
 */
package renteto.randstad_candidates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import es.randstad.empleo.R;

import renteto.randstad.components.commons.CustomTextViewComponent;
import renteto.randstad.components.commons.RandstadForm;
import renteto.randstad.components.forms.edit.randstadnumberinput.RandstadNumberInputField;
import renteto.randstad.components.forms.edit.randstadspinner.RandstadSpinnerInputView;
import renteto.randstad.components.forms.edit.randstadtextinput.RandstadTextInputField;

public final class FragmentEditProfileAddressBinding {
    /**
     * Holds the same object as editPhysicalAddressForm and is exposed only through getRoot.
     */
    private final RandstadForm rootView;
    public final RandstadSpinnerInputView editPhysicalAddressCitySpinner;
    /**
     * This is the layout's root view, not a child of it: bind fills it with the cast rootView, so
     * this field and getRoot always return the same RandstadForm.
     */
    public final RandstadForm editPhysicalAddressForm;
    public final RandstadTextInputField editPhysicalAddressLineDirectionOneTextInput;
    public final RandstadTextInputField editPhysicalAddressLineDirectionTwoTextInput;
    public final RandstadTextInputField editPhysicalAddressNumber;
    public final RandstadNumberInputField editPhysicalAddressPostalCodeTextInput;
    public final RandstadSpinnerInputView editPhysicalAddressProvinceSpinner;
    public final RandstadSpinnerInputView editPhysicalAddressRoadTypeSpinner;
    public final CustomTextViewComponent editPhysicalAddressSubtitle;
    public final CustomTextViewComponent editPhysicalAddressTitle;

    /**
     * Private, so bind is the only way to get an instance, and each argument it passes has already
     * passed its null check.
     */
    private FragmentEditProfileAddressBinding(RandstadForm rootView, RandstadSpinnerInputView editPhysicalAddressCitySpinner, RandstadForm editPhysicalAddressForm, RandstadTextInputField editPhysicalAddressLineDirectionOneTextInput, RandstadTextInputField editPhysicalAddressLineDirectionTwoTextInput, RandstadTextInputField editPhysicalAddressNumber, RandstadNumberInputField editPhysicalAddressPostalCodeTextInput, RandstadSpinnerInputView editPhysicalAddressProvinceSpinner, RandstadSpinnerInputView editPhysicalAddressRoadTypeSpinner, CustomTextViewComponent editPhysicalAddressSubtitle, CustomTextViewComponent editPhysicalAddressTitle) {
        this.rootView = rootView;
        this.editPhysicalAddressCitySpinner = editPhysicalAddressCitySpinner;
        this.editPhysicalAddressForm = editPhysicalAddressForm;
        this.editPhysicalAddressLineDirectionOneTextInput = editPhysicalAddressLineDirectionOneTextInput;
        this.editPhysicalAddressLineDirectionTwoTextInput = editPhysicalAddressLineDirectionTwoTextInput;
        this.editPhysicalAddressNumber = editPhysicalAddressNumber;
        this.editPhysicalAddressPostalCodeTextInput = editPhysicalAddressPostalCodeTextInput;
        this.editPhysicalAddressProvinceSpinner = editPhysicalAddressProvinceSpinner;
        this.editPhysicalAddressRoadTypeSpinner = editPhysicalAddressRoadTypeSpinner;
        this.editPhysicalAddressSubtitle = editPhysicalAddressSubtitle;
        this.editPhysicalAddressTitle = editPhysicalAddressTitle;
    }

    /**
     * Returns the RandstadForm that bind was given as its rootView argument, for the caller to
     * place or return as the visible view.
     */
    public RandstadForm getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; when
     * it is false, parent may be null and is used only by the inflater.
     */
    public static FragmentEditProfileAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, still sized by the
        // parent's layout parameters, which is the view bind needs; attaching is done separately
        // just below.
        View root = inflater.inflate(R.layout.fragment_edit_profile_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RandstadForm or the cast below throws ClassCastException, though that
     * cast runs only after the city spinner lookup succeeds.
     */
    public static FragmentEditProfileAddressBinding bind(View rootView) {
        // id always holds the ID currently being checked. When a lookup returns null, control
        // falls through to the throw with id still set, so the message names that exact view.
        // Checks run top to bottom in the order written.
        int id = R.id.edit_physical_address_city_spinner;
        RandstadSpinnerInputView editPhysicalAddressCitySpinner = (RandstadSpinnerInputView) ViewBindings.findChildViewById(rootView, id);
        if (editPhysicalAddressCitySpinner != null) {
            // ViewBindings.findChildViewById searches only the root's children and their
            // descendants, never the root itself, so the form is taken by casting rootView and not
            // by lookup.
            RandstadForm randstadForm = (RandstadForm) rootView;
            id = R.id.edit_physical_address_line_direction_one_text_input;
            RandstadTextInputField editPhysicalAddressLineDirectionOneTextInput = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
            if (editPhysicalAddressLineDirectionOneTextInput != null) {
                id = R.id.edit_physical_address_line_direction_two_text_input;
                RandstadTextInputField editPhysicalAddressLineDirectionTwoTextInput = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                if (editPhysicalAddressLineDirectionTwoTextInput != null) {
                    id = R.id.edit_physical_address_number;
                    RandstadTextInputField editPhysicalAddressNumber = (RandstadTextInputField) ViewBindings.findChildViewById(rootView, id);
                    if (editPhysicalAddressNumber != null) {
                        id = R.id.edit_physical_address_postal_code_text_input;
                        RandstadNumberInputField editPhysicalAddressPostalCodeTextInput = (RandstadNumberInputField) ViewBindings.findChildViewById(rootView, id);
                        if (editPhysicalAddressPostalCodeTextInput != null) {
                            id = R.id.edit_physical_address_province_spinner;
                            RandstadSpinnerInputView editPhysicalAddressProvinceSpinner = (RandstadSpinnerInputView) ViewBindings.findChildViewById(rootView, id);
                            if (editPhysicalAddressProvinceSpinner != null) {
                                id = R.id.edit_physical_address_road_type_spinner;
                                RandstadSpinnerInputView editPhysicalAddressRoadTypeSpinner = (RandstadSpinnerInputView) ViewBindings.findChildViewById(rootView, id);
                                if (editPhysicalAddressRoadTypeSpinner != null) {
                                    id = R.id.edit_physical_address_subtitle;
                                    CustomTextViewComponent editPhysicalAddressSubtitle = (CustomTextViewComponent) ViewBindings.findChildViewById(rootView, id);
                                    if (editPhysicalAddressSubtitle != null) {
                                        id = R.id.edit_physical_address_title;
                                        CustomTextViewComponent editPhysicalAddressTitle = (CustomTextViewComponent) ViewBindings.findChildViewById(rootView, id);
                                        if (editPhysicalAddressTitle != null) {
                                            // Reached only when all nine lookups found a view;
                                            // randstadForm fills both the private root and the
                                            // public form field.
                                            return new FragmentEditProfileAddressBinding(randstadForm, editPhysicalAddressCitySpinner, randstadForm, editPhysicalAddressLineDirectionOneTextInput, editPhysicalAddressLineDirectionTwoTextInput, editPhysicalAddressNumber, editPhysicalAddressPostalCodeTextInput, editPhysicalAddressProvinceSpinner, editPhysicalAddressRoadTypeSpinner, editPhysicalAddressSubtitle, editPhysicalAddressTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name. For example, if
        // every view up to the number field is found but the postal code input is missing, id
        // still holds that ID and the message ends with
        // ":id/edit_physical_address_postal_code_text_input".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

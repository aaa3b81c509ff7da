/*
 * Fills the display text fields of an OfferDetailDto in place from its raw fields and returns the
 * same instance. parseOfferDetail runs each setter once; each reads raw values and writes its own
 * text field, substituting the shared "undefined" resource text when a value is missing. The
 * content fields are parsed as compact HTML. Location pieces pass through two static fields that
 * every call overwrites.
 */
package renteto.randstad_candidates.utils.mappers;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import es.randstad.empleo.R;

import renteto.randstad_candidates.RandstadApplication;
import renteto.randstad_candidates.model.OfferDetailDto;
import renteto.randstad_candidates.utils.UtilsInt;
import renteto.randstad_candidates.utils.UtilsString;
import renteto.randstad_candidates.utils.enumerables.WorkModalities;

public class OfferDetailMapper {
    
    /**
     * Read once when the class is initialised, so the application context must already exist
     * before the class is first used.
     */
    private static final String NOT_SPECIFIED = RandstadApplication.getContext().getString(R.string.undefined);
    private static String province = null;
    private static String city = null;
    
    //---- Public methods
    public static OfferDetailDto parseOfferDetail(OfferDetailDto offerDetailDto) {
        setOfferJobNumberText(offerDetailDto);
        setOfferSectorText(offerDetailDto);
        setOfferContractText(offerDetailDto);
        setOfferJournalType(offerDetailDto);
        setOfferWorkModality(offerDetailDto);
        setOfferSalaryText(offerDetailDto);
        setOfferViewsText(offerDetailDto);
        setOfferInscribedText(offerDetailDto);
        parseHtmlContents(offerDetailDto);
        setOfferLocation(offerDetailDto);
        return offerDetailDto;
    }
    
    //---- Private methods
    private static void setOfferJobNumberText(final OfferDetailDto offerDetailDto) {
        if (UtilsInt.isUndefined(offerDetailDto.getJobNumber()))
            offerDetailDto.setJobNumberText(NOT_SPECIFIED);
        else offerDetailDto.setJobNumberText(String.valueOf(offerDetailDto.getJobNumber()));
    }
    
    private static void setOfferSectorText(final OfferDetailDto offerDetailDto) {
        if (offerDetailDto.getSector() != null && !TextUtils.isEmpty(offerDetailDto.getSector().getName())) {
            offerDetailDto.setSectorText(offerDetailDto.getSector().getName());
        } else {
            offerDetailDto.setSectorText(NOT_SPECIFIED);
        }
    }
    
    private static void setOfferContractText(final OfferDetailDto offerDetailDto) {
        // A contract name equal to the undefined text is treated as missing. The defined flag is
        // only ever set to true here and never cleared, so when the name is missing the DTO keeps
        // whatever flag it already had.
        if (offerDetailDto.getContract() != null && !TextUtils.isEmpty(offerDetailDto.getContract().getName()) && !offerDetailDto.getContract().getName().equals(NOT_SPECIFIED)) {
            offerDetailDto.setContractText(offerDetailDto.getContract().getName());
            offerDetailDto.setContractTextDefined(true);
        } else {
            offerDetailDto.setContractText(NOT_SPECIFIED);
        }
    }
    
    private static void setOfferJournalType(final OfferDetailDto offerDetailDto) {
        // Follows the same rules as the contract: the undefined text counts as missing, and only a
        // defined name sets the flag.
        if (offerDetailDto.getJournalType() != null && !TextUtils.isEmpty(offerDetailDto.getJournalType().getName()) && !offerDetailDto.getJournalType().getName().equals(NOT_SPECIFIED)) {
            offerDetailDto.setWorkScheduleTypeText(offerDetailDto.getJournalType().getName());
            offerDetailDto.setWorkScheduleDefined(true);
        } else {
            offerDetailDto.setWorkScheduleTypeText(NOT_SPECIFIED);
        }
    }
    
    private static void setOfferWorkModality(final OfferDetailDto offerDetailDto) {
        offerDetailDto.setWorkModalityText(offerDetailDto.getWorkModality() != null ? offerDetailDto.getWorkModality().getName() : WorkModalities.UNDEFINED.getModalityName());
    }
    
    private static void setOfferSalaryText(final OfferDetailDto offerDetailDto) {
        // The no-salary text is used only when both bounds are present and at least one is 0. For
        // example, from 0 and to 1200 shows no salary, while from null and to 1200 goes to
        // formatSalary.
        if (offerDetailDto.getSalaryfrom() != null && offerDetailDto.getSalaryto() != null && (offerDetailDto.getSalaryfrom() == 0 || offerDetailDto.getSalaryto() == 0)) {
            offerDetailDto.setSalaryText(RandstadApplication.getContext().getString(R.string.offerSearchListNoSalary));
        } else {
            offerDetailDto.setSalaryText(formatSalary(offerDetailDto));
        }
    }
    
    private static String formatSalary(final OfferDetailDto offerDetailDto) {
        // Null bounds become 0 before formatting. A missing salary type passes id -1, which
        // getSalaryTypeName turns into an empty unit.
        Float salaryFrom = prepareSalary(offerDetailDto.getSalaryfrom());
        Float salaryTo = prepareSalary(offerDetailDto.getSalaryto());
        
        return UtilsString.INSTANCE.getOfferStringFormatted(salaryFrom, salaryTo, getSalaryTypeName(offerDetailDto.getSalaryType() != null ? offerDetailDto.getSalaryType().getId() : -1));
    }
    
    private static Float prepareSalary(Float salary) {
        if (salary == null) return 0F;
        else return salary;
    }
    
    private static void setOfferViewsText(final OfferDetailDto offerDetailDto) {
        offerDetailDto.setViewsText(UtilsInt.isUndefined(offerDetailDto.getViews()) ?
                NOT_SPECIFIED : String.valueOf(offerDetailDto.getViews()));
    }
    
    private static void setOfferInscribedText(final OfferDetailDto offerDetailDto) {
        if (UtilsInt.isUndefined(offerDetailDto.getInscribed()))
            offerDetailDto.setInscribedText(NOT_SPECIFIED);
        else offerDetailDto.setInscribedText(String.valueOf(offerDetailDto.getInscribed()));
    }
    
    private static void setOfferLocation(final OfferDetailDto offerDetailDto) {
        // A city or province named "Desconocido" is treated the same as a missing one.
        city = (offerDetailDto.getCity() == null        || offerDetailDto.getCity().getName().equals("Desconocido"))        ? null : offerDetailDto.getCity().getName();
        province = (offerDetailDto.getProvince() == null  || offerDetailDto.getProvince().getName().equals("Desconocido"))   ? null : offerDetailDto.getProvince().getName();
        
        // Example: city "C" and province "P" give "C, P". If only one is present, that one is used
        // alone; if neither is, the undefined text is used.
        if (city != null && province != null) {
            offerDetailDto.setLocationText(city + ", " + province);
        } else if (city != null) {
            offerDetailDto.setLocationText(city);
        } else if (province != null) {
            offerDetailDto.setLocationText(province);
        } else {
            offerDetailDto.setLocationText(NOT_SPECIFIED);
        }
    }
    
    /**
     * The two-argument Html.fromHtml needs API level 24, and the lint check for that is suppressed
     * here.
     */
    @SuppressLint("NewApi")
    private static void parseHtmlContents(OfferDetailDto offerDetailDto) {
        offerDetailDto.setIntroductionHtml(parseHtml(offerDetailDto.getIntroduction()));
        offerDetailDto.setCompanyDeptHtml(parseHtml(offerDetailDto.getCompanydept()));
        offerDetailDto.setDescriptionHtml(parseHtml(offerDetailDto.getDescription()));
        offerDetailDto.setRequirementsHtml(parseHtml(offerDetailDto.getRequirements()));
        offerDetailDto.setConditionsHtml(parseHtml(offerDetailDto.getConditions()));
    }
    
    @SuppressLint("NewApi")
    private static Spanned parseHtml(Object content) {
        // Null or empty content yields null rather than an empty Spanned. Any other object is
        // converted with toString before it is parsed.
        return ((content == null || content.toString().isEmpty()) ? null : Html.fromHtml(content.toString(), Html.FROM_HTML_MODE_COMPACT));
    }
    
    private static String getSalaryTypeName(int salaryTypeId) {
        String salaryTypeName;
        switch (salaryTypeId) {
            // default sits before case 0 and falls through into it, so any unlisted id, including
            // -1, gives an empty unit. Ids 1 to 4 give the hour, day, month and year labels.
            default:
            case 0:
                salaryTypeName = "";
                break;
            case 1:
                salaryTypeName = "hora";
                break;
            case 2:
                salaryTypeName = "día";
                break;
            case 3:
                salaryTypeName = "mes";
                break;
            case 4:
                salaryTypeName = "año";
                break;
        }
        return salaryTypeName;
    }
    
}

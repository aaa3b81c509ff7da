/*
 * Builds display strings for a candidate profile: date ranges with a length for jobs and studies,
 * an education line built from a knowledge name, speciality or description, and a language with
 * its level. Dates are formatted by UtilsDate, and the "current job" end label is a string
 * resource read through the injected Context.
 */
package renteto.randstad_candidates.utils.managers.strings;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import es.randstad.empleo.R;
import javax.inject.Inject;

import renteto.randstad_candidates.model.KnowledgeDto;
import renteto.randstad_candidates.model.SpecialityDto;
import renteto.randstad_candidates.model.candidate.CandidateKnowledgeDto;
import renteto.randstad_candidates.model.candidate.experience.CandidateExperienceDto;
import renteto.randstad_candidates.utils.UtilsDate;

public class CandidateStringManager {
    
    private final Context context;
    
    //---- Constructor
    @Inject
    public CandidateStringManager(Context context) {
        this.context = context;
    }
    
    //---- Public methods
    public String getCandidateExperienceDateFormatted(CandidateExperienceDto candidateExperienceDto) {
        String dates = "";
        String interval;
        String endDate;
        // An actualjob of 0 marks a finished job with a real end date. Any other value marks a
        // current job, so the end label is the resource text and the interval is measured against
        // a null end date.
        if (candidateExperienceDto.getActualjob() == 0) {
            endDate = UtilsDate.getProfileDateFormated(candidateExperienceDto.getEnddate());
            interval = " • " + UtilsDate.getProfileDateInterval(candidateExperienceDto.getBegindate(), candidateExperienceDto.getEnddate());
            // When UtilsDate returns an empty interval, the concatenation is just " • ". That case
            // is dropped so the line does not end with a lone bullet.
            dates = interval.equals(" • ") ? "" : interval;
        } else {
            endDate = context.getString(R.string.profile_experience_actual_job);
            interval = " • " + UtilsDate.getProfileDateInterval(candidateExperienceDto.getBegindate(), null);
            dates = interval.equals(" • ") ? "" : interval;
        }
        // The result has the shape "B - E • I", or "B - E" when the interval was empty.
        dates = UtilsDate.getProfileDateFormated(candidateExperienceDto.getBegindate()) + " - " + endDate + dates;
        return dates;
    }
    
    public String getCandidateEducationDateFormatted(CandidateKnowledgeDto candidateKnowledgeDto) {
        String dates;
        
        // Unlike the experience version, the bullet and interval are appended here whatever the
        // interval turns out to be.
        if (!candidateKnowledgeDto.isInProgress()) {
            dates = UtilsDate.getProfileDateFormated(candidateKnowledgeDto.getBeginDate())
                    + " - " + UtilsDate.getProfileDateFormated(candidateKnowledgeDto.getEndDate());
            dates += " • " + UtilsDate.getProfileDateInterval(candidateKnowledgeDto.getBeginDate(), candidateKnowledgeDto.getEndDate());
        } else {
            dates = UtilsDate.getProfileDateFormated(candidateKnowledgeDto.getBeginDate()) +
                    " - " + context.getString(R.string.profile_experience_actual_job);
            dates += " • " + UtilsDate.getProfileDateInterval(candidateKnowledgeDto.getBeginDate(), null);
        }
        
        return dates;
    }
    
    public String getCandidateEducationLevelFormatted(KnowledgeDto knowledgeDto, String educationDescription) {
        String studiesToShow;
        // With a name, a speciality wins over the description, and the description is used only
        // when non-null and under 70 characters. Without a name, a non-empty description under 70
        // characters stands alone; otherwise the result is empty. Example: name "N", no speciality
        // and description "D" give "N - D".
        if (!TextUtils.isEmpty(knowledgeDto.getKnowledgename())) {
            studiesToShow = "";
            // Check if Knowledge has a name to show
            if (knowledgeDto.getKnowledgename() != null) studiesToShow = studiesToShow.concat(knowledgeDto.getKnowledgename());
            
            // Check if Specialities name exists, to show
            String candidateEducationSpeciality = getCandidateEducationLevelSpeciality(knowledgeDto);
            if (!TextUtils.isEmpty(candidateEducationSpeciality))
                studiesToShow = studiesToShow.concat(" - ").concat(candidateEducationSpeciality);
            else if (educationDescription != null && educationDescription.length() < 70)
                // Only add the description when it is shorter than 70 chars
                studiesToShow = studiesToShow.concat(" - ").concat(educationDescription);
        } else if (!TextUtils.isEmpty(educationDescription) && educationDescription.length() < 70) {
            // Only show the description when it is shorter than 70 chars
            studiesToShow = educationDescription;
        } else {
            studiesToShow = "";
        }
        return studiesToShow;
    }
    
    private String getCandidateEducationLevelSpeciality(KnowledgeDto knowledgeDto) {
        String nameToShow = null;
        List<SpecialityDto> specialities = knowledgeDto.getSpecialities();
        // Returns the first speciality with a non-empty name in list order, or null when none has
        // one. The list is iterated directly, so it must not be null.
        for (SpecialityDto currentSpeciality : specialities) {
            String specialityName = currentSpeciality.getKnowledgeSpecialityName();
            if (!TextUtils.isEmpty(specialityName)) {
                nameToShow = specialityName;
                break;
            }
        }
        return nameToShow;
    }
    
    public String getCandidateLanguageFormatted(String languageName, String languageLevel) {
        // Example: ("L", "X") gives "L - X", while a null or empty level gives just "L".
        return languageName + (TextUtils.isEmpty(languageLevel) ? "" : " - " + languageLevel);
    }
    
}

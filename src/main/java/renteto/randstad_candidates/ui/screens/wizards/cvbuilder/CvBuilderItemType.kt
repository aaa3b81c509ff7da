/*
 * Models each CV builder section as a variant of one sealed type, so a `when` over it can cover
 * every case with no else branch. Each variant carries its own content, a nullable DTO or a
 * mutable list, plus display defaults such as title, empty-state string and image resources,
 * button labels and a delete phrase. Variants override the base properties through constructor
 * parameters. Any property a variant leaves alone falls back to the base default.
 */
package renteto.randstad_candidates.ui.screens.wizards.cvbuilder

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

import es.randstad.empleo.R

import renteto.randstad_candidates.model.candidate.AccreditationsResponseDto
import renteto.randstad_candidates.model.candidate.CvCourseResponseDto
import renteto.randstad_candidates.model.candidate.experience.CvExperienceResponseDetailDto
import renteto.randstad_candidates.model.candidate.language.CvLanguageResponseDto
import renteto.randstad_candidates.model.candidate.studies.CvStudiesResponseDetailDto
import renteto.randstad_candidates.model.profile.ProfilePersonalDataDto
import renteto.randstad_candidates.model.profile.vehicle.VehicleResponseDto

/**
 * Base defaults are R.string.empty for both empty-state texts, 0 for emptyImage and null for
 * doesNotHaveText, so callers must handle those fallbacks. isSelected is a SnapshotStateList, so
 * Compose code reading it recomposes when an entry changes. It is also a var, so the whole list
 * can be swapped out.
 */
sealed class CvBuilderItemType(
  open val title: String = "",
  open val emptyString: Int = R.string.empty,
  open val emptyParseString: Int = R.string.empty,
  open val emptyImage: Int = 0,
  open val doesNotHaveText: Int? = null,
  open val buttonText: String = "",
  open val buttonTextEmpty: String = "",
  open val deleteText: String = "",
  open var isSelected: SnapshotStateList<Boolean> = mutableStateListOf()
) {

  /**
   * Overrides only title, so every empty-state and button property here is the base fallback.
   */
  data class PersonalDetailsItem(
    val personalData: ProfilePersonalDataDto? = null,
    override val title: String = "datos personales",

    ) : CvBuilderItemType()

  /**
   * isSelected starts with one true entry, unlike the base's empty list. summary is private but is
   * still a constructor property, so equals, hashCode and copy include it.
   */
  data class SummaryItem(
    private var summary: String = "",
    override val title: String = "resumen profesional",
    override var isSelected: SnapshotStateList<Boolean> = mutableStateListOf(true)
  ) : CvBuilderItemType() {
    /**
     * Nothing in the class assigns summary, so a different value needs copy(summary = ...).
     */
    fun getSummary(): String = summary
  }

  /**
   * pictureUrl has no default and comes after defaulted parameters, so callers usually pass it by
   * name. It is private with no accessor.
   */
  data class PictureItem(
    override val title: String = "foto de perfil",
    override var isSelected: SnapshotStateList<Boolean> = mutableStateListOf(true),
    private val pictureUrl: String
  ) : CvBuilderItemType()

  /**
   * doesNotHaveText is narrowed to a non-null Int here. copy() reuses the same experiences
   * ArrayList, so changing one copy's list changes the other's.
   */
  data class ExperienceItem(
    val experiences: ArrayList<CvExperienceResponseDetailDto> = java.util.ArrayList(),
    override val title: String = "experiencia",
    override val deleteText: String = "esta experiencia",
    override val emptyString: Int = R.string.cv_builder_empty_experience_text,
    override val emptyParseString: Int = R.string.cv_builder_empty_parse_experience_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_expierence,
    override val doesNotHaveText: Int = R.string.cv_builder_does_not_have_experience_text,
    override val buttonText: String = "añadir otra experiencia",
    override val buttonTextEmpty: String = "añadir experiencia"
  ) : CvBuilderItemType()

  /**
   * Has the same set of overrides as ExperienceItem, applied to studies.
   */
  data class StudiesItem(
    val studies: ArrayList<CvStudiesResponseDetailDto> = java.util.ArrayList(),
    override val title: String = "estudios",
    override val deleteText: String = "este estudio",
    override val emptyString: Int = R.string.cv_builder_empty_studies_text,
    override val emptyParseString: Int = R.string.cv_builder_empty_parse_studies_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_studies,
    override val doesNotHaveText: Int = R.string.cv_builder_does_not_have_studies_text,
    override val buttonText: String = "añadir otro estudio",
    override val buttonTextEmpty: String = "añadir estudio"
  ) : CvBuilderItemType()

  /**
   * deleteText, emptyParseString and doesNotHaveText keep their base fallbacks.
   */
  data class CoursesItem(
    val courses: java.util.ArrayList<CvCourseResponseDto> = java.util.ArrayList(),
    override val title: String = "cursos",
    override val emptyString: Int = R.string.cv_builder_empty_course_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_course,
    override val buttonText: String = "añadir otro curso",
    override val buttonTextEmpty: String = "añadir curso"
  ) : CvBuilderItemType()

  /**
   * Sets deleteText and emptyParseString, but doesNotHaveText stays null.
   */
  data class LanguageItem(
    val languages: ArrayList<CvLanguageResponseDto> = java.util.ArrayList(),
    override val title: String = "idiomas",
    override val deleteText: String = "este idioma",
    override val emptyString: Int = R.string.cv_builder_empty_language_text,
    override val emptyParseString: Int = R.string.cv_builder_empty_parse_language_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_language,
    override val buttonText: String = "añadir otro idioma",
    override val buttonTextEmpty: String = "añadir idioma"
  ) : CvBuilderItemType()

  /**
   * Shares its title with VehicleInfoItem. subtitle is not on the base type, so reading it needs a
   * cast to this class.
   */
  data class AccreditationsItem(
    val accreditations: java.util.ArrayList<AccreditationsResponseDto> = java.util.ArrayList(),
    override val title: String = "otros datos",
    override val emptyString: Int = R.string.cv_builder_empty_accreditations_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_accreditations,
    override val buttonText: String = "añadir otra acreditación",
    override val buttonTextEmpty: String = "añadir acreditación",
    val subtitle: String = "acreditaciones"
  ) : CvBuilderItemType()

  /**
   * Skills are plain strings, not DTOs.
   */
  data class SkillsItem(
    val skills: java.util.ArrayList<String> = java.util.ArrayList(),
    override val title: String = "habilidades",
    override val emptyString: Int = R.string.cv_builder_empty_skills_text,
    override val emptyParseString: Int = R.string.cv_builder_empty_parse_skills_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_skills,
    override val buttonText: String = "añadir otra habilidad",
    override val buttonTextEmpty: String = "añadir habilidad"
  ) : CvBuilderItemType()

  /**
   * Holds one nullable DTO, not a list. It is a var, so replacing it changes equals and hashCode
   * for the same instance.
   */
  data class VehicleInfoItem(
    var vehicleResponseDto: VehicleResponseDto? = null,
    override val title: String = "otros datos",
    override val emptyString: Int = R.string.cv_builder_empty_vehicle_info_text,
    override val emptyImage: Int = R.drawable.ic_cv_builder_empty_vehicle_info,
    override val buttonText: String = "",
    override val buttonTextEmpty: String = "añadir vehículo",
    val subtitle: String = "vehículo"
  ) : CvBuilderItemType()
}

/*
 * Decodes Base64 absence attachments to files and opens them in another app, and builds upload
 * names for course, handicap and accreditation documents. showAbsenceBase64File writes the decoded
 * bytes to a path checked by createAbsenceFilePath. It then shares the file through a FileProvider
 * URI and launches a chooser, reporting failure as localized text. The naming helpers strip the
 * last extension with the same regex and rebuild the base name around it.
 */
package renteto.randstad_candidates.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Base64

import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import es.randstad.empleo.R

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import renteto.randstad_candidates.RandstadApplication
import renteto.randstad_candidates.model.newsletters.NewsletterUserAbsenceMovsDto

abstract class FileUtils {
    companion object {
        /**
         * Returns an empty string once the chooser has started, and the localized open-file error
         * otherwise; a null activity always ends in that error.
         */
        fun showAbsenceBase64File(file: NewsletterUserAbsenceMovsDto, activity: FragmentActivity?): String {
            // Flag 0 is Base64.DEFAULT decoding.
            val decodedBytes = Base64.decode(file.attachedData1, 0)

            val createdFile = createAbsenceFilePath("${activity?.getExternalFilesDir(null)?.absolutePath}Absence", file.attachedName1)
            // Create a new file
            createdFile.also { FileOutputStream(it).use { outputStream -> outputStream.write(decodedBytes) } }

            val fileUri = activity?.let { FileProvider.getUriForFile(it,"utils.RandstadFileProvider", createdFile) }
            val openFileIntent = Intent(Intent.ACTION_VIEW)
            val fileType = createdFile.toString()
            // Chooses the MIME type by a ".pdf" substring anywhere in the path; everything else is
            // offered as an image.
            if (fileType.contains(".pdf")){
                openFileIntent.setDataAndType(fileUri, "application/pdf")
            }else{
                openFileIntent.setDataAndType(fileUri, "image/*")
            }

            // Without the read grant, the receiving app could not open the content URI.
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val chooser = Intent.createChooser(openFileIntent, activity?.getString(R.string.newsletter_confirm_hours_open_file_text))
            return if (activity != null && chooser.resolveActivity(activity.packageManager) != null) {
                try {
                    activity.startActivity(chooser)
                    ""
                } catch (e: ActivityNotFoundException) {
                    getErrorFormatted(R.string.newsletter_confirm_hours_error_file_open)
                }
            }else{
                getErrorFormatted(R.string.newsletter_confirm_hours_error_file_open)
            }
        }

        /**
         * For example, "Diploma.pdf" with course "Curso Java" becomes "curso_java_" plus
         * KUtilsDate's month-and-year text plus ".pdf". Only the final extension is kept, so
         * "a.tar.gz" keeps just ".gz".
         */
        fun getFormattedCourseDocumentName(inputName: String, courseName: String, courseEndDate: Date): String {

            // Remove extension
            val name = inputName.replace("\\.\\w+$".toRegex(),"")

            // Replace spaces with underscores and lowercase
            val courseNameFormatted = courseName.replace(" ", "_").lowercase()

            val nameFormatted = "${courseNameFormatted}_${KUtilsDate.getCourseDocumentMonthAndYearFormatted(courseEndDate)}"

            return inputName.replace(name, nameFormatted)
        }

        /**
         * Follows the same extension rule, but handicapName is inserted as given, without
         * lowercasing or underscores: "informe.jpg" with "Discapacidad" gives "Discapacidad.jpg".
         */
        fun getFormattedHandicapDocumentName(inputName: String, handicapName: String): String {

            // Remove extension
            var name = inputName.replace("\\.\\w+$".toRegex(), "")

            return inputName.replace(name,handicapName)
        }

        /**
         * Keeps the extension, e.g. "scan.pdf" of type "Carnet B", the second of its type, gives
         * "carnet_b_2.pdf".
         */
        fun getFormattedAccreditationDocumentName(inputName: String?, typeName: String, number: Int): String {
            // A null or extensionless name yields an empty extension, giving just the type and
            // number.
            val extension = "\\.\\w+$".toRegex().find(inputName.orEmpty())?.value.orEmpty()
            return "${typeName.replace(" ", "_").lowercase()}_$number$extension"
        }

        private fun getErrorFormatted(@StringRes code: Int): String {
            return RandstadApplication.getContext().getString(code)
        }

        /**
         * Throws IllegalArgumentException when fileName would resolve outside parentPath, for
         * example through "../". Appending the separator also rejects a sibling directory whose
         * name merely starts with the parent's name.
         */
        private fun createAbsenceFilePath(parentPath:String, fileName:String): File {
            val parentDir = File(parentPath)
            val file = File(parentDir, fileName)
            val parentCanonicalPath = parentDir.canonicalPath
            if (!file.canonicalPath.startsWith(parentCanonicalPath + File.separator)) {
                throw IllegalArgumentException("Invalid file name: $fileName")
            }
            // Creates the parent directory tree so the FileOutputStream in showAbsenceBase64File
            // can open the file.
            file.parentFile.mkdirs()
            return file
        }
    }
}

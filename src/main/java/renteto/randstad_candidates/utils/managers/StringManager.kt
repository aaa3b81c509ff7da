/*
 * Wraps a Context to read string, plural and integer resources, returning an empty string instead
 * of throwing when a string or plural resource is not found. getInteger has no catch, so a missing
 * integer resource still throws.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.res.Resources

import androidx.annotation.PluralsRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

class StringManager(private val context: Context) {

    fun getInteger(@IntegerRes resourceId: Int): Int = context.resources.getInteger(resourceId)

    fun getString(@StringRes resourceId: Int) : String {
        return try {
            context.getString(resourceId)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    /**
     * formatArg may be null and is passed as the single format argument.
     */
    fun getString(@StringRes resourceId: Int, formatArg: String?) : String {
        return try {
            context.getString(resourceId, formatArg)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    /**
     * The spread operator passes each vararg element as its own format argument.
     */
    fun getString(@StringRes resourceId: Int, vararg formatArgs: Any) : String {
        return try {
            context.getString(resourceId, *formatArgs)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

    fun getQuantityString(@PluralsRes resourceId: Int, quantity: Int) : String? {
        return try {
            // quantity is passed twice, once to choose the plural form and once as its format
            // argument, e.g. 3 selects the form for 3 and fills its placeholder with 3.
            context.resources.getQuantityString(resourceId, quantity, quantity)
        } catch (e: Resources.NotFoundException) {
            ""
        }
    }

}

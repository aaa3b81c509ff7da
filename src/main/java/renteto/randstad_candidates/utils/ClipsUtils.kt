/*
 * Maps a level-2 visibility code to a clip type: 2 gives LEVEL2, and any other value gives LEVEL1.
 */
package renteto.randstad_candidates.utils

import renteto.randstad_candidates.utils.enumerables.ClipsTypes

object ClipsUtils {
    @JvmStatic
    fun getClipType(level2Visibility: Int) = when (level2Visibility) {
        2 -> ClipsTypes.LEVEL2
        else -> ClipsTypes.LEVEL1
    }

}

package com.zalbetia.dxa.data.datasource.impl.screen

import com.zalbetia.dxa.common.internal.models.Screen
import java.util.concurrent.ConcurrentHashMap

/**
 * screens is a LinkedHashMap, so iteration follows insertion order, which get(screenName) and
 * getLast depend on. preResumedScreens is a ConcurrentHashMap whose lists are immutable and
 * replaced whole. getLast returns a new default Screen when nothing is tracked, never null.
 */
internal class ScreenMemoryDataSource {

    /**
     * A map with all current screens for tracking.
     */
    private val screens: MutableMap<Long, Screen> = LinkedHashMap()

    /**
     * A map that holds the list of screens that will be resumed for a given screen, once this screen is finished.
     */
    private val preResumedScreens = ConcurrentHashMap<Long, List<Screen>>()

    /**
     * Get a screen based on its [id].
     *
     * @param id The screen id.
     *
     * @return return The screen of the given [id].
     *
     * @see Screen
     */
    fun get(id: Long): Screen? {
        return screens[id]
    }

    /**
     * Get a screen based on its [screenName].
     *
     * @param screenName The screen name.
     *
     * @return return The screen of the given [screenName] or null.
     *
     * @see Screen
     */
    fun get(screenName: String): Screen? {
        // When several tracked screens share a name, the most recently inserted one wins.
        return screens.values.toList().lastOrNull { it.name == screenName }
    }

    /**
     * Returns all current screens for tracking.
     *
     * @return return The current screens for tracking.
     *
     * @see Screen
     */
    fun get(): MutableMap<Long, Screen> {
        // This is the live map, not a copy; changes made through it alter tracking directly.
        return screens
    }

    /**
     * For a given screen id, add a child into his children list.
     *
     * @property id The root screen id.
     * @property child The child screen to add.
     *
     * @see Screen#children
     */
    fun addChild(id: Long, child: Screen) {
        // Does nothing if the id is not tracked or its children list is null.
        screens[id]?.children?.add(child)
    }

    /**
     * For a given screen id, add a new screen into the [screen]'s parent list of screens that
     * will be resumed by the given [id].
     *
     * @param id The id of the parent screen to resume)
     * @param screen new screen.
     *
     * @see preResumedScreens
     * @see Screen#parent
     */
    fun addScreenToPreResumedScreens(id: Long, screen: Screen) {
        val preResumedBy = preResumedScreens[id]
        if (preResumedBy != null) {
            // Builds a new list with the screen appended last and stores it in place of the old
            // one.
            preResumedScreens[id] = preResumedBy + screen
        } else {
            preResumedScreens[id] = listOf(screen)
        }
    }

    /**
     * Clean and reset all current screens for tracking.
     */
    fun clean() {
        // Only tracked screens are cleared; preResumedScreens keeps its entries.
        screens.clear()
    }

    /**
     * Removes the screen based on his [id] from current screens for tracking.
     *
     * @param id Id to remove.
     */
    fun clear(id: Long) {
        if (screens.containsKey(id)) {
            screens.remove(id)
        }
    }

    /**
     * Returns the last screen added for tracking.
     *
     * @return return The last screen for tracking.
     *
     * @see Screen
     */
    fun getLast() = screens.values.toList().lastOrNull() ?: Screen()

    /**
     * Return the list of screens that will be resumed by a given [id], if any.
     *
     * @see preResumedScreens
     * @see Screen#parent
     */
    fun getPreResumedScreens(id: Long): List<Screen> {
        // An unknown id gives an empty list, never null.
        return preResumedScreens[id] ?: emptyList()
    }

    /**
     * Checks if there is any screen on the tracking list.
     *
     * @return boolean indicating if there is at least one screen of tracking
     *
     * @see Screen
     */
    fun isThereScreenOnTracking(): Boolean {
        return screens.isNotEmpty()
    }

    /**
     * Adds or updates the new screen for tracking.
     *
     * @param id Id of the screen for tracking.
     * @param screen new screen.
     *
     * @see Screen
     */
    fun put(id: Long, screen: Screen) {
        // Replacing an existing id keeps its original position, so getLast does not change on
        // update.
        screens[id] = screen
    }

    /**
     * Removes a child from the screen's [id] parent.
     *
     * @param id The parent id.
     *
     * @see Screen#parent
     */
    fun removeChild(id: Long, child: Screen) {
        // Matches by id, so any entry with the same id is removed, even if it is a different
        // instance.
        screens[id]?.children?.removeIf { it.id == child.id }
    }

    /**
     * Removes the target screen from the parent screen's list of [preResumedScreens].
     *
     * @param screen Screen to remove.
     *
     * @see preResumedScreens
     */
    fun removePreResumedScreen(screen: Screen) {
        // Screens without a parent are ignored. If the parent has no entry yet, an empty list is
        // stored for it.
        screen.parent?.toLong()?.let { id ->
            val preResumedBy = preResumedScreens[id]
                ?.filterNot { it.id == screen.id } ?: mutableListOf()
            preResumedScreens[id] = preResumedBy
        }
    }

    /**
     * For a given screen id, marked the [Screen.uploading] flag into true.
     *
     * @property id The target screen id.
     *
     */
    fun setAsUploading(id: Long) {
        // Does nothing if the id is not tracked.
        screens[id]?.apply {
            uploading = true
        }
    }
}

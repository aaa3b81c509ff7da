/*
 * Keeps a capped, newest-first list of search history entries in memory and stores it as one Gson
 * JSON string in private SharedPreferences. getSearchHistory reloads the in-memory list from
 * storage and sorts it, so updates made before any load work on whatever list is in memory.
 * updateSearchHistory first replaces entries with the same creation date; only if none match does
 * it try to add the entry at the front, swapping in place an entry with equal filters and trimming
 * to the cap. Every update path writes the list back with apply.
 */
package renteto.randstad_candidates.utils.managers

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

import renteto.randstad_candidates.model.SearchHistoryDto
import renteto.randstad_candidates.model.alerts.AlertDto
import renteto.randstad_candidates.utils.AlertsUtils
import renteto.randstad_candidates.utils.SearchHistoryUtils

class SearchHistoryManager @Inject constructor(private val context: Context) {

    /**
     * The list getSearchHistory returns is this same object, so callers see later in-place
     * changes.
     */
    private var searchHistoryList: MutableList<SearchHistoryDto> = mutableListOf()

    /**
     * Returns the preferences file itself, looked up on each access; callers call edit() on it.
     */
    private val sharedPreferenceEditor: SharedPreferences
        get() = context.getSharedPreferences(SEARCH_HISTORY_MANAGER_DATA_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)

    /**
     * Clears every key in the history file; the in-memory list is left as is.
     */
    fun resetSearchHistoryManager(isCommit: Boolean) {
        val editor = sharedPreferenceEditor.edit()
        editor.clear()
        setSharedPreferenceEditor(editor, isCommit)
    }

    /**
     * commit writes synchronously and returns a result that is ignored here; apply queues the
     * write in the background.
     */
    private fun setSharedPreferenceEditor(editor: SharedPreferences.Editor, isCommit: Boolean) {
        if (isCommit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    private fun saveSearchHistory(searchHistory: List<SearchHistoryDto>, isCommit: Boolean) {
        val editor = sharedPreferenceEditor.edit()
        editor.putString(SEARCH_HISTORY_JSON_KEY, Gson().toJson(searchHistory, object : TypeToken<List<SearchHistoryDto>>() {}.type))
        setSharedPreferenceEditor(editor, isCommit)
    }

    fun getSearchHistory():  List<SearchHistoryDto> {
        val sharedPreferences =
            context.getSharedPreferences(SEARCH_HISTORY_MANAGER_DATA_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE)
        val gson = Gson()
        val searchHistoryString = sharedPreferences.getString(SEARCH_HISTORY_JSON_KEY, "")
        // The stored JSON is parsed twice: once to test for null, then again to assign; a null
        // result clears the list instead.
        if (gson.fromJson<List<SearchHistoryDto>>(searchHistoryString, object : TypeToken<List<SearchHistoryDto?>?>() {}.type) != null) {
            this.searchHistoryList = gson.fromJson(searchHistoryString, object : TypeToken<List<SearchHistoryDto>>() {}.type)
        } else {
            searchHistoryList.clear()
        }
        // sort() needs SearchHistoryDto to be Comparable, so the order comes from its compareTo.
        searchHistoryList.sort()

        return searchHistoryList
    }

    /**
     * A creation-date match has already been replaced and saved, so only unmatched entries reach
     * the add path.
     */
    fun updateSearchHistory(searchHistoryDto: SearchHistoryDto) {
        if (!isItemFromList(searchHistoryDto)) {
            addSearchHistoryItemToList(searchHistoryDto)
        }
    }

    private fun addSearchHistoryItemToList(searchHistoryDto: SearchHistoryDto) {
        if (searchHistoryCanBeAdded(searchHistoryDto)) {
            // Inserting at index 0 keeps the newest first and pushes the oldest toward the end.
            searchHistoryList.add(0, searchHistoryDto)
            removeLastElement()
        }
        // Saved even when nothing was added, since the duplicate check may have swapped an entry
        // in place.
        saveSearchHistory(searchHistoryList, false)
    }

    private fun isItemFromList(searchHistoryDto: SearchHistoryDto): Boolean {
        var toReturn = false
        // The loop runs over the whole list, so every entry sharing the creation date is replaced.
        for (historyDto: SearchHistoryDto in searchHistoryList) {
            if (historyDto.creationDate == searchHistoryDto.creationDate) {
                val index = searchHistoryList.indexOf(historyDto)
                searchHistoryList[index] = searchHistoryDto
                toReturn = true
            }
        }
        saveSearchHistory(searchHistoryList, false)
        return toReturn
    }

    private fun removeLastElement() {
        // With a cap of 6, a seventh entry sits at index 6 and is dropped; one insert can exceed
        // the cap by at most one.
        if (searchHistoryList.size > MAX_SEARCH_HISTORY_ITEM_COUNT) {
            searchHistoryList.removeAt(MAX_SEARCH_HISTORY_ITEM_COUNT)
        }
    }

    private fun searchHistoryCanBeAdded(searchHistoryDto: SearchHistoryDto): Boolean {
        return !isSearchHistoryItemDuplicate(searchHistoryList, searchHistoryDto) && hasSufficientFilters(searchHistoryDto)
    }

    private fun hasSufficientFilters(searchHistoryDto: SearchHistoryDto): Boolean {
        // Only entries named "ofertas" must have a non-empty formatted tag string; any other name
        // passes.
        return searchHistoryDto.name != "ofertas" || !TextUtils.isEmpty(AlertsUtils.getSearchTagsFormatted(searchHistoryDto))
    }

    /**
     * The first entry with equal filters is replaced by the new one at the same position, and
     * returning true stops the insert.
     */
    private fun isSearchHistoryItemDuplicate(searchHistoryList: MutableList<SearchHistoryDto>, searchHistoryDto: SearchHistoryDto): Boolean {
        for (tempHistoryDto: SearchHistoryDto in searchHistoryList) {
            if (SearchHistoryUtils.isFiltersEqual(tempHistoryDto, searchHistoryDto)) {
                searchHistoryList[searchHistoryList.indexOf(tempHistoryDto)] = searchHistoryDto
                return true
            }
        }
        return false
    }

    companion object {
        private const val SEARCH_HISTORY_MANAGER_DATA_SHARED_PREFERENCES_KEY = "searchHistoryManagerData"
        private const val SEARCH_HISTORY_JSON_KEY = "searchHistory"
        private const val MAX_SEARCH_HISTORY_ITEM_COUNT = 6
    }

}

/*
 * Stores typed DXACollection records per screen in one SQLite table, keeping offset, type, data
 * and screen id as text produced by the encryptLong and encryptString helpers. On write,
 * toAbstractDXACollection flattens each typed subclass into a plain DXACollection. Its t is the
 * CollectionDataType value and its d is a JSON string. toContentValues then encrypts those fields,
 * and the add methods append the encrypted screen id and insert inside a transaction. On read,
 * rows matching the encrypted screen id are decrypted by fromCursor and rebuilt into the matching
 * subclass by toTypedDXACollection, so both when blocks must cover the same type values for a
 * written record to be readable.
 */
package com.zalbetia.dxa.data.dao.impl

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zalbetia.dxa.common.entity.AppError
import com.zalbetia.dxa.common.entity.AppMiscellaneous
import com.zalbetia.dxa.common.entity.Attention
import com.zalbetia.dxa.common.entity.Crash
import com.zalbetia.dxa.common.entity.CustomDimension
import com.zalbetia.dxa.common.entity.DXACollection
import com.zalbetia.dxa.common.entity.DXACollectionAppError
import com.zalbetia.dxa.common.entity.DXACollectionAppMisc
import com.zalbetia.dxa.common.entity.DXACollectionCrash
import com.zalbetia.dxa.common.entity.DXACollectionDimension
import com.zalbetia.dxa.common.entity.DXACollectionEndScreen
import com.zalbetia.dxa.common.entity.DXACollectionFieldView
import com.zalbetia.dxa.common.entity.DXACollectionFieldViewError
import com.zalbetia.dxa.common.entity.DXACollectionFormMeta
import com.zalbetia.dxa.common.entity.DXACollectionFormView
import com.zalbetia.dxa.common.entity.DXACollectionFormViewError
import com.zalbetia.dxa.common.entity.DXACollectionGoal
import com.zalbetia.dxa.common.entity.DXACollectionHttpError
import com.zalbetia.dxa.common.entity.DXACollectionImages
import com.zalbetia.dxa.common.entity.DXACollectionNetwork
import com.zalbetia.dxa.common.entity.DXACollectionPerformance
import com.zalbetia.dxa.common.entity.DXACollectionPlaceHolder
import com.zalbetia.dxa.common.entity.DXACollectionSamplingStatus
import com.zalbetia.dxa.common.entity.DXACollectionScrollAttention
import com.zalbetia.dxa.common.entity.DXACollectionStartScreen
import com.zalbetia.dxa.common.entity.DXACollectionTouchEnd
import com.zalbetia.dxa.common.entity.DXACollectionTouchMove
import com.zalbetia.dxa.common.entity.DXACollectionTouchStart
import com.zalbetia.dxa.common.entity.FieldView
import com.zalbetia.dxa.common.entity.FieldViewError
import com.zalbetia.dxa.common.entity.FormView
import com.zalbetia.dxa.common.entity.FormViewError
import com.zalbetia.dxa.common.entity.Goal
import com.zalbetia.dxa.common.entity.HttpError
import com.zalbetia.dxa.common.entity.Image
import com.zalbetia.dxa.common.entity.Network
import com.zalbetia.dxa.common.entity.Performance
import com.zalbetia.dxa.common.entity.SamplingStatus
import com.zalbetia.dxa.common.entity.StartScreen
import com.zalbetia.dxa.common.entity.TouchEvent
import com.zalbetia.dxa.common.entity.jsonSerializer
import com.zalbetia.dxa.common.enums.CollectionDataType
import com.zalbetia.dxa.data.crypto.encryptor.Encryptor
import com.zalbetia.dxa.data.dao.CollectionDao
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * database runs every insert, query and delete in this class, while the encrypt and decrypt
 * helpers are called unqualified on this instance.
 */
internal class CollectionDaoSqlite(
    override val database: SQLiteDatabase,
    override val encryptor: Encryptor,
    override val dbKey: String
) : CollectionDao {

    /**
     * These names are shared by createTable, the ContentValues keys and every query, so all of
     * them must stay in step with the schema already on disk.
     */
    companion object {
        /**
         * isDebug picks between the readable and the short set of table and column names; it is
         * false, so the short set is used, and flipping it would point every statement at a
         * different table, where rows written under the other setting are not found.
         */
        private val isDebug = false
        private val TABLE_NAME = if (isDebug) "COLLECTION" else "CO"
        private val ID_COLUMN_NAME = if (isDebug) "ID" else "CO1"
        /**
         * OFFSET is an SQLite keyword, which is why createTable wraps this column name in double
         * quotes.
         */
        private val OFFSET_COLUMN_NAME = if (isDebug) "OFFSET" else "CO2"
        private val TYPE_COLUMN_NAME = if (isDebug) "TYPE" else "CO3"
        private val DATA_COLUMN_NAME = if (isDebug) "DATA" else "CO4"
        /**
         * The screen id column groups rows by screen; the add methods write it and getCollections
         * filters on it, but fromCursor never reads it back.
         */
        private val SCREEN_ID_COLUMN_NAME = if (isDebug) "SCREEN_ID" else "CO5"

        /**
         * IF NOT EXISTS lets this statement run on every open without error. The id is assigned by
         * SQLite, and every other column is TEXT because each holds encrypted output, the numeric
         * offset and screen id included.
         */
        val createTable = """
                CREATE TABLE IF NOT EXISTS $TABLE_NAME (
                    $ID_COLUMN_NAME INTEGER PRIMARY KEY AUTOINCREMENT,
                    "$OFFSET_COLUMN_NAME" TEXT,
                    $TYPE_COLUMN_NAME TEXT,
                    $DATA_COLUMN_NAME TEXT,
                    $SCREEN_ID_COLUMN_NAME TEXT
                )
        """.trimIndent()
    }

    /**
     * Needs a cursor positioned on a row, and a null cursor throws IllegalArgumentException. Each
     * text column is decrypted first, giving a DXACollection whose d is still the stored string,
     * and toTypedDXACollection then picks the subclass from t. getColumnIndex returns -1 for a
     * missing column, so the table must come from createTable with these same names.
     */
    override fun fromCursor(cursor: Cursor?): DXACollection = cursor?.run {
        toTypedDXACollection(
            DXACollection(
                id = getLong(getColumnIndex(ID_COLUMN_NAME)),
                o = decryptLong(getString(getColumnIndex(OFFSET_COLUMN_NAME))),
                t = decryptString(getString(getColumnIndex(TYPE_COLUMN_NAME))),
                d = decryptString(getString(getColumnIndex(DATA_COLUMN_NAME)))
            )
        )
    } ?: throw IllegalArgumentException("CollectionDaoSqlite::fromCursor Cursor is null")

    /**
     * Leaves out the id so SQLite's AUTOINCREMENT assigns one, and leaves the screen id for the
     * caller to add. The cast of d to String fails for a typed subclass whose d is an object or
     * list, so this must only be applied to the result of toAbstractDXACollection.
     */
    override fun DXACollection.toContentValues(): ContentValues = ContentValues().apply {
            // The offset is a number but goes through encryptLong and is stored as text, which
            // decryptLong in fromCursor turns back into a Long.
            put(OFFSET_COLUMN_NAME, encryptLong(this@toContentValues.o))
            put(TYPE_COLUMN_NAME, encryptString(this@toContentValues.t))
            put(DATA_COLUMN_NAME, encryptString(this@toContentValues.d as String))
    }


    /* Cloning an DXACollection subclass to an abstract DXACollection
     * that can be saved to the db. Uses 'is' to check collection subtype, and 'when' to
     * deduce abstract type from collection type.*/
    private fun toAbstractDXACollection(collection: DXACollection) = when (collection) {
        is DXACollectionStartScreen -> {
            // For example, a start-screen record with offset 1200 becomes a plain record with t
            // set to the SCREEN_START type value and d set to the JSON text of its StartScreen,
            // while id and offset pass through unchanged.
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.SCREEN_START.value,
                d = jsonSerializer.encodeToString(StartScreen.serializer(), collection.d)
            )
        }
        is DXACollectionAppMisc -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.APP_MISC.value,
                d = jsonSerializer.encodeToString(com.zalbetia.dxa.common.entity.AppMiscellaneous.serializer(), collection.d)
            )
        }
        is DXACollectionTouchStart -> {
            // The three touch subtypes share one list serializer and differ only in the type value
            // written to t, which is what toTypedDXACollection later uses to choose the subclass.
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.TOUCH_BEGIN.value,
                d = jsonSerializer.encodeToString(ListSerializer(TouchEvent.serializer()), collection.d)
            )
        }
        is DXACollectionTouchMove -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.TOUCH_MOVE.value,
                d = jsonSerializer.encodeToString(ListSerializer(TouchEvent.serializer()), collection.d)
            )
        }
        is DXACollectionTouchEnd -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.TOUCH_END.value,
                d = jsonSerializer.encodeToString(ListSerializer(TouchEvent.serializer()), collection.d)
            )
        }
        is DXACollectionEndScreen -> {
            // End-screen data is already a String and is stored as is, with no JSON encoding; the
            // read side likewise passes it through with only a cast.
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.SCREEN_END.value,
                d = collection.d
            )
        }
        is DXACollectionGoal -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.GOAL.value,
                d = jsonSerializer.encodeToString(Goal.serializer(), collection.d)
            )
        }
        is DXACollectionDimension -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.DIMENSION.value,
                d = jsonSerializer.encodeToString(CustomDimension.serializer(), collection.d)
            )
        }
        is DXACollectionPerformance -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.PERFORMANCE.value,
                d = jsonSerializer.encodeToString(Performance.serializer(), collection.d)
            )
        }
        is DXACollectionFormMeta -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.FORM_META.value,
                d = jsonSerializer.encodeToString(com.zalbetia.dxa.common.entity.FormMeta.serializer(), collection.d)
            )
        }
        is DXACollectionFormView -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.FORM_VIEW.value,
                d = jsonSerializer.encodeToString(FormView.serializer(), collection.d)
            )
        }
        is DXACollectionFieldView -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.FIELD_VIEW.value,
                d = jsonSerializer.encodeToString(FieldView.serializer(), collection.d)
            )
        }
        is DXACollectionFormViewError -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.FORM_VIEW_ERROR.value,
                d = jsonSerializer.encodeToString(FormViewError.serializer(), collection.d)
            )
        }
        is DXACollectionFieldViewError -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.FIELD_VIEW_ERROR.value,
                d = jsonSerializer.encodeToString(FieldViewError.serializer(), collection.d)
            )
        }
        is DXACollectionSamplingStatus -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.SAMPLING_STATUS.value,
                d = jsonSerializer.encodeToString(SamplingStatus.serializer(), collection.d)
            )
        }
        is DXACollectionScrollAttention -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.SCROLL_ATTENTION.value,
                d = jsonSerializer.encodeToString(ListSerializer(Attention.serializer()), collection.d)
            )
        }
        is DXACollectionCrash -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.CRASH.value,
                d = jsonSerializer.encodeToString(Crash.serializer(), collection.d)
            )
        }
        is DXACollectionHttpError -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.HTTP_ERROR.value,
                d = jsonSerializer.encodeToString(HttpError.serializer(), collection.d)
            )
        }
        is DXACollectionAppError -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.APP_ERROR.value,
                d = jsonSerializer.encodeToString(AppError.serializer(), collection.d)
            )
        }
        is DXACollectionNetwork -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.NETWORK.value,
                d = jsonSerializer.encodeToString(Network.serializer(), collection.d)
            )
        }
        is DXACollectionImages -> {
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.IMAGES.value,
                d = jsonSerializer.encodeToString(ListSerializer(Image.serializer()), collection.d)
            )
        }
        is DXACollectionPlaceHolder -> {
            // The placeholder payload is a Boolean, so the stored data is the JSON text true or
            // false.
            DXACollection(
                id = collection.id,
                o = collection.o,
                t = CollectionDataType.PLACEHOLDER.value,
                d = jsonSerializer.encodeToString(Boolean.serializer(), collection.d)
            )
        }
        else -> {
            // A plain DXACollection reaches here when it matches none of the subclasses above, and
            // it is accepted only when t already names a touch type. Then d is cast to a list of
            // TouchEvent and encoded like the typed touch cases; a d that is not such a list
            // throws during the cast or the encoding.
            if (listOf(CollectionDataType.TOUCH_BEGIN.value, CollectionDataType.TOUCH_MOVE.value, CollectionDataType.TOUCH_END.value).contains(collection.t)) {
                DXACollection(
                    id = collection.id,
                    o = collection.o,
                    t = collection.t,
                    d = jsonSerializer.encodeToString(ListSerializer(TouchEvent.serializer()), collection.d as List<TouchEvent>)
                )
            }
            else {
                // Any other plain record is rejected, and the exception makes addCollection or
                // addCollections skip setTransactionSuccessful and roll back.
                throw IllegalArgumentException("CollectionDao::toTypedDXACollection Unknown CollectionDataType(${collection.t}): $collection")
            }
        }
        }



    /* Deserialize the value found under the data field in db, and save to a proper DXACollection subclass.
    Here is where the json deserialization takes place. Builds an typed instance from an abstract instance.*/
    private fun toTypedDXACollection(collection: DXACollection) = when(collection.t) {
        // The branches are keyed on the decrypted t string, so each one must match a value written
        // by toAbstractDXACollection; d arrives as the decrypted String from fromCursor, and the
        // cast fails for anything else.
        CollectionDataType.SCREEN_END.value -> {
            DXACollectionEndScreen(
                id = collection.id,
                d = collection.d as String,
                o = collection.o,
                t = CollectionDataType.SCREEN_END.value
            )
        }
        // Each JSON branch decodes with the same serializer used when writing; malformed or
        // mismatched text makes decodeFromString throw, and the exception escapes through
        // fromCursor and getCollections.
        CollectionDataType.SCREEN_START.value -> {
            DXACollectionStartScreen(
                id = collection.id,
                d = jsonSerializer.decodeFromString(StartScreen.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.SCREEN_START.value
            )
        }
        CollectionDataType.APP_MISC.value -> {
            DXACollectionAppMisc(
                id = collection.id,
                d = jsonSerializer.decodeFromString(AppMiscellaneous.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.APP_MISC.value
            )
        }
        // The subclass built here sets t itself, so a touch row comes back as one of the three
        // typed touch classes even when it was written from a plain record through the fallback
        // branch of toAbstractDXACollection.
        CollectionDataType.TOUCH_BEGIN.value -> {
            DXACollectionTouchStart(
                id = collection.id,
                d = jsonSerializer.decodeFromString(ListSerializer(TouchEvent.serializer()), collection.d as String),
                o = collection.o,
                t = CollectionDataType.TOUCH_BEGIN.value
            )
        }
        CollectionDataType.TOUCH_MOVE.value -> {
            DXACollectionTouchMove(
                id = collection.id,
                d = jsonSerializer.decodeFromString(ListSerializer(TouchEvent.serializer()), collection.d as String),
                o = collection.o,
                t = CollectionDataType.TOUCH_MOVE.value
            )
        }
        CollectionDataType.TOUCH_END.value -> {
            DXACollectionTouchEnd(
                id = collection.id,
                d = jsonSerializer.decodeFromString(ListSerializer(TouchEvent.serializer()), collection.d as String),
                o = collection.o,
                t = CollectionDataType.TOUCH_END.value
            )
        }
        CollectionDataType.GOAL.value -> {
            DXACollectionGoal(
                id = collection.id,
                d = jsonSerializer.decodeFromString(Goal.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.GOAL.value
            )
        }
        CollectionDataType.DIMENSION.value -> {
            DXACollectionDimension(
                id = collection.id,
                d = jsonSerializer.decodeFromString(CustomDimension.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.DIMENSION.value
            )
        }
        CollectionDataType.PERFORMANCE.value -> {
            DXACollectionPerformance(
                id = collection.id,
                d = jsonSerializer.decodeFromString(Performance.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.PERFORMANCE.value
            )
        }
        CollectionDataType.FORM_META.value -> {
            DXACollectionFormMeta(
                id = collection.id,
                d = jsonSerializer.decodeFromString(com.zalbetia.dxa.common.entity.FormMeta.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.FORM_META.value
            )
        }
        CollectionDataType.FORM_VIEW.value -> {
            DXACollectionFormView(
                id = collection.id,
                d = jsonSerializer.decodeFromString(FormView.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.FORM_VIEW.value
            )
        }
        CollectionDataType.FIELD_VIEW.value -> {
            DXACollectionFieldView(
                id = collection.id,
                d = jsonSerializer.decodeFromString(FieldView.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.FIELD_VIEW.value
            )
        }
        CollectionDataType.FORM_VIEW_ERROR.value -> {
            DXACollectionFormViewError(
                id = collection.id,
                d = jsonSerializer.decodeFromString(FormViewError.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.FORM_VIEW_ERROR.value
            )
        }
        CollectionDataType.FIELD_VIEW_ERROR.value -> {
            DXACollectionFieldViewError(
                id = collection.id,
                d = jsonSerializer.decodeFromString(FieldViewError.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.FIELD_VIEW_ERROR.value
            )
        }
        CollectionDataType.SAMPLING_STATUS.value -> {
            DXACollectionSamplingStatus(
                id = collection.id,
                d = jsonSerializer.decodeFromString(SamplingStatus.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.SAMPLING_STATUS.value
            )
        }
        CollectionDataType.SCROLL_ATTENTION.value -> {
            DXACollectionScrollAttention(
                id = collection.id,
                d = jsonSerializer.decodeFromString(ListSerializer(Attention.serializer()), collection.d as String),
                o = collection.o,
                t = CollectionDataType.SCROLL_ATTENTION.value
            )
        }
        CollectionDataType.CRASH.value -> {
            DXACollectionCrash(
                id = collection.id,
                d = jsonSerializer.decodeFromString(Crash.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.CRASH.value
            )
        }
        CollectionDataType.HTTP_ERROR.value -> {
            DXACollectionHttpError(
                id = collection.id,
                d = jsonSerializer.decodeFromString(HttpError.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.HTTP_ERROR.value
            )
        }
        CollectionDataType.APP_ERROR.value -> {
            DXACollectionAppError(
                id = collection.id,
                d = jsonSerializer.decodeFromString(AppError.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.APP_ERROR.value
            )
        }
        CollectionDataType.NETWORK.value -> {
            DXACollectionNetwork(
                id = collection.id,
                d = jsonSerializer.decodeFromString(Network.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.NETWORK.value
            )
        }
        CollectionDataType.IMAGES.value -> {
            DXACollectionImages(
                id = collection.id,
                d = jsonSerializer.decodeFromString(ListSerializer(Image.serializer()), collection.d as String),
                o = collection.o,
                t = CollectionDataType.IMAGES.value
            )
        }
        CollectionDataType.PLACEHOLDER.value -> {
            DXACollectionPlaceHolder(
                id = collection.id,
                d = jsonSerializer.decodeFromString(Boolean.serializer(), collection.d as String),
                o = collection.o,
                t = CollectionDataType.PLACEHOLDER.value
            )
        }
        else -> throw IllegalArgumentException("CollectionDao::toTypedDXACollection Unknown type(${collection.t}): $collection")
    }

    /**
     * Flattens, encrypts and inserts one record in its own transaction. insertOrThrow raises
     * SQLException on failure instead of returning -1. The exception skips
     * setTransactionSuccessful, so the finally block ends the transaction without the success
     * mark, the row is rolled back and the exception reaches the caller.
     */
    override suspend fun addCollection(screenId: Long, collection: DXACollection) {
            try {
                database.beginTransaction()
                database.insertOrThrow(TABLE_NAME, null, toAbstractDXACollection(collection).toContentValues().apply{
                    // The screen id is encrypted the same way getCollections encrypts its lookup
                    // key, so a later lookup matches only if encryptLong returns the same text for
                    // the same number each time.
                    put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
                } )
                database.setTransactionSuccessful()
            } finally {
                // endTransaction commits only when setTransactionSuccessful ran first; any earlier
                // exception undoes the insert here.
                database.endTransaction()
            }
    }

    /**
     * Writes the whole list atomically under one screen id: a serialization or insert failure on
     * any item also discards the rows already inserted for earlier items. An empty list commits an
     * empty transaction and adds nothing.
     */
    override suspend fun addCollections(screenId: Long, collections: List<DXACollection>) {
        try {
            database.beginTransaction()
            collections.forEach { typedCollection ->
                database.insertOrThrow(TABLE_NAME, null, toAbstractDXACollection(typedCollection).toContentValues().apply{
                    put(SCREEN_ID_COLUMN_NAME, encryptLong(screenId))
                } )
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Selects every row whose stored screen id equals the freshly encrypted screenId. There is no
     * ordering clause, so rows come back in whatever order SQLite yields. Each record carries the
     * id SQLite assigned at insert time, not the id it had when passed to an add method, since
     * that value is never stored. use closes the cursor even when decoding throws.
     */
    override suspend fun getCollections(screenId: Long): List<DXACollection> =
        database.query(
            TABLE_NAME, null, "$SCREEN_ID_COLUMN_NAME = ?",
            arrayOf(encryptLong(screenId)), null, null, null
        ).use { cursor ->
            val collections = mutableListOf<DXACollection>()
            // One undecodable row aborts the whole call, because the exception from fromCursor
            // leaves the loop; a screen with no rows yields an empty list.
            while (cursor.moveToNext()) {
                collections.add(fromCursor(cursor))
            }
            collections
        }

    /**
     * Deletes by the plain numeric id, the one column stored unencrypted, issuing one statement
     * per id inside a single transaction. An id with no row deletes nothing and raises no error,
     * duplicate ids are harmless, and an empty list commits without changes.
     */
    override suspend fun removeCollectionsByIds(ids: List<Long>) {
        try {
            database.beginTransaction()

            ids.forEach {
                database.delete(
                    TABLE_NAME,
                    "$ID_COLUMN_NAME = ?",
                    arrayOf(it.toString())
                )
            }

            // This is reached only after every delete has returned; a failure skips it, so
            // endTransaction rolls back the deletes already made for earlier ids.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

}

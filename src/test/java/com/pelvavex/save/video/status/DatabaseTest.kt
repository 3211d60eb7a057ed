/*
 * Checks the Room-backed repository and the preference helper on a fresh app. The first test
 * watches the live row list while it inserts, updates and deletes one status, and checks the count
 * each call returns. The second test reads keys that were never written.
 */
package com.pelvavex.save.video.status

import androidx.lifecycle.Observer
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DatabaseTest : AppTest() {

    @Test
    fun insertKeepsTheStoredRowOfTheSameIdUpdateAndDeleteCountRowsAndTheListFollows() = runBlocking {
        val repository = Repository(app)
        var latest: List<ObjStatusEntity>? = null
        // observeForever needs no lifecycle owner, so latest follows every emission of the row
        // list for the rest of the test.
        repository.getObjListFromRoom().observeForever(Observer { latest = it })

        repository.insertObjStatusEntityToRoom(listOf(ObjStatus("saved/a.jpg", "a.jpg", false, true, false)))
        // This insert has the same id as the first, and the expected rows show that the stored
        // saved row is kept rather than replaced.
        repository.insertObjStatusToRoom(listOf(ObjStatus("status/a.jpg", "a.jpg", false, false, false)))
        val saved = ObjStatusEntity("a.jpg", "saved/a.jpg", false, true, false)
        waitFor { latest == listOf(saved) }
        assertEquals(listOf(saved), storedRows())

        val unsaved = saved.copy(filepath = "status/a.jpg", isSavedToFilesDir = false)
        // An update by id returns 1 for a matching row and 0 for the unknown id b.jpg, and a
        // second delete of the same row returns 0.
        assertEquals(1, repository.updateObjectById(unsaved))
        assertEquals(0, repository.updateObjectById(unsaved.copy(id = "b.jpg")))
        waitFor { latest == listOf(unsaved) }

        assertEquals(1, repository.deleteRowFromRoom(unsaved))
        assertEquals(0, repository.deleteRowFromRoom(unsaved))
        waitFor { latest == emptyList<ObjStatusEntity>() }
    }

    @Test
    fun missingSettingsReadAsEmptyZeroOrFalse() {
        val settings = PrefHelper(app)
        assertEquals("", settings.getString(PrefHelper.whatsapUriKey))
        assertEquals("0", settings.getStringDefault("languagePosition", "0"))
        assertEquals(0, settings.getInt(PrefHelper.appOpenedCountKey))
        assertFalse(settings.getBoolean(PrefHelper.settingsAutoSaveKey))
    }
}

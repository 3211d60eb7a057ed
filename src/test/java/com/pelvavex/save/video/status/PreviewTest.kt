/*
 * Tests the image and video previews against a statuses folder served by TestDocumentsProvider.
 * Saving copies a status into the app's files directory and marks its row saved; share and repost
 * start intents for the copy; delete removes the copy and restores the row. Before each test the
 * provider is set up over a temporary folder holding a.jpg and c.mp4, and that folder's tree Uri
 * is stored as the granted WhatsApp folder. Further tests cover a rescan from home, a status that
 * cannot be opened, a delete with no matching row, and the saved-files tabs.
 */
package com.pelvavex.save.video.status

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.WHATSAPP_STATUSES
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.makeFolder
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.treeUri
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.mediapreview.ImagePreviewActivity
import com.pelvavex.save.video.status.ui.mediapreview.VideoPreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

class PreviewTest : AppTest() {
    @get:Rule
    val storage = TemporaryFolder()

    private val tree by lazy { treeUri(WHATSAPP_STATUSES).toString() }

    @Before
    fun grantTheStatusesFolder() {
        TestDocumentsProvider.install(storage.root)
        makeFolder(WHATSAPP_STATUSES, "a.jpg", "c.mp4")
        PrefHelper(app).putString(PrefHelper.whatsapUriKey, tree)
    }

    /** The document Uri that a scan stores for a status. */
    private fun statusUri(name: String) =
        "$tree/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses%2F$name"

    /** Opens a preview with the extras the adapters put. */
    private fun <T : Activity> openPreview(activity: Class<T>, vararg statuses: ObjStatus, position: Int = 0): T {
        // The statuses go in under images and the start index under position.
        val intent = Intent(app, activity)
            .putParcelableArrayListExtra("images", arrayListOf(*statuses))
            .putExtra("position", position)
            .putExtra("statusdownload", "")
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /** Saves a status from its preview, shares and reposts the copy, then deletes it. */
    private fun saveShareRepostAndDelete(activity: Class<out Activity>, name: String, folder: String, type: String) {
        // The row starts unsaved at the document Uri, matching the status handed to the preview.
        store(ObjStatusEntity(name, statusUri(name), false, false, false))
        val preview = openPreview(activity, ObjStatus(statusUri(name), name, false, false, false))
        val save = preview.findViewById<View>(R.id.saveImageBtn)
        val savedButtons = preview.findViewById<View>(R.id.bottomBtnsInnerLayout)
        // The button row that holds the saved-copy actions stays invisible until the status is
        // saved.
        assertEquals(View.INVISIBLE, savedButtons.visibility)

        save.performClick()
        val copy = File(app.filesDir, "$folder/$name")
        // The save is not complete right after the click, so the test waits for all three effects:
        // the button row shown, the row marked saved and the copy written.
        waitFor { savedButtons.visibility == View.VISIBLE && storedRows().single().isSavedToFilesDir && copy.exists() }
        assertEquals(View.INVISIBLE, save.visibility)
        assertArrayEquals(File(TestDocumentsProvider.root, "$WHATSAPP_STATUSES/$name").readBytes(), copy.readBytes())
        // The copy's bytes equal the source file's, and the row now points at the copy's absolute
        // path with the saved flag set.
        assertEquals(ObjStatusEntity(name, copy.absolutePath, false, true, false), storedRows().single())

        preview.findViewById<View>(R.id.shareIV).performClick()
        val share = nextStartedActivity()!!
        assertEquals(type, share.type)
        // The shared stream Uri must open through the content resolver and yield the copy's bytes.
        val shared = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(copy.readBytes(), app.contentResolver.openInputStream(shared)!!.use { it.readBytes() })
        preview.findViewById<View>(R.id.repostIV).performClick()
        assertEquals("com.whatsapp", nextStartedActivity()!!.`package`)

        preview.findViewById<View>(R.id.deleteIV).performClick()
        // Delete removes the copy and finishes the preview. It also puts the row back to the
        // document Uri with the saved flag cleared.
        waitFor { !copy.exists() && preview.isFinishing }
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(ObjStatusEntity(name, statusUri(name), false, false, false), storedRows().single())
    }

    @Test
    fun anImageIsSavedSharedRepostedAndDeleted() =
        saveShareRepostAndDelete(ImagePreviewActivity::class.java, "a.jpg", "StatusImages", "image/*")

    @Test
    fun aVideoIsSavedSharedRepostedAndDeleted() =
        saveShareRepostAndDelete(VideoPreviewActivity::class.java, "c.mp4", "StatusVideos", "video/*")

    @Test
    fun aSavedStatusStaysSavedAndListedWhenTheStatusTabScansAgain() {
        store(ObjStatusEntity("a.jpg", statusUri("a.jpg"), false, false, false))
        val preview = openPreview(ImagePreviewActivity::class.java, ObjStatus(statusUri("a.jpg"), "a.jpg", false, false, false))
        preview.findViewById<View>(R.id.saveImageBtn).performClick()
        val saved = ObjStatusEntity("a.jpg", File(app.filesDir, "StatusImages/a.jpg").absolutePath, false, true, false)
        waitFor { saved in storedRows() }

        // After home scans the statuses folder again, the saved row must still be stored and the
        // saved images tab must list one item.
        val home = openHomeAndScan(2)
        // The sleep and the idle call give the scan time to finish before the stored rows are
        // read.
        Thread.sleep(300)
        idle()
        assertTrue(saved in storedRows())
        home.findViewById<ViewPager2>(R.id.homeViewPager).currentItem = 2
        idle(Duration.ofSeconds(1))
        val images = { home.savedFilesFragment.savedFilesImageFragment.binding.savedImagesRecyclerView }
        // runCatching turns a binding or adapter that is not ready yet into false, so waitFor sees
        // false rather than an exception.
        waitFor { runCatching { images().adapter!!.itemCount == 1 }.getOrDefault(false) }
    }

    @Test
    fun aStatusThatCannotBeOpenedIsNotSaved() {
        for (activity in listOf(ImagePreviewActivity::class.java, VideoPreviewActivity::class.java)) {
            // gone.jpg is not in the folder, so both previews show the empty-file toast and
            // finish, and nothing is written to StatusImages.
            val preview = openPreview(activity, ObjStatus(statusUri("gone.jpg"), "gone.jpg", false, false, false))
            preview.findViewById<View>(R.id.saveImageBtn).performClick()
            assertEquals("File is empty, try with another file", ShadowToast.getTextOfLatestToast())
            assertTrue(preview.isFinishing)
        }
        assertTrue(File(app.filesDir, "StatusImages").listFiles().isNullOrEmpty())
    }

    @Test
    fun deletingACopyWhoseRowIsUnknownKeepsTheFile() {
        // The copy exists on disk, but no stored row points at it.
        val copy = File(app.filesDir, "StatusImages/a.jpg").apply {
            parentFile!!.mkdirs()
            writeText("copy")
        }
        val preview = openPreview(ImagePreviewActivity::class.java, ObjStatus(copy.absolutePath, "a.jpg", false, true, false))
        preview.findViewById<View>(R.id.deleteIV).performClick()
        // After the delete click and a short wait, the file is still there and the preview stays
        // open.
        Thread.sleep(300)
        idle()
        assertTrue(copy.exists())
        assertTrue(!preview.isFinishing)
    }

    @Test
    fun savedStatusesAreListedInTheirTabsAndOpenTheirPreview() {
        // The rows for the saved tabs are stored before home opens, and the granted-folder
        // preference is cleared.
        PrefHelper(app).putString(PrefHelper.whatsapUriKey, "")
        val image = File(app.filesDir, "StatusImages/a.jpg")
        val video = File(app.filesDir, "StatusVideos/c.mp4")
        // Only the two rows with the saved flag are expected in the saved tabs, one image and one
        // video. The unsaved b.jpg is not listed.
        store(
            ObjStatusEntity("a.jpg", image.absolutePath, false, true, false),
            ObjStatusEntity("c.mp4", video.absolutePath, false, true, false),
            ObjStatusEntity("b.jpg", statusUri("b.jpg"), false, false, false)
        )
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<ViewPager2>(R.id.homeViewPager).currentItem = 2
        idle(Duration.ofSeconds(1))
        val saved = home.savedFilesFragment
        val images = { saved.savedFilesImageFragment.binding.savedImagesRecyclerView }
        waitForDrawn { images().findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, images().adapter!!.itemCount)
        images().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ShowBtn).performClick()
        var preview = nextStartedActivity()!!
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(image.absolutePath, preview.getParcelableArrayListExtra<ObjStatus>("images")!![0].filePath)

        // The saved-files page is switched to its videos list directly. That row's button opens
        // the video preview at position 0.
        saved.setSavedVideosAdapterVisible()
        idle(Duration.ofSeconds(1))
        val videos = { saved.savedFilesVideoFragment.binding.savedFilesVideoRv }
        waitForDrawn { runCatching { videos().findViewHolderForAdapterPosition(0) != null }.getOrDefault(false) }
        assertEquals(1, videos().adapter!!.itemCount)
        videos().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.saveORShowBtn).performClick()
        preview = nextStartedActivity()!!
        assertEquals(VideoPreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(0, preview.getIntExtra("position", -1))
    }
}

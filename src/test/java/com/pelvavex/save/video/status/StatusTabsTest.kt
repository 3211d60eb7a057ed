package com.pelvavex.save.video.status

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import android.os.storage.StorageManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.BUSINESS_STATUSES
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.WHATSAPP_STATUSES
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.makeFolder
import com.pelvavex.save.video.status.TestDocumentsProvider.Companion.treeUri
import com.pelvavex.save.video.status.ui.home.HomeActivity
import com.pelvavex.save.video.status.ui.mediapreview.ImagePreviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File
import java.time.Duration

class StatusTabsTest : AppTest() {
    @get:Rule
    val storage = TemporaryFolder()

    @Before
    fun installDocumentsProvider() = TestDocumentsProvider.install(storage.root)

    private fun grant(key: String, folder: String) = PrefHelper(app).putString(key, treeUri(folder).toString())

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()


    private fun com.pelvavex.save.video.status.ui.home.WhatsappMediaFragment.permissionLayoutShown() =
        binding.permissionLayoutView.visibility == View.VISIBLE

    private fun RecyclerView.count() = adapter!!.itemCount

    /** Shows the inner pager's page (its scroll played out) and waits until its grid holds the rows. */
    private fun showPage(pager: ViewPager2, page: Int, grid: () -> RecyclerView, rows: Int) {
        pager.currentItem = page
        idle(Duration.ofSeconds(1))
        waitFor { runCatching { grid().count() == rows }.getOrDefault(false) }
    }

    @Test
    fun whatsappTabShowsTheGrantedFolderAsImageAndVideoGrids() {
        makeFolder(WHATSAPP_STATUSES, "a.jpg", "b.png", "c.mp4", ".nomedia")
        grant(PrefHelper.whatsapUriKey, WHATSAPP_STATUSES)
        TestDocumentsProvider.listingMillis = 700
        val media = openHomeAndScan(3).whatsappMediaFragment

        assertEquals(View.GONE, media.binding.permissionLayoutView.visibility)
        showPage(media.binding.WatsappMediaMainViewPager, 0, { media.wappImageFragment.binding.imagesRecyclerView }, 2)
        showPage(media.binding.WatsappMediaMainViewPager, 1, { media.wappVideoFragment.binding.videosRecyclerView }, 1)
        assertEquals(3, storedRows().size)
    }

    @Test
    fun businessTabShowsOnlyBusinessStatuses() {
        makeFolder(WHATSAPP_STATUSES, "a.jpg", "b.png")
        val folder = makeFolder(BUSINESS_STATUSES, "w.jpg", "x.mp4", ".nomedia")
        grant(PrefHelper.whatsapUriKey, WHATSAPP_STATUSES)
        grant(PrefHelper.whatsAppBusinessUriKey, BUSINESS_STATUSES)
        val home = openHomeAndScan(2)

        TestDocumentsProvider.listingMillis = 700
        home.findViewById<ViewPager2>(R.id.homeViewPager).currentItem = 1
        idle(Duration.ofSeconds(1))
        val business = home.buisnessMediaFragment
        showPage(business.binding.buisnessViewPager, 0, { business.buisnessImageFragment.binding.imagesRecyclerView }, 1)
        showPage(business.binding.buisnessViewPager, 1, { business.buisnessVideoFragment.binding.videosRecyclerView }, 1)
        assertEquals(2, home.whatsappMediaFragment.wappImageFragment.binding.imagesRecyclerView.count())
        val videos = business.buisnessVideoFragment.binding.videosRecyclerView

        File(folder, "x.mp4").delete()
        waitForDrawn { videos.findViewHolderForAdapterPosition(0) != null }
        videos.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.saveORShowBtn).performClick()
        waitFor { storedRows().none { it.id == "x.mp4" } }
        idle()
        assertEquals(View.GONE, videos.visibility)
    }

    @Test
    fun leavingTheTabBeforeItsScanIsHandedOnStopsThatScan() {
        makeFolder(WHATSAPP_STATUSES, "a.jpg")
        grant(PrefHelper.whatsapUriKey, WHATSAPP_STATUSES)
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val media = controller.get().whatsappMediaFragment
        scanStatuses(controller.get(), 1)

        controller.pause().stop().restart().start().resume()
        waitFor { media.scannedStatuses.size == 1 }
        controller.pause().stop().destroy()
        idle(Duration.ofSeconds(1))
        assertEquals(1, media.nonObserverCount)
    }

    @Test
    fun onlyTheExactStatusesTreeIsStored() {
        val button = { home: HomeActivity -> home.whatsappMediaFragment.binding.allowPermissionbtn }
        var home = openHome()
        button(home).performClick()
        assertEquals("Whatsapp not install in your device!", ShadowToast.getTextOfLatestToast())

        installPackage("com.whatsapp")
        val storageManager = app.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        shadowOf(storageManager).addStorageVolume(
            StorageVolumeBuilder("primary", storage.root, "Internal", UserHandle.getUserHandleForUid(0), "mounted")
                .setIsPrimary(true).build()
        )
        makeFolder(WHATSAPP_STATUSES, "a.jpg")
        home = openHome()
        button(home).performClick()
        val picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.action)

        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(treeUri("Download")))
        assertTrue(home.whatsappMediaFragment.permissionLayoutShown())
        assertEquals("", PrefHelper(app).getString(PrefHelper.whatsapUriKey))

        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, Intent().setData(treeUri(WHATSAPP_STATUSES)))
        assertEquals(treeUri(WHATSAPP_STATUSES).toString(), PrefHelper(app).getString(PrefHelper.whatsapUriKey))
        scanStatuses(home, 1)
        waitFor { storedRows().size == 1 }
    }

    @Test
    fun aStatusWhoseFileIsGoneIsRemovedOnTap() {
        val folder = makeFolder(WHATSAPP_STATUSES, "a.jpg", "b.jpg")
        grant(PrefHelper.whatsapUriKey, WHATSAPP_STATUSES)
        val media = openHomeAndScan(2).whatsappMediaFragment
        val grid = media.wappImageFragment.binding.imagesRecyclerView
        waitForDrawn { grid.count() == 2 && grid.findViewHolderForAdapterPosition(1) != null }
        val gone = media.wappImageFragment.statusImagesAdapter.arrayList[0]
        File(folder, gone.id).delete()

        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.saveBtn).performClick()
        assertEquals("file does not exist, try with another file", ShadowToast.getTextOfLatestToast())
        waitForDrawn { storedRows().size == 1 && grid.findViewHolderForAdapterPosition(0) != null && grid.count() == 1 }
        assertTrue(storedRows().none { it.id == gone.id })

        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.saveBtn).performClick()
        val preview = nextStartedActivity()!!
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals(0, preview.getIntExtra("position", -1))
    }
}

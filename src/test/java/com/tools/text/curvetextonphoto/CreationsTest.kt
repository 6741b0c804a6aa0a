/*
 * Robolectric tests of the creations screen inside HomeActivity. Each test first installs a
 * TestMediaProvider. saved() then writes pictures the way the editors store them: a MediaStore row
 * first, then its bytes. The saved pictures reach the screen's list, which is read through the
 * static CreationFragment.pictureList. Screens and permission requests that Home starts are
 * rebuilt from the recorded intents. The permission request is answered by hand through
 * DexterActivity.
 */
package com.tools.text.curvetextonphoto

import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.creation.ui.CreationFragment
import com.karumi.dexter.DexterActivity
import com.tools.text.curvetextonphoto.TestSupport.app
import com.tools.text.curvetextonphoto.TestSupport.forgetPendingPermissionRequest
import com.tools.text.curvetextonphoto.TestSupport.grantStorage
import com.tools.text.curvetextonphoto.TestSupport.idle
import com.tools.text.curvetextonphoto.TestSupport.nextScreen
import com.tools.text.curvetextonphoto.TestSupport.photo
import com.tools.text.curvetextonphoto.TestSupport.tap
import com.tools.text.curvetextonphoto.TestSupport.waitFor
import com.tools.text.curvetextonphoto.activity.HomeActivity
import com.tools.text.curvetextonphoto.fragment.PictureBrowserFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** My creations: the saved pictures newest first, browse, select two, share, delete; storage denied. */
@RunWith(RobolectricTestRunner::class)
class CreationsTest {
    private lateinit var home: HomeActivity
    /**
     * Looked up by its fragment tag after the creations tab is clicked.
     */
    private lateinit var creations: CreationFragment

    @Before
    fun setUp() {
        // A fresh provider per test keeps rows from leaking between tests.
        forgetPendingPermissionRequest()
        TestMediaProvider.install()
        // On a phone the public Pictures folder lies in the external storage root; Robolectric keeps two roots.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    }

    /** A picture as the editors save it: a MediaStore row in the app's Pictures folder, then its file. */
    private fun saved(name: String): File {
        val row = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            // RELATIVE_PATH places the picture in the app's folder under Pictures, which the
            // creations screen lists.
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/Curve Text On Photo")
        }
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row)!!
        // The bytes are written through the row's URI, as the editors save them, so the file
        // appears only after the row exists.
        app.contentResolver.openOutputStream(uri)!!.use { out -> photo(name).inputStream().use { it.copyTo(out) } }
        // Works because setUp put the public Pictures folder under the same external root that the
        // provider writes to.
        return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Curve Text On Photo/$name")
    }

    private fun openCreations() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.mCLCreation.performClick()
        idle()
        // The tab holds the fragment under the tag "f1".
        creations = home.supportFragmentManager.findFragmentByTag("f1") as CreationFragment
    }

    @Test
    fun newestFirstBrowsedSelectedTwoSharedAndOneDeletedWithTheDialog() {
        grantStorage()
        val older = saved("1.png")
        // Saved second, so it must be listed first.
        val newer = saved("2.png")
        openCreations()
        val grid = creations.binding.folderRecycler
        // Waits for both pictures, because the grid fills after a background load.
        waitFor { grid.adapter?.itemCount == 2 }
        assertEquals(listOf(newer.path, older.path), CreationFragment.pictureList.map { it.path })

        tap(grid, 1)
        // The browser opens on the tapped position, here 1, the older picture.
        val browser = Robolectric.buildActivity(PictureBrowserFragment::class.java, nextScreen(home)).setup().get()
        assertEquals(1, browser.binding.viewPager.currentItem)
        browser.binding.ivClose.performClick()
        assertTrue(browser.isFinishing)

        // A long click starts selection mode and shows the share action. Further taps then select
        // instead of opening.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        assertEquals(View.VISIBLE, creations.binding.mIVShare.visibility)
        tap(grid, 0)
        creations.binding.mIVShare.performClick()
        val share = nextScreen(home)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
        // Both selected pictures travel as stream URIs in a single ACTION_SEND_MULTIPLE intent.
        assertEquals(2, share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.size)

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        creations.binding.mIVDelete.performClick()
        // Deletion waits for the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        idle()
        // The file itself is removed, not only the list entry. The other picture is untouched.
        assertFalse(newer.exists())
        assertTrue(older.exists())
        assertEquals(listOf(older.path), CreationFragment.pictureList.map { it.path })
        // Once nothing remains selected, the delete action hides.
        assertEquals(View.GONE, creations.binding.mIVDelete.visibility)
    }

    @Test
    fun deniedStorageIsExplainedAndThePermissionButtonAsksAgain() {
        // Storage is not granted, so opening the tab asks for permission through DexterActivity.
        openCreations()
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, nextScreen(home)).setup().get()
        val asked = shadowOf(dexter).lastRequestedPermission
        // Denies every permission that was asked for.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(1) { PackageManager.PERMISSION_DENIED })
        idle()
        val explained = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("Storage Permission Required To Load Image From External Storage.", explained.toString())
        // After a denial the screen offers a button that asks again.
        assertEquals(View.VISIBLE, creations.binding.mBPermission.visibility)

        grantStorage()
        creations.binding.mBPermission.performClick()
        // With permission granted and no saved pictures, the empty message shows and the button
        // hides.
        waitFor { creations.binding.mTVEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, creations.binding.mBPermission.visibility)
    }
}

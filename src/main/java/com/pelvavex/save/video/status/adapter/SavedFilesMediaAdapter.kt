/*
 * Shows saved video statuses in a grid and opens VideoPreviewActivity when a cell's button is
 * tapped. setVideosList replaces the backing list without notifying the adapter, so the caller
 * must refresh it. Each bind decodes a thumbnail from the video at filePath through
 * getThumbnailFromVideo. That work happens on every bind, with no caching, so a row that scrolls
 * back into view is decoded again. A failed decode gives a null bitmap and leaves the cell without
 * a picture. A tap passes the whole list, the bind-time position and a "statusdownload" extra.
 */
package com.pelvavex.save.video.status.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.save.video.status.databinding.RowSavedfilesMediaAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.ui.mediapreview.VideoPreviewActivity

import java.net.URLConnection

class SavedFilesMediaAdapter : RecyclerView.Adapter<SavedFilesMediaAdapter.MyViewHolder>() {
    var width: Int? = null
    var TAG: String = "SavedFilesMediaAdapter"
    var arrayList = ArrayList<ObjStatus>()

    inner class MyViewHolder(val binding: RowSavedfilesMediaAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowSavedfilesMediaAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the caller's list reference; no notify call is made here.
     */
    fun setVideosList(videosData: ArrayList<ObjStatus>) {
        this.arrayList = videosData
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "getItemCount: " + arrayList.size)
        return arrayList.size
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int
    ) {
        Log.d(TAG, "PATH: " + arrayList.get(position).filePath)
        // MediaMetadataRetriever opens and decodes the video inside onBindViewHolder, so a large
        // file slows the bind.
        holder.binding.gridShow.setImageBitmap(
            getThumbnailFromVideo(
                arrayList.get(position).filePath
            )
        )
        holder.binding.saveORShowBtn.setOnClickListener(View.OnClickListener {

            val intent =
                Intent(holder.binding.saveORShowBtn.context, VideoPreviewActivity::class.java)
            // The full list goes with the intent, so the preview can move between videos starting
            // at position.
            intent.putParcelableArrayListExtra("images", arrayList)
            intent.putExtra("position", position)
            intent.putExtra("statusdownload", "")
            holder.binding.saveORShowBtn.context.startActivity(intent)

        })

    }


    /**
     * The MIME type is guessed from the file name's extension alone. For example, "clip.mp4" maps
     * to "video/mp4", which returns true. A name with no known type gives null, which returns
     * false.
     */
    fun isVideoFile(path: String?): Boolean {
        val mimeType: String? = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * Only IllegalArgumentException, which setDataSource throws for a bad path, is turned into
     * null. Other exceptions propagate after the retriever is released.
     */
    private fun getThumbnailFromVideo(videoPath: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            // Set the data source to the video file
            retriever.setDataSource(videoPath)

            // Get a representative frame of the video
            retriever.getFrameAtTime()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } finally {
            // Release runs on success and on failure alike. The returned Bitmap stays usable after
            // the retriever is released.
            retriever.release()
        }
    }
}

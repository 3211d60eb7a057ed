/*
 * Shows status media items as a grid of thumbnails, each with a button whose icon tells whether
 * the item is already saved. The caller hands in the list through setVideosList, and
 * onBindViewHolder loads each thumbnail with Glide from the item's filePath. A tap opens
 * VideoPreviewActivity with the whole list and the tapped position. For an unsaved item whose file
 * no longer exists, the tap instead deletes the matching Room row on a background coroutine and
 * refreshes the grid. isVideoFile is a stand-alone check on a file name's extension.
 */
package com.pelvavex.save.video.status.adapter

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.RowBuisnessMediaAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.mediapreview.VideoPreviewActivity
import com.pelvavex.save.video.status.utils.showToast
import com.pelvavex.save.video.status.utils.Utils

import java.net.URLConnection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuisnessMediaAdapter : RecyclerView.Adapter<BuisnessMediaAdapter.MyViewHolder>() {
    var width: Int? = null
    /**
     * The items being shown. Both the row count and each bound position index into this list.
     */
    var arrayList = ArrayList<ObjStatus>()
    var TAG = "BuisnessMediaAdapter"
    inner class MyViewHolder(val binding: RowBuisnessMediaAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowBuisnessMediaAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
    /**
     * Swaps in the new list reference without notifying RecyclerView, so the visible rows change
     * only on a later notify call.
     */
    fun setVideosList(filteredVideos: ArrayList<ObjStatus>) {
        arrayList=filteredVideos
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "getItemCount: ${arrayList.size}")
        return arrayList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The icon comes only from isSavedToFilesDir: the downloaded icon for saved items and the
        // save icon otherwise.
        if (arrayList[position].isSavedToFilesDir) {
            holder.binding.saveORShowBtn.setImageResource(R.drawable.ic_icon_downloaded)
        } else {
            holder.binding.saveORShowBtn.setImageResource(R.drawable.ic_icon_save)
        }
        Log.d(TAG, "onBindViewHolder: ")
        // A failed Glide load is logged and swallowed, so binding goes on with the button set up
        // and the thumbnail left as it was.
        try {
            Glide.with(holder.binding.saveORShowBtn.context).load(arrayList[position].filePath).into(holder.binding.gridShow)
        }catch (e:Exception){
            Log.d(TAG, "onBindViewHolder: ${e.message}")
        }

        // The listener keeps the position given at bind time, and every lookup in the click uses
        // that index.
        holder.binding.saveORShowBtn.setOnClickListener {
            // Saved items skip the existence check and go straight to the preview. Unsaved items
            // must have a non-null filePath, or the !! throws here.
            if (!arrayList[position].isSavedToFilesDir) {

                if (Utils().isFilePathExist(
                        Uri.parse(arrayList[position].filePath),
                        arrayList[position].filePath!!,
                        holder.binding.saveORShowBtn.context
                    )
                ) {
                    val intent = Intent(holder.binding.saveORShowBtn.context,VideoPreviewActivity::class.java)
                    // The preview gets the full list plus the index, so it can start on the tapped
                    // item and move through the rest.
                    intent.putParcelableArrayListExtra("images", arrayList)
                    intent.putExtra("position", position)
                    intent.putExtra("statusdownload", "")
                    holder.binding.saveORShowBtn.context?.startActivity(intent)

                } else {
                    // the file is gone, so its stored row is removed
                    val rep= Repository(holder.binding.saveORShowBtn.context)
                   // The Room delete runs on Dispatchers.IO and is not awaited, so the toast and
                   // the refresh below happen before it finishes.
                   CoroutineScope(Dispatchers.IO).launch {
                        // An entity is rebuilt from the item's fields so the repository can match
                        // and delete the stored row. A result above zero means at least one row
                        // went.
                        val did=rep.deleteRowFromRoom(
                            ObjStatusEntity(
                                arrayList[position].id,
                                arrayList[position].filePath!!,
                                arrayList[position].isSelected,
                                arrayList[position].isSavedToFilesDir,
                                arrayList[position].isDataFromBuisness
                            )
                        )
                        if (did>0){
                            Log.d(TAG, "NULL VALUE DELETED Sucess ")
                        }
                   }

                    holder.binding.saveORShowBtn.context.showToast("file does not exist, try with another file")
                    // This rebinds every row from arrayList as it is now, and this method does not
                    // remove the item from that list.
                    notifyDataSetChanged()
                }

            } else {
                val intent = Intent(holder.binding.saveORShowBtn.context,VideoPreviewActivity::class.java)
                intent.putParcelableArrayListExtra("images", arrayList)
                intent.putExtra("position", position)
                intent.putExtra("statusdownload", "")
                holder.binding.saveORShowBtn.context?.startActivity(intent)

            }
        }


    }

    /**
     * Guesses the MIME type from the file name's extension alone. A name with no known extension
     * gives null, which returns false, and so does any type not starting with "video".
     */
    fun isVideoFile(path: String?): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }


}

/*
 * Shows status images as a grid, each with a button whose icon tells whether the image is already
 * saved. setImagesData replaces the list and logs its size. onBindViewHolder sets each thumbnail
 * straight from the item's filePath as a URI. A tap opens ImagePreviewActivity with the whole list
 * and the tapped position. For an unsaved image whose file no longer exists, the tap instead
 * deletes the matching Room row on a background coroutine, shows a toast and refreshes the grid.
 */
package com.pelvavex.save.video.status.adapter

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.databinding.RowImagesAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.mediapreview.ImagePreviewActivity
import com.pelvavex.save.video.status.utils.showToast
import com.pelvavex.save.video.status.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImagesAdapter : RecyclerView.Adapter<ImagesAdapter.MyViewHolder>() {
    var width: Int? = null
    /**
     * The images being shown. getItemCount returns its size, and each bound position indexes into
     * it.
     */
    var arrayList = ArrayList<ObjStatus>()
    var TAG = "ImagesAdapter"
    inner class MyViewHolder(val binding: RowImagesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowImagesAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "getItemCount: ")
        return arrayList.size
    }

    /**
     * Only the list reference is replaced here, with no notify call, so already bound rows stay as
     * they are until the adapter is refreshed.
     */
    fun setImagesData(imagesData: ArrayList<ObjStatus>) {
        Log.d(TAG, "setImagesData: ${imagesData.size}")
            arrayList=imagesData
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Log.d(TAG, ".statusfilepaths: ${arrayList[position].filePath}")

        try {
            // The image is decoded from the URI on the calling thread. An exception while setting
            // it is logged, and binding continues.
            holder.binding.gridShow.setImageURI(Uri.parse(arrayList[position].filePath))
        }catch (e:java.lang.Exception){
            Log.d(TAG, "onBindViewHolder: ${e.message}")
        }

        // The button icon follows isSavedToFilesDir alone: downloaded when true and save when
        // false.
        if (arrayList[position].isSavedToFilesDir) {
            holder.binding.saveBtn.setImageResource(R.drawable.ic_icon_downloaded)
        } else {
            holder.binding.saveBtn.setImageResource(R.drawable.ic_icon_save)
        }
        Log.d(TAG, "onBindViewHolder: ")
        // The click acts on the position captured when the row was bound, not on one looked up at
        // click time.
        holder.binding.saveBtn.setOnClickListener {
            // Only unsaved items are checked for existence, and their filePath must be non-null
            // because of the !! below. Saved items open the preview directly.
            if (!arrayList[position].isSavedToFilesDir) {

                if (Utils().isFilePathExist(
                        Uri.parse(arrayList[position].filePath),
                        arrayList[position].filePath!!,
                        holder.binding.saveBtn.context
                    )
                ) {
                    Log.d(TAG, "onBindViewHolder: ")
                    val intent = Intent(holder.binding.saveBtn.context,ImagePreviewActivity::class.java)
                    // The full list and the index go to the preview, with an empty
                    // "statusdownload" extra, the same as in the saved branch.
                    intent.putParcelableArrayListExtra("images", arrayList)
                    intent.putExtra("position", position)
                    intent.putExtra("statusdownload", "")
                    holder.binding.saveBtn.context.startActivity(intent)

                } else {
                    // the file is gone, so its stored row is removed
                    val rep= Repository(holder.binding.saveBtn.context)
                   // This fire-and-forget coroutine deletes the row built from the item's fields.
                   // The toast and refresh below do not wait for it.
                   CoroutineScope(Dispatchers.IO).launch {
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

                    holder.binding.saveBtn.context.showToast("file does not exist, try with another file")
                    // Every row is redrawn from arrayList as it is now, and the tapped item is
                    // still in it.
                    notifyDataSetChanged()
                }

            } else {
                Log.d(TAG, "onBindViewHolder: ")
                val intent = Intent(holder.binding.saveBtn.context,ImagePreviewActivity::class.java)
                intent.putParcelableArrayListExtra("images", arrayList)
                intent.putExtra("position", position)
                intent.putExtra("statusdownload", "")
                holder.binding.saveBtn.context.startActivity(intent)

            }
        }


    }

}

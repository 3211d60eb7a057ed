/*
 * Shows status images in a grid. Glide loads each one from its file path, and the save-button icon
 * shows whether the item is already saved. Tapping the button opens ImagePreviewActivity with the
 * whole list and the tapped position. For an unsaved item this happens only if its file still
 * exists; otherwise the stale Room row is deleted on a background coroutine and a toast tells the
 * user. Callers replace the list wholesale through setImagesData.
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
import com.pelvavex.save.video.status.databinding.RowBuisnessImagesAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.mediapreview.ImagePreviewActivity
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLConnection

class BuisnessImagesAdapter() : RecyclerView.Adapter<BuisnessImagesAdapter.MyViewHolder>() {


    var TAG = "BuisnessImagesAdapter"
    var width: Int? = null

    /**
     * Backing list for every position; getItemCount and binding read it directly.
     */
    var arrayList: ArrayList<ObjStatus> = ArrayList()

    inner class MyViewHolder(val binding: RowBuisnessImagesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val binding =
            RowBuisnessImagesAdapterBinding.inflate(LayoutInflater.from(parent.context),  parent, false)

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Swaps the list reference without calling any notify method, so the caller has to refresh the
     * adapter afterwards.
     */
    fun setImagesData( filterImages: java.util.ArrayList<ObjStatus>) {
        arrayList = filterImages
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        Log.d(TAG, ".statusfilepaths: " + arrayList[position].getFilePath())
        // If the Glide load fails, the error is logged and the row still gets its button icon and
        // click handler.
        try {

            Glide.with(holder.binding.saveBtn.context)
                .load(arrayList[position].getFilePath()).into(holder.binding.gridShow)

        } catch (e: Exception) {

            Log.d(TAG, "onBindViewHolder: ${e.message}")
        }
        // Recomputed on every bind because holders are reused: saved items show the downloaded
        // icon, others the save icon.
        if (arrayList[position].isSavedToFilesDir()) {
            holder.binding.saveBtn.setImageResource(R.drawable.ic_icon_downloaded)
        } else {
            holder.binding.saveBtn.setImageResource(R.drawable.ic_icon_save)
        }

        Log.d(TAG, "onBindViewHolder: ")
        holder.binding.saveBtn.setOnClickListener {
            // Only unsaved items are checked on disk; saved items skip the check and open the
            // preview directly in the else branch.
            if (!arrayList[position].isSavedToFilesDir()) {


                if (Utils().isFilePathExist(
                        Uri.parse(arrayList[position].getFilePath()),
                        arrayList[position].getFilePath(),
                        holder.binding.saveBtn.context
                    )
                ) {

                    Log.d(TAG, "onBindViewHolder: ")
                    val intent = Intent(holder.binding.saveBtn.context, ImagePreviewActivity::class.java)
                    // The preview receives the full list as parcelables, plus the index of the
                    // tapped item.
                    intent.putParcelableArrayListExtra("images", arrayList)
                    intent.putExtra("position", position)
                    intent.putExtra("statusdownload", "")
                    holder.binding.saveBtn.context?.startActivity(intent)

                } else {

                    // The file is gone from disk, so drop its stale row from the database
                    val repository = Repository(holder.binding.saveBtn.context)
                    CoroutineScope(Dispatchers.IO).launch {
                        // The entity is rebuilt from the ObjStatus fields, so it carries the same
                        // id, path and flags as the stored row; a result above zero is logged as a
                        // successful removal.
                        val result = repository.deleteRowFromRoom(
                            ObjStatusEntity(
                                arrayList[position].getId(),
                                arrayList[position].getFilePath(),
                                arrayList[position].isSelected(),
                                arrayList[position].isSavedToFilesDir(),
                                arrayList[position].isDataFromBuisness()
                            )
                        )
                        if (result > 0) {
                            Log.d(TAG, "NULL VALUE DELETED Sucess ")
                        }

                    }
                    // The toast and notifyDataSetChanged run at once on the calling thread,
                    // without waiting for the IO coroutine to finish.
                    holder.binding.saveBtn.context.showToast(
                        "file does not exist, try with another file"
                    )
                    notifyDataSetChanged()
                }
            } else {
                Log.d(TAG, "onBindViewHolder: ")
                val intent = Intent(holder.binding.saveBtn.context, ImagePreviewActivity::class.java)
                intent.putParcelableArrayListExtra("images", arrayList)
                intent.putExtra("position", position)
                intent.putExtra("statusdownload", "")
                holder.binding.saveBtn.context?.startActivity(intent)
            }
        }
    }

    /**
     * Decides by file name only: guessContentTypeFromName maps the extension, and an unknown
     * extension yields null, which counts as false.
     */
    fun isVideoFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    /**
     * For example, "x.jpg" maps to "image/jpeg", so this returns true while isVideoFile returns
     * false for the same path.
     */
    fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }
}

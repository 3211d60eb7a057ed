/*
 * Shows saved image statuses in a grid and opens ImagePreviewActivity when a cell's button is
 * tapped. setImagesData replaces the backing list but does not notify the adapter, so the caller
 * must trigger a refresh. Each bind draws the item's filePath as a URI. A tap passes the whole
 * list, the tapped position and a "statusdownload" extra, so the preview can start at that item.
 * isFilePathExist checks whether an item can be opened, using the content URI on Android Q and
 * later and a file path before that.
 */
package com.pelvavex.save.video.status.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvavex.save.video.status.databinding.RowSavedImagesAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.ui.mediapreview.ImagePreviewActivity

import java.io.File

class SavedFilesImagesAdatper() : RecyclerView.Adapter<SavedFilesImagesAdatper.MyViewHolder>() {
    var width: Int? = null
    var TAG: String = "ImagesAdapter"
    var arrayList = ArrayList<ObjStatus>()

    inner class MyViewHolder(val binding: RowSavedImagesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            RowSavedImagesAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so changes the caller makes later
     * appear on the next bind.
     */
    fun setImagesData(imagesData: ArrayList<ObjStatus>) {
        Log.d(TAG, "setImagesData: " + imagesData.size)
        this.arrayList = imagesData
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "getItemCount: ")
        return arrayList.size
    }

    /**
     * Returns true when openInputStream does not throw. Any exception, such as a missing file or
     * denied access, is logged and gives false. On Q and later only urs is used; on earlier
     * versions only filePath is used.
     */
    private fun isFilePathExist(urs:Uri, filePath: String, context: Context): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.getContentResolver().openInputStream(urs)
            } else {

                val uri = Uri.fromFile(File(filePath))
                context.getContentResolver().openInputStream(uri)
            }
            return true
        } catch (e: Exception) {
            Log.d(TAG, "isFilePathExist: "+e.message

            )
            return false
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {
        Log.d(TAG, ".statusfilepaths: "+arrayList.get(position).filePath)


        // filePath is passed to the ImageView as a parsed URI string.
        holder.binding.gridShow.setImageURI(Uri.parse(arrayList[position].filePath))

        Log.d(TAG, "onBindViewHolder: ")


        // The listener captures the bind-time position, which becomes the preview's starting
        // index.
        holder.binding.ShowBtn.setOnClickListener {
            Log.d(TAG, "onBindViewHolder: ")
            val intent = Intent(holder.binding.ShowBtn.context, ImagePreviewActivity::class.java)
            // Passing the list as a parcelable extra requires ObjStatus to be Parcelable.
            intent.putParcelableArrayListExtra("images", arrayList)
            intent.putExtra("position", position)
            // SavedFilesMediaAdapter sends the same three extras to VideoPreviewActivity.
            intent.putExtra("statusdownload", "")
            holder.binding.ShowBtn.context.startActivity(intent)

        }


    }
}

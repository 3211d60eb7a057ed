/*
 * Shows a list of ObjStatus items as grid rows, loading each filePath into a thumbnail with Glide
 * and choosing a downloaded or save icon from isSavedToFilesDir. Tapping the icon opens
 * VideoPreviewActivity with the whole list and the tapped position. Items not saved to the files
 * dir are first checked for an existing path; if the path is gone, the matching Room row is
 * deleted on an IO coroutine and the user gets a toast. setVideosList must be called before rows
 * appear, and the adapter keeps the caller's list reference, not a copy.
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
import com.pelvavex.save.video.status.databinding.RowWhatsappAdapterBinding
import com.pelvavex.save.video.status.model.ObjStatus
import com.pelvavex.save.video.status.repository.Repository
import com.pelvavex.save.video.status.roomdb.ObjStatusEntity
import com.pelvavex.save.video.status.ui.mediapreview.VideoPreviewActivity
import com.pelvavex.save.video.status.utils.Utils
import com.pelvavex.save.video.status.utils.showToast
import java.net.URLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WhatsapMediaAdapter : RecyclerView.Adapter<WhatsapMediaAdapter.MyViewHolder>() {
    /**
     * Backing list read by getItemCount and onBindViewHolder; it starts empty, so the count is
     * zero until setVideosList runs.
     */
    var arrayList: ArrayList<ObjStatus> = ArrayList()
    var width: Int? = null
    var TAG = "WhatsapMediaAdapter"
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val binding = RowWhatsappAdapterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Log.d(TAG, "getItemCount: ${arrayList.size}")
        return arrayList.size
    }

    /**
     * Only swaps the reference and sends no change notification, so the caller has to trigger a
     * refresh before the RecyclerView redraws with the new data.
     */
    fun setVideosList(videosData: ArrayList<ObjStatus>) {
        arrayList = videosData
    }

    override fun onBindViewHolder(holder: WhatsapMediaAdapter.MyViewHolder, position: Int) {
        // Both branches set the icon explicitly because recycled holders would otherwise keep the
        // icon of the row they showed before.
        if (arrayList[position].isSavedToFilesDir){
            holder.binding.saveORShowBtn.setImageResource(R.drawable.ic_icon_downloaded)
        }else{
            holder.binding.saveORShowBtn.setImageResource(R.drawable.ic_icon_save)
        }
        Log.d(TAG, "onBindViewHolder: ")
        // A failed thumbnail load is only logged, so one bad path does not stop the row from
        // binding.
        try {

            Glide.with(holder.binding.saveORShowBtn.context).load(arrayList[position].filePath).into(holder.binding.gridShow)
        } catch (e: Exception) {
            Log.d(TAG, "onBindViewHolder: ${e.message}")
        }

        holder.binding.saveORShowBtn.setOnClickListener {
            // Items already in the files dir skip the existence check and go straight to the
            // preview in the else branch.
            if (!arrayList[position].isSavedToFilesDir){
                if (Utils().isFilePathExist(Uri.parse(arrayList[position].filePath), arrayList[position].filePath, holder.binding.saveORShowBtn.context)){
                    holder.binding.saveORShowBtn.context.startActivity(Intent(holder.binding.saveORShowBtn.context,VideoPreviewActivity::class.java).apply {
                        // The preview gets the full list plus the tapped index so it can start at
                        // that item.
                        putParcelableArrayListExtra("images",arrayList)
                        putExtra("position",position)
                        putExtra("statusdownload","")
                    })
                }else{
                    //file no longer exists: remove its stale entry from the room db
                    val repository = Repository(holder.binding.saveORShowBtn.context)
                    // Room access must stay off the main thread, so the delete runs on IO; a
                    // result above 0 means at least one row matched the entity built from this
                    // item's fields.
                    CoroutineScope(Dispatchers.IO).launch {
                        if (repository.deleteRowFromRoom(ObjStatusEntity(
                                arrayList[position].id,arrayList[position].filePath,arrayList[position].isSelected,arrayList[position].isSavedToFilesDir,arrayList[position].isDataFromBuisness,
                            ))>0){
                            Log.d(TAG, "NULL VALUE DELETED Sucess ")
                        }
                    }
                    // The toast and refresh run at once, without waiting for the coroutine to
                    // finish the delete.
                    holder.binding.saveORShowBtn.context.showToast("file does not exist, try with another file")
                    notifyDataSetChanged()
                }

            }else{//true when file exist on files dir

                // Uses the same extras as the branch where the path was verified.
                holder.binding.saveORShowBtn.context.startActivity(Intent(holder.binding.saveORShowBtn.context,VideoPreviewActivity::class.java).apply {
                    putParcelableArrayListExtra("images",arrayList)
                    putExtra("position",position)
                    putExtra("statusdownload","")
                })
            }
        }
    }

    fun isVideoFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("video")
    }

    inner class MyViewHolder(val binding: RowWhatsappAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)


}

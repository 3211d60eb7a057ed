/*
 * Shows a list of AppLanguages rows, each with a flag, a name and a radio dot, and marks the row
 * the user last tapped. A tap records the row in selectedItem and also saves it as a string under
 * "languagePosition" through PrefHelper. It then rebinds the previously saved row and the new one,
 * so the dot moves, and finally reports the position through onItemClickListener.
 */
package com.pelvavex.save.video.status.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.emojis.emojistickers.utils.language_select.PrefHelper
import com.pelvavex.save.video.status.R
import com.pelvavex.save.video.status.model.AppLanguages

class LanguageAdapter(
    private val languages: List<AppLanguages>,
    var ctx: Context,
    private val onItemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    /**
     * -1 matches no position, so every row shows the unselected dot until the first tap.
     */
    private var selectedItem = -1
     /**
      * Assigned in onCreateViewHolder; the click listener depends on that having run, which it has
      * once any row is on screen.
      */
     lateinit var prefHelper: PrefHelper

    inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val selectedBackground: ConstraintLayout = itemView.findViewById(R.id.selectedBackground)
        val flagImageView: ImageView = itemView.findViewById(R.id.ivCountryFlagLanguage)
        val languageTextView: TextView = itemView.findViewById(R.id.tvCountryNameLanguage)
        val radioImv: ImageView = itemView.findViewById(R.id.radioImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.language_listview_row, parent, false)
        // A new PrefHelper is built for each created holder, and each one replaces the last.
        prefHelper = PrefHelper(ctx)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val country = languages[position]
        holder.flagImageView.setImageDrawable(country.flagDrawable)
        holder.languageTextView.text = country.name
        // Only selectedItem decides the dot; the saved "languagePosition" value is not read here.
        if (selectedItem == position){
            holder.radioImv.setImageResource(R.drawable.ic_language_selected_dot)
        }else{
            holder.radioImv.setImageResource(R.drawable.ic_language_unselected_dot)
        }

        holder.itemView.setOnClickListener {
            // position is the value captured when this row was bound.
            selectedItem = position
            // Reads the row saved before this tap; with nothing saved, the default "0" makes row 0
            // the one refreshed.
            val LanguagePosition = prefHelper.getStringDefault("languagePosition", "0")?.toInt()
            prefHelper.putString("languagePosition",position.toString())

            // Refresh both the previously stored and the newly stored row
            if (LanguagePosition != null) {

                // Rebinding the old row redraws its dot as unselected, because selectedItem no
                // longer equals its position.
                notifyItemChanged(LanguagePosition)
            }
            // This re-read returns the value just written, so it refreshes the tapped row.
            val pos = prefHelper.getStringDefault("languagePosition", "0")
            if (pos != null) {
                notifyItemChanged(pos.toInt())
            }
             onItemClickListener(position)

        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }
}

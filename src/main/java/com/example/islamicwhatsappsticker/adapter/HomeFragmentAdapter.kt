/*
 * Adapter that fills a RecyclerView with sticker packs, one row per pack showing its name,
 * previews of its first three stickers loaded through Glide, and an add button. setData must be
 * called before the RecyclerView asks for items, because the list is lateinit. Each bind fills the
 * row and then sets the add button's state. Tapping "view all" stores the pack in the shared view
 * model before notifying the callback, and tapping add passes the pack's id and name to the
 * callback.
 */
package com.example.islamicwhatsappsticker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.islamicwhatsappsticker.R
import com.example.islamicwhatsappsticker.contentprovider.StickerPackLoader
import com.example.islamicwhatsappsticker.databinding.HomepackitemBinding
import com.example.islamicwhatsappsticker.interfaces.AdapterCallback
import com.example.islamicwhatsappsticker.models.StickerPack
import com.example.islamicwhatsappsticker.viewmodel.StickerJSONViewModel

import java.util.ArrayList

class HomeFragmentAdapter(


    var context: Context,
    var stickerJSONViewModel : StickerJSONViewModel,
    var adapterCallback: AdapterCallback
            ) :
    RecyclerView.Adapter<HomeFragmentAdapter.FolderPackViewHolder>() {

    /**
     * Set only through setData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var folderList: ArrayList<StickerPack>


    inner class FolderPackViewHolder(var binding: HomepackitemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bindData(position: Int) {
            val pack = folderList[position]

            binding.packName.setText(pack.name)

            // Previews use fixed indexes 0, 1 and 2, and a null sticker list gives a null file
            // name.
            Glide.with(context)
                .load(
                    StickerPackLoader.getStickerAssetUri(
                        pack.identifier,
                        pack.stickers?.get(0)?.imageFileName
                    )
                )
                .into(binding.sticker1)

            Glide.with(context)
                .load(
                    StickerPackLoader.getStickerAssetUri(
                        pack.identifier,
                        pack.stickers?.get(1)?.imageFileName
                    )
                )
                .into(binding.sticker2)

            Glide.with(context)
                .load(
                    StickerPackLoader.getStickerAssetUri(
                        pack.identifier,
                        pack.stickers?.get(2)?.imageFileName
                    )
                )
                .into(binding.sticker3)

            // Both this load and setAddButtonAppearance pick the icon from isWhitelisted, so the
            // two agree.
            Glide.with(context)
                .load(if (pack.isWhitelisted) R.drawable.checkicon else R.drawable.plus_square_icon)
                .into(binding.addStickerBtn)


            binding.viewAllBtn.setOnClickListener {

                // The pack is read again from folderList at tap time, using the position captured
                // when the row was bound.
                stickerJSONViewModel.clickedModel = folderList[position]
                adapterCallback.itemClicked()

            }

            binding.addStickerBtn.setOnClickListener {

                val packId = pack.identifier
                val packName = pack.name
                // If either value is null, the tap does nothing.
                if (packId != null && packName != null) {
                    adapterCallback.addStickerToWhatsApp(packId, packName)
                }

            }
        }


    }

    private fun setAddButtonAppearance(addButton: ImageView, pack: StickerPack) {
        if (pack.isWhitelisted) {
            addButton.setImageResource(R.drawable.checkicon)
            // This runs after bindData, and setOnClickListener there makes the view clickable
            // again, so a whitelisted pack stays unclickable only because of this order.
            addButton.isClickable = false
        } else {
            addButton.setImageResource(R.drawable.plus_square_icon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderPackViewHolder {
        // Inflate the layout using ViewBinding
        val binding = HomepackitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderPackViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FolderPackViewHolder, position: Int) {
        holder.bindData(position)
        // Runs after bindData so the clickable state set here is the one that stays.
        setAddButtonAppearance(holder.binding.addStickerBtn, folderList[position])
    }

    override fun getItemCount(): Int {
        return folderList.size
    }

    fun setData(folder: ArrayList<StickerPack>) {
        // Keeps the caller's list itself, so later changes to it show at the next bind.
        folderList = folder

    }
}

/*
 * Adapter that shows each sticker of one pack in a fixed-size cell, loaded by Fresco from a
 * content URI of the app's sticker provider. The owner must call setStickerPreviewAdapter before
 * the first layout, because onCreateViewHolder uses the inflater and sizes stored there. The owner
 * supplies the pack through setData, and until then the list is empty. A click on any cell copies
 * that cell's URI into the single shared expanded view.
 */
package com.example.islamicwhatsappsticker.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.islamicwhatsappsticker.contentprovider.StickerPackLoader
import com.example.islamicwhatsappsticker.databinding.SingleitemBinding
import com.example.islamicwhatsappsticker.models.StickerPack
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Shows every sticker of one pack; a tap on a sticker shows it large in the expanded view.
 */
class StickerPackFragmentAdapter(var context: Context) :
    RecyclerView.Adapter<StickerPackFragmentAdapter.StickerViewHolder>() {

    /**
     * This is lateinit, so onCreateViewHolder throws if setStickerPreviewAdapter has not run yet.
     */
    private lateinit var layoutInflater: LayoutInflater
    private var errorResource = 0
    /**
     * The cell size is in pixels and the padding is taken inside it. A cellSize of 100 with
     * padding 10 leaves an 80-pixel image area.
     */
    private var cellSize = 0
    private var cellPadding = 0
    private var expandedStickerView: SimpleDraweeView? = null
    private var stickerPack: StickerPack? = null

    inner class StickerViewHolder(var binding: SingleitemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setStickerPreviewAdapter(
        layoutInflater: LayoutInflater,
        errorResource: Int,
        cellSize: Int,
        cellPadding: Int,
        expandedStickerView: SimpleDraweeView?
    ) {
        this.layoutInflater = layoutInflater
        this.errorResource = errorResource
        this.cellSize = cellSize
        this.cellPadding = cellPadding
        this.expandedStickerView = expandedStickerView
    }

    fun setData(stickerPack: StickerPack) {
        this.stickerPack = stickerPack
        // Redraws the whole list, because a new pack can change every item and the count.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder {
        val binding = SingleitemBinding.inflate(layoutInflater, parent, false)
        binding.stickerPreview.layoutParams.width = cellSize
        binding.stickerPreview.layoutParams.height = cellSize
        binding.stickerPreview.setPadding(cellPadding, cellPadding, cellPadding, cellPadding)
        binding.stickerPreview.hierarchy.setFailureImage(errorResource)
        return StickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 while stickerPack or its stickers is null,
        // so no bind runs before setData.
        val pack = stickerPack!!
        val uri = StickerPackLoader.getStickerAssetUri(pack.identifier, pack.stickers!![position].imageFileName)
        holder.binding.stickerPreview.setImageURI(uri)
        holder.binding.stickerPreview.setOnClickListener {
            expandedStickerView?.let {
                it.setImageURI(uri)
                it.visibility = View.VISIBLE
            }
        }
    }

    override fun getItemCount(): Int {
        return stickerPack?.stickers?.size ?: 0
    }
}

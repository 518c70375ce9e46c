/*
 * Loads sticker packs through the injected repository and remembers the selected pack, which
 * survives configuration changes because this is a ViewModel.
 */
package com.example.islamicwhatsappsticker.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.example.islamicwhatsappsticker.models.StickerPack
import com.example.islamicwhatsappsticker.repository.StickerJSONRepo

class StickerJSONViewModel(private val stickerJSONRepo: StickerJSONRepo) : ViewModel() {
    /**
     * Null until a pack is selected.
     */
    var clickedModel:StickerPack? = null
    /**
     * Nothing is cached, so each call asks the repository again.
     */
    fun getDataJson(context: Context):ArrayList<StickerPack> {
        return stickerJSONRepo.getJsonData(context)
    }
}

/*
 * A thin repository that returns the sticker packs StickerPackLoader fetches for the given
 * context, with no caching or changes of its own.
 */
package com.example.islamicwhatsappsticker.repository

import android.content.Context
import com.example.islamicwhatsappsticker.contentprovider.StickerPackLoader
import com.example.islamicwhatsappsticker.models.StickerPack

class StickerJSONRepo {

    fun getJsonData(context: Context): ArrayList<StickerPack> {
        return StickerPackLoader.fetchStickerPacks(context)
    }

}

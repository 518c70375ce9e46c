/*
 * Lets an adapter report add-to-WhatsApp requests and item clicks to its host.
 */
package com.example.islamicwhatsappsticker.interfaces

interface AdapterCallback {
    fun addStickerToWhatsApp(identifier: String, name: String)
    fun itemClicked()
}

package com.lorsatix

/**
 * Helpers for the chat list's adapter.
 */
object ChatAdapterUtils {

    /**
     * Rebinds every row, so rows whose state changed while the chat was idle show it.
     */
    @JvmStatic
    fun refresh(adapter: ItemTypeRegistry) {
        adapter.notifyDataSetChanged()
    }
}

package com.lorsatix.fd_create.listeners;

import com.lorsatix.fd_create.base.MfeBaseModel;

/**
 * Notified when a list row is tapped, with the row's position and its backing model.
 */
public interface OnListItemClickListener {
        /**
         * On item selected listener to get position and item data of clicked item
         *
         * @param pos  position of the data
         * @param item data from position
         */
        void onItemSelect(int pos, MfeBaseModel item);
    }

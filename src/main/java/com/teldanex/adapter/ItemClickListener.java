/*
 * Forwards a tap to the adapter's OnItemClickListener with the holder's root view and the position
 * captured when bindImage ran; the listener field is read at tap time.
 */
package com.teldanex.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener{
    private final ImageRecyclerAdapter.ImageViewHolder holder;
    private final int position;
    final ImageRecyclerAdapter adapter;

    ItemClickListener(ImageRecyclerAdapter imageRecyclerAdapter, ImageRecyclerAdapter.ImageViewHolder imageViewHolder, int i) {
        adapter = imageRecyclerAdapter;
        holder = imageViewHolder;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(holder.itemView, position);
    }
}

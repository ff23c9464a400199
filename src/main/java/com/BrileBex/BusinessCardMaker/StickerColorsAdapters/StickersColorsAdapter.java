/*
 * Feeds a RecyclerView of colour swatches, inflating one StickersColorHolder per row and setting
 * each row's background from the Items list.
 */
package com.BrileBex.BusinessCardMaker.StickerColorsAdapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters.Items;

import java.util.ArrayList;

public class StickersColorsAdapter extends RecyclerView.Adapter<StickersColorHolder> {
    /**
     * The list is static and replaced by every constructor call, so the last adapter built decides
     * the list that all instances read.
     */
    public static ArrayList<Items> stickersColorList = new ArrayList<>();
    Context context;

    public StickersColorsAdapter(ArrayList<Items> al, Context c) {
        stickersColorList = al;
        context = c;
    }

    @Override
    public StickersColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.colors_adpater, parent, false);
        StickersColorHolder stickersColorHolder = new StickersColorHolder(v);
        return stickersColorHolder;
    }

    @Override
    public void onBindViewHolder(StickersColorHolder holder, int position) {
        // getImage() holds a resource id, here a colour resource, which becomes the swatch
        // background.
        holder.stickerColors.setBackgroundResource(stickersColorList.get(position).getImage());
    }

    @Override
    public int getItemCount() {
        return stickersColorList.size();
    }

}

package com.BrileBex.BusinessCardMaker.ZoToColorsAndTextsAdapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.BrileBex.BusinessCardMaker.R;
import com.BrileBex.BusinessCardMaker.ZoToEditorActivities.Editor_Activity;
import com.BrileBex.BusinessCardMaker.ZoToHelping_Materials.Booleans;
import com.xiaopo.flying.logoSticker.DrawableSticker;

import java.util.ArrayList;

/**
 * Adapter of the background panel's option list. A tap acts by the Booleans flag that is set: a
 * colour or background goes on the card, a border colour goes round it, a shape becomes a sticker.
 * With no flag set a tap does nothing.
 */
public class OptionCustomeGridView extends RecyclerView.Adapter<OptionCustomeGridView.OptionHolder> {
    ArrayList<Items> items;
    Context context;
    /**
     * 2 when the items are colours, shown as the row's background; any other value shows them as
     * the row's image.
     */
    int type;

    public OptionCustomeGridView(ArrayList<Items> items, Context context, int type) {
        this.items = items;
        this.context = context;
        this.type = type;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.colors_adpater, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        if (type == 2) {
            holder.image.setBackgroundResource(items.get(position).getImage());
        } else {
            holder.image.setImageResource(items.get(position).getImage());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class OptionHolder extends RecyclerView.ViewHolder {
        ImageView image;

        OptionHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.textColors);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = items.get(getAdapterPosition()).getImage();
                    if (Booleans.edit_layoutColorBoolean || Booleans.bg_BacksBoolean) {
                        Editor_Activity.roundedImageView.setImageResource(id);
                    } else if (Booleans.bg_BorderBoolean) {
                        Editor_Activity.roundedImageView.setBorderColor(ContextCompat.getColor(context, id));
                    } else if (Booleans.shapesBoolean) {
                        // mutate() keeps the sticker colour of this shape off every other copy.
                        Editor_Activity.stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, id).mutate()));
                    }
                }
            });
        }
    }
}

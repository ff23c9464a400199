package com.BrileBex.BusinessCardMaker.ZoToGrid_View;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter that shows one drawable per cell.
 */
public class CustomeGridView extends BaseAdapter {
    /**
     * Set when the editor is opened from a template, so that it shows the drawable of its int
     * extra "image".
     */
    public static boolean listTepBoleen;
    Context context;
    int[] images;

    public CustomeGridView(Context c, int[] images) {
        this.context = c;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        int height = (int) (80 * context.getResources().getDisplayMetrics().density);
        imageView.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(images[position]);
        return imageView;
    }
}

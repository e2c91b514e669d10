/*
 * Supplies wallpaper rows to a list view from a caller-owned list of ItemWallpaper. Rows are
 * reused through a ViewHolder kept in the view's tag. Each bind loads the image with Glide, sets
 * the title and wires the row click. It reports both the click and every bound position to the
 * LoadMoreBackground listener. The list is read at bind time, so changes the caller makes show on
 * the next bind.
 */
package com.welnelia.itemadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.etsy.android.grid.util.DynamicHeightImageView;
import com.welnelia.methor.LoadMoreBackground;
import com.welnelia.pokemonwall.R;

import java.util.ArrayList;

public class AdapterWallpaper extends BaseAdapter {

    private ArrayList<ItemWallpaper> arrayWall;
    private Context mContext;
    private LayoutInflater mInflater;
    private LoadMoreBackground mLoadMore;
    /**
     * Used to set each new image view's minimum height to two thirds of this value; for example,
     * 720 gives 480.
     */
    int width;

    public AdapterWallpaper(ArrayList<ItemWallpaper> arrayWall, Context mContext,
                            LoadMoreBackground mLoadMore, int width) {

        this.arrayWall = arrayWall;
        this.mContext = mContext;
        this.mLoadMore = mLoadMore;
        this.width = width;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return arrayWall.size();
    }

    @Override
    public ItemWallpaper getItem(int position) {
        return arrayWall.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder mHolder;

        // Only a freshly inflated row looks up its child views and gets a minimum height; a
        // recycled row reuses the holder from its tag.
        if (convertView == null) {

            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_wallpaper, null);

            mHolder.imgWall = (DynamicHeightImageView) convertView.findViewById(R.id.img_item_wallpaper);
            mHolder.txtwall = (TextView) convertView.findViewById(R.id.txt_item_wallpaper);

            mHolder.materialRippleLayout = (LinearLayout) convertView.findViewById(R.id.mater);
            mHolder.imgWall.setMinimumHeight(width*2/3);

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        Glide.with(mContext)
                .load(arrayWall.get(position).getLinkImg())
                .into(mHolder.imgWall);

        // The listener is replaced on every bind, so a recycled row reports its current position's
        // image and web links.
        mHolder.materialRippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLoadMore.itemclick(true, arrayWall.get(position).getLinkImg(),arrayWall.get(position).getLinkweb());
            }
        });
        // If setting the title throws, the stack trace is printed and binding goes on.
        try {
            mHolder.txtwall.setText(arrayWall.get(position).getTitle());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Called on every bind, including re-binds of the same position while scrolling.
        mLoadMore.itemload(position);
        return convertView;
    }

     class ViewHolder {
        DynamicHeightImageView imgWall;
        TextView txtwall;
         LinearLayout materialRippleLayout;
    }
}

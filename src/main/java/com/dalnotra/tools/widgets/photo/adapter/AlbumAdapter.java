/*
 * Renders each album as a row showing its first photo as a square thumbnail, its title and its
 * photo count. getView recycles rows through a ViewHolder kept in the view tag. It reads albums
 * from the list handed to the constructor, the same list the ArrayAdapter base holds. Thumbnails
 * load through Picasso, from a content Uri string on API levels above P and from a file path
 * otherwise.
 */
package com.dalnotra.tools.widgets.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.R;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.photo.bean.AlbumBean;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 显示相册数据的适配器
 *
 * @ClassName: AlbumAdapter
 */
public class AlbumAdapter extends ArrayAdapter<AlbumBean> {

    /**
     * Thumbnail edge in pixels: 80 dp converted for the current screen density, used as both
     * resize dimensions.
     */
    private int width = 0;
    private Picasso picasso = Picasso.get();
    private List<AlbumBean> albumList;

    public AlbumAdapter(Context context, List<AlbumBean> list) {
        super(context, 0, list);
        // getContext() already works here because super has stored the context.
        width = DeviceAttribute.dip2px(getContext(), 80);
        this.albumList = list;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.album_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image_item = (ImageView) view.findViewById(R.id.image_item);
            viewHolder.text_title = (TextView) view.findViewById(R.id.text_title);
            viewHolder.text_num = (TextView) view.findViewById(R.id.text_num);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Reads from albumList rather than getItem, so position must index the list passed to the
        // constructor.
        AlbumBean albumBean = albumList.get(position);
        Log.out("albumBean.getTitle()", albumBean.getTitle());
        Log.out("albumBean.getPhotos().size()", albumBean.getPhotos().size() + "");

        // The count shown is the size of the album's photo list followed by a unit suffix.
        viewHolder.text_num.setText(albumBean.getPhotos().size() + "张");
        // Both branches take the album's first photo, so each album needs at least one photo or
        // get(0) throws.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            String absolutePath = albumBean.getPhotos().get(0).getImageUriString();
            picasso.load(Uri.parse(absolutePath))
                    .placeholder(R.mipmap.image_default)
                    .resize(width, width)
                    .centerCrop().error(R.mipmap.image_default)
                    .into(viewHolder.image_item);
        } else {
            picasso.load(new File(albumBean.getPhotos().get(0).getPath()))
                    .placeholder(R.mipmap.image_default)
                    .resize(width, width)
                    .centerCrop()
                    .error(R.mipmap.image_default)
                    .into(viewHolder.image_item);
        }

        String title = albumBean.getTitle();
        viewHolder.text_title.setText(title);

        return view;
    }

    static class ViewHolder {
        public ImageView image_item;
        public TextView text_title;
        public TextView text_num;
    }

}

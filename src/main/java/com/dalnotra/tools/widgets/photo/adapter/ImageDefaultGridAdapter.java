/*
 * Shows a grid of photo items, each as a square cell whose edge is a third of the usable screen
 * width. An item with an empty path becomes an add-placeholder cell. Any other path loads through
 * Picasso, as a URL when it contains "http" and as a local file otherwise. The delete badge in the
 * shared item layout is shown on photo cells and hidden on the add cell. Views are recycled
 * through a ViewHolder kept in the view tag.
 */
package com.dalnotra.tools.widgets.photo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnotra.tools.R;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * 网络图片和本地图片默认适配器
 *
 * @ClassName: ImageDefaultGridAdapter
 */
public class ImageDefaultGridAdapter extends ArrayAdapter<PhotoItem> {
    /**
     * Cell edge in pixels: screen width minus 40 dp of margins, split three ways. For example,
     * 1080 px with 40 dp at 120 px gives (1080 - 120) / 3 = 320.
     */
    private int width = 0;
    private Picasso picasso = Picasso.get();

    public ImageDefaultGridAdapter(Context context, List<PhotoItem> list) {
        super(context, 0, list);
        int screenWidth = DeviceAttribute.getScreenWidth(getContext());
        screenWidth = screenWidth - DeviceAttribute.dip2px(getContext(), 40);
        width = screenWidth / 3;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.image_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.image_pic = (ImageView) view.findViewById(R.id.image_pic);
            viewHolder.image_delete = (ImageView) view.findViewById(R.id.image_delete);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // getItem reads from the ArrayAdapter base list; a null or empty path marks the add cell.
        String path = getItem(position).getPath();

        viewHolder.image_delete.setVisibility(View.GONE);

        if (TextUtils.isEmpty(path)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.image_pic.setLayoutParams(params);
            // Cancelling matters for recycled cells, because a load still pending from the row's
            // previous photo would otherwise overwrite the add icon.
            picasso.cancelRequest(viewHolder.image_pic);
            viewHolder.image_pic.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.add));
            viewHolder.image_delete.setVisibility(View.GONE);
        } else {
            viewHolder.image_delete.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.image_pic.setLayoutParams(params);
            // A path containing "http" anywhere is treated as a remote URL.
            if (path.contains("http")) {
                picasso.load(path)
                        .resize(width, width)
                        .centerCrop()
                        .placeholder(R.mipmap.image_default)
                        .error(R.mipmap.image_default)
                        .into(viewHolder.image_pic);
            } else {
                picasso.load(new File(path))
                        .resize(width, width)
                        .centerCrop()
                        .placeholder(R.mipmap.image_default)
                        .error(R.mipmap.image_default)
                        .into(viewHolder.image_pic);
            }

        }

        return view;
    }

    static class ViewHolder {
        public ImageView image_pic;
        public ImageView image_delete;
    }

}

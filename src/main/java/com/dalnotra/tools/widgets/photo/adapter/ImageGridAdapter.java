/*
 * Shows picked photos in a four-column grid of square cells, with a delete badge on each photo and
 * an add cell for any item whose path is empty. Remote paths (containing "http") load through
 * Picasso. Local files load through Picasso below API P and directly with setImageURI from P up. A
 * tap on a badge is forwarded, with the row position, to the DeleteClick callback given at
 * construction, so the owner handles the list change and refresh.
 */
package com.dalnotra.tools.widgets.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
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
 * 网络图片和本地图片适配器
 *
 * @ClassName: ImageGridAdapter
 */
public class ImageGridAdapter extends ArrayAdapter<PhotoItem> {
    /**
     * Cell edge in pixels: screen width less 50 dp of spacing, split into four with integer
     * division. For example, 1080 px with 50 dp at 150 px gives (1080 - 150) / 4 = 232.
     */
    private int width = 0;
    private Picasso picasso = Picasso.get();
    private DeleteClick deleteClick;

    public ImageGridAdapter(Context context, List<PhotoItem> list, DeleteClick deleteClick) {
        super(context, 0, list);
        int screenWidth = DeviceAttribute.getScreenWidth(getContext());
        screenWidth = screenWidth - DeviceAttribute.dip2px(getContext(), 50);
        width = screenWidth / 4;
        this.deleteClick = deleteClick;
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

        String path = getItem(position).getPath();

        if (TextUtils.isEmpty(path)) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.image_pic.setLayoutParams(params);
            // Stops any Picasso load still pending from this recycled cell's earlier photo, so it
            // cannot replace the add icon.
            picasso.cancelRequest(viewHolder.image_pic);
            viewHolder.image_pic.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.image_add));
            viewHolder.image_delete.setVisibility(View.GONE);
        } else {
            viewHolder.image_delete.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.image_pic.setLayoutParams(params);
            if (path.contains("http")) {
                picasso.load(path)
                        .resize(width, width)
                        .centerCrop()
                        .placeholder(R.mipmap.image_default)
                        .error(R.mipmap.image_default)
                        .into(viewHolder.image_pic);
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Picasso is cancelled here too, because setImageURI bypasses it and an older
                    // pending request could still land on this ImageView.
                    picasso.cancelRequest(viewHolder.image_pic);
                    viewHolder.image_pic.setImageURI(Uri.fromFile(new File(path)));
                } else {
                    picasso.load(new File(path))
                            .resize(width, width)
                            .centerCrop()
                            .placeholder(R.mipmap.image_default)
                            .error(R.mipmap.image_default)
                            .into(viewHolder.image_pic);
                }
            }

        }

        // A new listener is set on every bind, so a recycled badge reports the current position
        // and not the one it was first created for.
        viewHolder.image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View views) {
                deleteClick.onDelete(position);
            }
        });

        return view;
    }


    /**
     * Receives the adapter position of the cell whose delete badge was tapped.
     */
    public interface DeleteClick {
        void onDelete(int position);
    }

    static class ViewHolder {
        public ImageView image_pic;
        public ImageView image_delete;
    }

}

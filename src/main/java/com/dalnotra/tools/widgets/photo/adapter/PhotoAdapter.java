/*
 * Shows device photos in a four-column grid of square thumbnails and, in selection mode, tracks
 * which ones are ticked. The selected list is the one the caller passed in, so editSelectedItem
 * and clearSelectedItems change the caller's list directly, and getSelectedItems returns that same
 * object. Each edit calls notifyDataSetChanged, and getView then ticks a cell's checkbox when its
 * item is in that list. Thumbnails load through Picasso from a content Uri string above API P and
 * from a file path otherwise.
 */
package com.dalnotra.tools.widgets.photo.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalnotra.tools.R;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.dalnotra.tools.widgets.photo.bean.PhotoItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * 相册数据适配器
 *
 * @ClassName: PhotoAdapter
 */
public class PhotoAdapter extends ArrayAdapter<PhotoItem> {

    /**
     * Cell edge in pixels: screen width less 20 dp, split into four. For example, 1080 px with 20
     * dp at 60 px gives (1080 - 60) / 4 = 255.
     */
    private int width = 0;
    private int type = 0; //0代表显示全部，1代表显示可选择图片
    private ArrayList<PhotoItem> selectedPhotoList = new ArrayList<>();
    private Picasso picasso = Picasso.get();

    public PhotoAdapter(Context context, ArrayList<PhotoItem> list, ArrayList<PhotoItem> selectedList, int modeType) {
        super(context, 0, list);
        int screenWidth = DeviceAttribute.getScreenWidth(getContext());
        screenWidth = screenWidth - DeviceAttribute.dip2px(getContext(), 20);
        width = screenWidth / 4;
        // Any modeType other than 0, not just 1, takes the checkbox branch in getView.
        type = modeType;
        // Replaces the empty list from the field initializer with the caller's reference; a null
        // list would make contains and size throw.
        selectedPhotoList = selectedList;
    }

    /**
     * Toggles membership: a present item is removed, and an absent one is added only while fewer
     * than six are selected; otherwise a short toast is shown and the list is unchanged.
     * Membership is decided by PhotoItem's equals.
     */
    public void editSelectedItem(PhotoItem item) {
        if (selectedPhotoList.contains(item)) {
            selectedPhotoList.remove(item);
        } else {
            if (selectedPhotoList.size() >= 6) {
                Toast.makeText(getContext(), "最多允许选择6张照片", Toast.LENGTH_SHORT).show();
            } else {
                selectedPhotoList.add(item);
            }
        }

        // Runs even when the limit blocked the add, so every visible checkbox is redrawn from the
        // list.
        notifyDataSetChanged();
    }

    public ArrayList<PhotoItem> getSelectedItems() {
        return selectedPhotoList;
    }

    /**
     * Empties the shared list in place, so the caller's list is cleared as well.
     */
    public void clearSelectedItems() {
        selectedPhotoList.clear();
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.grid_photo_item_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.item_image = (ImageView) view.findViewById(R.id.item_image);
            viewHolder.item_check = (CheckBox) view.findViewById(R.id.item_check);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        PhotoItem photoItem = getItem(position);

        String path = photoItem.getPath();

        // Mode 0 only hides the checkbox; both modes size and load the thumbnail the same way.
        if (type == 0) {
            //未选择状态屏蔽掉选择按钮
            viewHolder.item_check.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.item_image.setLayoutParams(params);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                picasso.load(Uri.parse(photoItem.getImageUriString()))
                        .placeholder(R.mipmap.image_default)
                        .resize(width, width)
                        .centerCrop()
                        .error(R.mipmap.image_default)
                        .into(viewHolder.item_image);
            } else {
                picasso.load(new File(path))
                        .placeholder(R.mipmap.image_default)
                        .resize(width, width)
                        .centerCrop()
                        .error(R.mipmap.image_default)
                        .into(viewHolder.item_image);
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
            viewHolder.item_image.setLayoutParams(params);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                picasso.load(Uri.parse(photoItem.getImageUriString()))
                        .placeholder(R.mipmap.image_default)
                        .resize(width, width)
                        .centerCrop()
                        .error(R.mipmap.image_default)
                        .into(viewHolder.item_image);
            } else {
                picasso.load(new File(path))
                        .placeholder(R.mipmap.image_default)
                        .resize(width, width)
                        .centerCrop()
                        .error(R.mipmap.image_default)
                        .into(viewHolder.item_image);
            }
            //已选择模式下显示选择框
            viewHolder.item_check.setVisibility(View.VISIBLE);
            // The checked state is set in both cases because a recycled view keeps the state of
            // its previous item.
            if (selectedPhotoList.contains(photoItem)) {
                viewHolder.item_check.setChecked(true);
            } else {
                viewHolder.item_check.setChecked(false);
            }
        }

        return view;
    }

    static class ViewHolder {
        public ImageView item_image;
        public CheckBox item_check;
    }

}

/*
 * Shows a remittance's attached files as numbered rows: pdf, doc and docx paths show their name as
 * text, and other paths show an image thumbnail. An empty path shows the add image with no delete
 * icon. Paths containing "http" are loaded remotely with Picasso; local files go through Picasso
 * below Android P and through a direct file URI from P on. Taps on the name or the image go to
 * FileClick.onClick and taps on the delete icon to onDelete, each with the row position.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.toolbox.system.DeviceAttribute;
import com.squareup.picasso.Picasso;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.RemittanceFileBean;

import java.io.File;
import java.util.List;

public class RemittanceFileListAdapter extends ArrayAdapter<RemittanceFileBean> {
    /**
     * Thumbnail size in pixels, computed once from 180 by 150 dp and used both for the image's
     * layout params and for Picasso's resize, so the decoded bitmap matches the view.
     */
    private int width = 0;
    private int height = 0;
    private FileClick fileClick;
    /**
     * Picasso.get() returns the library's shared singleton instance.
     */
    private Picasso picasso = Picasso.get();

    public RemittanceFileListAdapter(Context context, List<RemittanceFileBean> fileList, FileClick fileClick) {
        super(context, 0, fileList);
        width = DeviceAttribute.dip2px(getContext(), 180);
        height = DeviceAttribute.dip2px(getContext(), 150);
        this.fileClick = fileClick;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RemittanceFileListAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.remittance_file_list_item_layout, null);
            viewHolder = new RemittanceFileListAdapter.ViewHolder();
            viewHolder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            viewHolder.text_pdf_name = (TextView) convertView.findViewById(R.id.text_pdf_name);
            viewHolder.image_pic = (ImageView) convertView.findViewById(R.id.image_pic);
            viewHolder.image_delete = (ImageView) convertView.findViewById(R.id.image_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (RemittanceFileListAdapter.ViewHolder) convertView.getTag();
        }

        RemittanceFileBean bean = getItem(position);
        viewHolder.text_title.setText(getContext().getString(R.string.text_file) + " " + (position + 1));
        viewHolder.text_pdf_name.setText(bean.getName());
        String path = bean.getPath();
        // The suffix test is case-sensitive and looks only at the end of the path: "a.pdf" shows
        // text, while "a.PDF" or "a.png" takes the image branch. An empty path fails every suffix
        // and also goes to the image branch.
        if (path.endsWith("pdf") || path.endsWith("doc") || path.endsWith("docx")) {
            viewHolder.text_pdf_name.setVisibility(View.VISIBLE);
            viewHolder.image_pic.setVisibility(View.GONE);
        } else {
            viewHolder.text_pdf_name.setVisibility(View.GONE);
            viewHolder.image_pic.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(path)) {
                // Both branches give the image the fixed thumbnail size, so the add image and
                // loaded pictures take the same space.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                viewHolder.image_pic.setLayoutParams(params);
                viewHolder.image_pic.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.image_add));
                //删除
                viewHolder.image_delete.setVisibility(View.GONE);
            } else {
                // Delete is shown again here because a recycled row may have been an empty slot
                // with the icon hidden.
                viewHolder.image_delete.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                viewHolder.image_pic.setLayoutParams(params);
                // A path containing "http" anywhere counts as remote, and RequestUrls.sourceAppUrl
                // is appended to it before loading.
                if (path.contains("http")) {
                    picasso.load(path + RequestUrls.sourceAppUrl)
                            .placeholder(R.mipmap.image_default)
                            .resize(width, height)
                            .centerCrop()
                            .error(R.mipmap.image_default)
                            .into(viewHolder.image_pic);
                } else {
                    int sdkVersion = android.os.Build.VERSION.SDK_INT;
                    if (sdkVersion >= Build.VERSION_CODES.P) {
                        // Cancels any Picasso load still pending for this recycled ImageView, so
                        // it cannot later replace the local image set just below.
                        picasso.cancelRequest(viewHolder.image_pic);
                        // From Android P the file is shown through setImageURI without Picasso's
                        // resize and center crop; below P, Picasso scales and crops it to width by
                        // height.
                        viewHolder.image_pic.setImageURI(Uri.fromFile(new File(path)));
                    } else {
                        picasso.load(new File(path))
                                .placeholder(R.mipmap.image_default)
                                .resize(width, height)
                                .centerCrop()
                                .error(R.mipmap.image_default)
                                .into(viewHolder.image_pic);
                    }
                }
            }
        }

        // All three listeners are replaced on each bind so they report the position now shown
        // rather than the one the row was built for.
        viewHolder.text_pdf_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileClick.onClick(position);
            }
        });

        viewHolder.image_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileClick.onClick(position);
            }
        });

        //删除
        viewHolder.image_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileClick.onDelete(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        public TextView text_title;     //标题
        public TextView text_pdf_name;
        public ImageView image_pic, image_delete;
    }

    /**
     * Both callbacks take the adapter position; taps on the file name and on the image both map to
     * onClick.
     */
    public interface FileClick {
        void onClick(int position);

        void onDelete(int position);
    }
}

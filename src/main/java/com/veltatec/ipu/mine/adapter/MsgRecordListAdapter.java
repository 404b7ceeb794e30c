/*
 * Builds rows for a list of message records. Each row shows the sender, time, content and an icon
 * chosen by the message source, plus an optional nested list of attached files. The attachments
 * arrive as JSON array text in each record. They are checked with JSONArray, mapped to MsgFileBean
 * objects with a Gson that uses IntTypeAdapter for int fields, and shown through a new
 * MsgRecordFileListAdapter each time the row is bound. Tapping a file sends the matching
 * MsgFileBean to the FileClick callback given to the constructor.
 */
package com.veltatec.ipu.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.IntTypeAdapter;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.mine.bean.MsgFileBean;
import com.veltatec.ipu.mine.bean.MsgRecordBean;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * @ClassName: MsgRecordListAdapter
 * @Description: (消息记录列表的适配器)
 */
public class MsgRecordListAdapter extends ArrayAdapter<MsgRecordBean> {
    /**
     * Receives the file bean whose nested row was tapped, taken from the list parsed for that
     * record.
     */
    private FileClick fileClick;
    /**
     * One Gson per adapter, reused on every bind. IntTypeAdapter handles both the primitive int
     * and the Integer fields of MsgFileBean.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapter(int.class, new IntTypeAdapter())
            .registerTypeAdapter(Integer.class, new IntTypeAdapter()).create();

    public MsgRecordListAdapter(Context context, List<MsgRecordBean> objects, FileClick fileClick) {
        super(context, 0, objects);
        this.fileClick = fileClick;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The view lookups run only when a row is first inflated. Recycled rows reuse the
            // holder kept in the tag.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.msg_record_list_item_layout, null);
            holder = new ViewHolder();
            holder.image_type = (ImageView) convertView.findViewById(R.id.image_type);
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_time = (TextView) convertView.findViewById(R.id.text_time);
            holder.text_title = (TextView) convertView.findViewById(R.id.text_title);
            holder.listView = (ListViewForScrollView) convertView.findViewById(R.id.listView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MsgRecordBean bean = getItem(position);
        holder.text_name.setText(bean.getSender());
        holder.text_time.setText(bean.getSendTime());
        holder.text_title.setText(bean.getMsgContent());
        String msgSource = bean.getMsgSource();
        // A null or empty source shows the user icon. Only "S", in either case, shows the custom
        // icon, so "s" selects it and "U" does not.
        if (TextUtils.isEmpty(msgSource)) {
            holder.image_type.setImageResource(R.mipmap.image_msg_user);
        } else {
            if (msgSource.equalsIgnoreCase("S")) {
                //Custom
                holder.image_type.setImageResource(R.mipmap.image_msg_custom);
            } else {
                holder.image_type.setImageResource(R.mipmap.image_msg_user);
            }
        }
        // Null, an empty string, or the empty array "[]" all hide the nested list.
        String msgFiles = bean.getMsgFiles();
        if (TextUtils.isEmpty(msgFiles)) {
            holder.listView.setVisibility(View.GONE);
        } else {
            try {
                // Parsing first with JSONArray checks the text and gives its length. Invalid text
                // throws JSONException, which is printed, and the nested list's adapter and
                // visibility are then left unchanged.
                JSONArray jsonArray = new JSONArray(msgFiles);
                if (jsonArray.length() == 0) {
                    holder.listView.setVisibility(View.GONE);
                } else {
                    Type type = new TypeToken<List<MsgFileBean>>() {
                    }.getType();
                    // A new inner adapter is built on every bind, even when the row is recycled
                    // for the same record.
                    final List<MsgFileBean> fileList = gson.fromJson(jsonArray.toString(), type);
                    MsgRecordFileListAdapter adapter = new MsgRecordFileListAdapter(getContext(), fileList);
                    holder.listView.setAdapter(adapter);
                    holder.listView.setVisibility(View.VISIBLE);
                    // Replaced on each bind so the listener captures this record's fileList. Its
                    // position indexes that inner list, not the outer records.
                    holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            fileClick.onClick(fileList.get(position));
                        }
                    });
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return convertView;
    }

    static class ViewHolder {

        private ImageView image_type;
        private TextView text_name;
        private TextView text_time;
        private TextView text_title;
        private ListViewForScrollView listView;
    }

    public interface FileClick {
        void onClick(MsgFileBean fileBean);
    }
}

/*
 * Turns OpBean items into list rows of name, region code and phone, email, and role name. It keeps
 * its row views in a ViewHolder on each reused view. The role names are read once from the string
 * array text_role_type.
 */
package com.veltatec.ipu.ebank.main.op;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veltatec.ipu.R;

import java.util.List;

/**
 * Rows of the operator list: name, phone, email and role (role 0 is the first of text_role_type).
 */
public class OpListAdapter extends ArrayAdapter<OpBean> {

    /**
     * Needs at least two entries, because getView indexes 0 and 1.
     */
    private String[] roles;

    public OpListAdapter(Context context, List<OpBean> opList) {
        // Resource id 0 is never used, because getView inflates its own layout.
        super(context, 0, opList);
        roles = context.getResources().getStringArray(R.array.text_role_type);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.op_list_item_layout, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holder.text_num = (TextView) convertView.findViewById(R.id.text_num);
            holder.text_email = (TextView) convertView.findViewById(R.id.text_email);
            holder.text_role = (TextView) convertView.findViewById(R.id.text_role);
            convertView.setTag(holder);
        } else {
            // A recycled row brings its holder in its tag, so findViewById runs only once per
            // inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        OpBean bean = getItem(position);
        holder.text_name.setText(bean.getUsername());
        // Region code and mobile are joined with a space. For example, "44" and "7700" become "44
        // 7700".
        holder.text_num.setText(bean.getRegionCode() + " " + bean.getMobile());
        holder.text_email.setText(bean.getEmail());
        // Role 0 maps to roles[0], and every other value (1, 2, or even -1) maps to roles[1].
        holder.text_role.setText(roles[bean.getRole() == 0 ? 0 : 1]);
        return convertView;
    }

    static class ViewHolder {
        private TextView text_name;
        private TextView text_num;
        private TextView text_email;
        private TextView text_role;
    }
}

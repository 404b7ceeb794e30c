/*
 * Renders the list of scheduled transfers. Each row shows the schedule number, the formatted payer
 * amount, the currency, a status badge, a frequency label and the validity period. The status code
 * picks four things together: the label text, the badge background, the icon and the text color.
 * The frequency code and the effective and expiry dates fill the remaining text. Rows are recycled
 * through a ViewHolder kept as the view's tag.
 */
package com.veltatec.ipu.transfer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.bean.AppointmentBean;

import java.util.List;

public class AppointmentListAdapter extends ArrayAdapter<AppointmentBean> {
  public AppointmentListAdapter(Context context, List<AppointmentBean> users) {
    super(context, 0, users);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    // A new row is inflated only when there is no recycled view. Otherwise the holder saved in the
    // tag gives back the same child views without another lookup.
    if (convertView == null) {
      convertView = LayoutInflater.from(getContext()).inflate(R.layout.appointment_list_item_layout, null);

      viewHolder = new ViewHolder();

      viewHolder.linear_status = convertView.findViewById(R.id.linear_status);
      viewHolder.image_status = convertView.findViewById(R.id.image_status);
      viewHolder.text_id = convertView.findViewById(R.id.text_id);
      viewHolder.text_amount = convertView.findViewById(R.id.text_amount);
      viewHolder.text_currency = convertView.findViewById(R.id.text_currency);
      viewHolder.text_frequency = convertView.findViewById(R.id.text_frequency);
      viewHolder.text_time = convertView.findViewById(R.id.text_time);
      viewHolder.text_status = convertView.findViewById(R.id.text_status);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    AppointmentBean appointmentBean = getItem(position);
    viewHolder.text_id.setText(appointmentBean.getScheduledNumber());
    // The amount string goes through FinancialUtils.qianFenNum before display, and the currency is
    // shown as received.
    viewHolder.text_amount.setText(FinancialUtils.qianFenNum(appointmentBean.getPayorAmount()));
    viewHolder.text_currency.setText(appointmentBean.getPayorCurrency());

    String status = appointmentBean.getStatus();
    // Status codes "0" to "7" index R.array.text_appointment_statuses, so that array needs eight
    // entries. Each code also sets a matching background, icon and text color. An unknown code
    // clears the status text.
    String[] statuses = getContext().getResources().getStringArray(R.array.text_appointment_statuses);
    // Several codes share one look. Codes "3", "5" and "7" all use linear_status_4_bg, the status5
    // icon and gff0000. Codes "0" and "6" both use linear_status_6_bg, status6 and gff9315. The
    // numbers in the drawable names do not follow the status codes; for example, "1" uses status_7
    // and "4" uses status_1. A status of null would make this switch throw.
    switch (status) {
      case "1":
        viewHolder.text_status.setText(statuses[1]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_7_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status7);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.g00b42a));
        break;
      case "0":
        viewHolder.text_status.setText(statuses[0]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_6_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status6);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff9315));
        break;
      case "2":
        viewHolder.text_status.setText(statuses[2]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_3_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status3);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff5a25));
        break;
      case "3":
        viewHolder.text_status.setText(statuses[3]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_4_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status5);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
        break;
      case "4":
        viewHolder.text_status.setText(statuses[4]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_1_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status1);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.g666666));
        break;
      case "5":
        viewHolder.text_status.setText(statuses[5]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_4_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status5);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
        break;
      case "6":
        viewHolder.text_status.setText(statuses[6]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_6_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status6);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff9315));
        break;
      case "7":
        viewHolder.text_status.setText(statuses[7]);
        viewHolder.linear_status.setBackgroundResource(R.drawable.linear_status_4_bg);
        viewHolder.image_status.setImageResource(R.mipmap.status5);
        viewHolder.text_status.setTextColor(getContext().getResources().getColor(R.color.gff0000));
        break;
      default:
        // This branch resets only the text. The background, icon and text color are not set here,
        // so they stay as the view last had them.
        viewHolder.text_status.setText("");
        break;
    }

    String frequency = appointmentBean.getFrequency();
    String[] frequencys = getContext().getResources().getStringArray(R.array.text_appointment_frequencys);
    // Frequency codes are two-digit strings, "01" to "04", and map to indices 0 to 3 of
    // R.array.text_appointment_frequencys. Any other code clears the frequency text.
    switch (frequency) {
      case "01":
        viewHolder.text_frequency.setText(frequencys[0]);
        break;
      case "02":
        viewHolder.text_frequency.setText(frequencys[1]);
        break;
      case "03":
        viewHolder.text_frequency.setText(frequencys[2]);
        break;
      case "04":
        viewHolder.text_frequency.setText(frequencys[3]);
        break;
      default:
        viewHolder.text_frequency.setText("");
        break;
    }
    // The period is the effective date through Tools.formatAddLine. An expiry date is appended
    // after " ~ " only when it is non-empty, so a row with effective date E and expiry X shows "E'
    // ~ X'", while one without an expiry shows just "E'".
    String time = Tools.formatAddLine(appointmentBean.getEffectiveDate());
    if (!TextUtils.isEmpty(appointmentBean.getExpiryDate())) {
      time = time + " ~ " + Tools.formatAddLine(appointmentBean.getExpiryDate());
    }
    viewHolder.text_time.setText(time);

    return convertView;
  }

  static class ViewHolder {

    public LinearLayout linear_status;

    public ImageView image_status;

    public TextView text_id;

    public TextView text_amount;

    public TextView text_currency;

    public TextView text_frequency;

    public TextView text_time;

    public TextView text_status;


  }

}

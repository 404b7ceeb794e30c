/*
 * Fragment form of the admin transfer menu. It sets its title text in initView and loads no data.
 * Its three row clicks go to the record inquiry screen or the appointment list, just as in the
 * admin activity.
 */
package com.veltatec.ipu.ebank.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseFragment;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.AppointmentListActivity;

public class EbankTransferHomeAdminFragment extends BaseFragment {

    @BindView(R.id.text_common_title)
    TextView textCommonTitle;
    @BindView(R.id.linear_transfer_records)
    LinearLayout linearTransferRecords;
    @BindView(R.id.linear_remittance_record)
    LinearLayout linearRemittanceRecord;
    @BindView(R.id.linear_appointment)
    LinearLayout linearAppointment;


    @Override
    public int initLayoutId() {
        return R.layout.fragment_ebank_transfer_home_admin;
    }

    /**
     * Left empty: the menu shows fixed rows and asks the server for nothing.
     */
    @Override
    public void initData() throws Exception {

    }

    @Override
    public void initView() {
        // Sets the title in the layout's own title view, where the admin activity uses
        // ActionBarManager instead.
        textCommonTitle.setText(R.string.text_transfer);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_transfer_records, R.id.linear_remittance_record, R.id.linear_appointment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_transfer_records:
                // Intents use parentActivity as their context. The tradeType values EURTRANS and
                // INTERTRANS match the activity variants.
                Intent intent1 = new Intent(parentActivity, EbankTransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "EURTRANS");
                startActivity(intent1);
                break;
            case R.id.linear_remittance_record:
                Intent intent = new Intent(parentActivity, EbankTransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "INTERTRANS");
                startActivity(intent);
                break;
            case R.id.linear_appointment:
                startActivity(AppointmentListActivity.class);
                break;
        }
    }
}

/*
 * Shows a reduced transfer menu with three rows: transfer records, remittance records and an
 * appointment list. It loads no data and makes no requests; it only sets the layout and an action
 * bar titled with text_transfer.
 */
package com.veltatec.ipu.ebank.transfer;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;
import com.veltatec.ipu.transfer.AppointmentListActivity;

public class EbankTransferHomeAdminActivity extends BaseActivity {

    @BindView(R.id.linear_transfer_records)
    LinearLayout linearTransferRecords;
    @BindView(R.id.linear_remittance_record)
    LinearLayout linearRemittanceRecord;
    @BindView(R.id.linear_appointment)
    LinearLayout linearAppointment;


    @Override
    public void initView() {
        setContentView(R.layout.activity_transfer_admin);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_transfer), true, null, null);
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.linear_transfer_records, R.id.linear_remittance_record, R.id.linear_appointment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear_transfer_records:
                // Uses the same inquiry screen and tradeType values as the main home screen,
                // EURTRANS here and INTERTRANS for remittance records. There is no settlement
                // record row.
                Intent intent1 = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent1.putExtra("tradeType", "EURTRANS");
                startActivity(intent1);
                break;
            case R.id.linear_remittance_record:
                Intent intent = new Intent(mContext, EbankTransferRecordInqueryActivity.class);
                intent.putExtra("tradeType", "INTERTRANS");
                startActivity(intent);
                break;
            case R.id.linear_appointment:
                // Opens the appointment list with no extras.
                startActivity(AppointmentListActivity.class);
                break;
        }
    }
}

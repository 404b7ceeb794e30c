package com.veltatec.ipu.settle;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;
import com.veltatec.ipu.R;
import com.veltatec.ipu.settle.bean.TransactionDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettleTransactionDetailActivityTest {

    @Test
    public void showsTheDetailItPasses() {
        TransactionDetailBean item = new Gson().fromJson("{\"orderNo\":\"O-7\",\"ccy\":\"CNY\",\"paymentAmt\":\"88.00\","
                + "\"platformName\":\"Shop\",\"logisticsNo\":\"L9\"}", TransactionDetailBean.class);
        SettleTransactionDetailActivity activity = Robolectric.buildActivity(SettleTransactionDetailActivity.class,
                new Intent().putExtra("item", item)).setup().get();

        assertEquals("O-7", ((TextView) activity.findViewById(R.id.text_order_number)).getText().toString());
        assertEquals("88.00", ((TextView) activity.findViewById(R.id.text_order_amount)).getText().toString());
        assertEquals("Shop", ((TextView) activity.findViewById(R.id.text_platform_name)).getText().toString());
        assertEquals("L9", ((TextView) activity.findViewById(R.id.text_logistics_number)).getText().toString());
    }
}

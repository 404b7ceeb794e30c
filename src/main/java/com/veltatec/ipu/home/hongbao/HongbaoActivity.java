/*
 * Shows the activity_hongbao layout and, as soon as data setup runs, builds a QiangHongbaoDialog
 * and displays it at once; no listeners are registered here.
 */
package com.veltatec.ipu.home.hongbao;

import com.dalnotra.tools.BaseActivity;
import com.veltatec.ipu.R;
import com.veltatec.ipu.view.QiangHongbaoDialog;

public class HongbaoActivity extends BaseActivity {

    private QiangHongbaoDialog hongbaoDialog;

    @Override
    public void initView() {
        setContentView(R.layout.activity_hongbao);
    }

    @Override
    public void initData() {
        hongbaoDialog = new QiangHongbaoDialog(mContext);
        hongbaoDialog.showDialog();
    }

    @Override
    public void initListener() {

    }
}

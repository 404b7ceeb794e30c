/*
 * Shows the help screen. initView sets the layout and finds the address view, initData sets the
 * action bar title, and initListener makes the address open a mail composer addressed to it.
 */
package com.veltatec.ipu.mine;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalnotra.tools.BaseActivity;
import com.dalnotra.tools.widgets.ActionBarManager;
import com.veltatec.ipu.R;

/**
 * Need help: the support address, which opens the mail app when tapped.
 */
public class HelpActivity extends BaseActivity {

    private TextView textEmail;

    @Override
    public void initView() {
        setContentView(R.layout.activity_help);
        textEmail = findViewById(R.id.text_email);
    }

    @Override
    public void initData() {
        ActionBarManager.init(this, getString(R.string.text_need_help), true, null, null);
    }

    @Override
    public void initListener() {
        // The address is read from the view at click time, so the layout's text decides the
        // recipient. The intent is started only if some app resolves mailto, which avoids
        // ActivityNotFoundException.
        textEmail.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + textEmail.getText()));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        });
    }
}

package com.veltatec.ipu.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.dalnotra.tools.BaseFragment;
import com.dalnotra.tools.net.netparam.NetParams;
import com.dalnotra.tools.net.netparam.RequestUrls;
import com.dalnotra.tools.net.request.interfa.BaseRequestListener;
import com.dalnotra.tools.net.request.interfa.JsonRequestListener;
import com.dalnotra.tools.set.Log;
import com.dalnotra.tools.toolbox.FinancialUtils;
import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.dalnotra.tools.toolbox.Tools;
import com.dalnotra.tools.widgets.ListViewForScrollView;
import com.dalnotra.tools.widgets.dialog.CommonDialog;
import com.dalnotra.tools.widgets.dialog.ListDialog;
import com.dalnotra.tools.widgets.dialog.SingleDialog;
import com.dalnotra.tools.widgets.indicator.CirclePageIndicator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.account.AccountDetailActivity;
import com.veltatec.ipu.home.account.AccountDetailEuroActivity;
import com.veltatec.ipu.home.account.AllAccountActivity;
import com.veltatec.ipu.home.account.AllCurrencyBalanceActivity;
import com.veltatec.ipu.home.adapter.HomeTradeListAdapter;
import com.veltatec.ipu.home.addaccount.AddAccountActivity;
import com.veltatec.ipu.home.addaccount.AddMultiAccountActivity;
import com.veltatec.ipu.home.bean.AccountBean;
import com.veltatec.ipu.home.bean.ClientBean;
import com.veltatec.ipu.home.bean.RecentTreadeBean;
import com.veltatec.ipu.home.hongbao.HongbaoActivity;
import com.veltatec.ipu.home.kyc.KycOneActivity;
import com.veltatec.ipu.home.kyc.KycThreeActivity;
import com.veltatec.ipu.home.receive.ReceiveCodeActivity;
import com.veltatec.ipu.home.receiver.ReceiverActivity;
import com.veltatec.ipu.home.scanner.ScannerPayActivity;
import com.veltatec.ipu.home.sepa.SepaListActivity;
import com.veltatec.ipu.mine.MsgListActivity;
import com.veltatec.ipu.mine.PaymentPswdSettingActivity;
import com.veltatec.ipu.tools.AccountManager;
import com.veltatec.ipu.tools.AppActionLog;
import com.veltatec.ipu.transfer.RemittanceActivity;
import com.veltatec.ipu.transfer.TransferAccountsActivity;
import com.veltatec.ipu.transfer.TransferDetailActivity;
import com.veltatec.ipu.user.login.LoginActivity;
import com.veltatec.ipu.view.PswdDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements View.OnClickListener {


    private Gson gson = new Gson();
    private List<ClientBean> clientList;
    private CommonDialog commonDialog;
    private ListDialog clientDialog;
    private SingleDialog singleDialog;
    private PswdDialog pswdDialog;

    //按钮
    private LinearLayout linear_client, linear_scanner, linear_code, linear_account, linear_receiver, linear_sepa,
            linear_activate, linear_add;
    private ScrollView scrollView;
    //各个模块
    private LinearLayout linear_no_account, linear_no_record, linear_authenticated;
    private TextView text_date, text_abbreviation, text_name, text_amount, text_action, text_time, text_client;
    private String[] clients;//客户列表的客户名称
    private String clientId;//客户id
    private ListViewForScrollView listView;
    private RelativeLayout relative_msg, relative_card;
    private ImageView image_msg_point;
    private String accountCategory = "0";//账户类别

    private List<RecentTreadeBean> tradeList;
    private HomeTradeListAdapter homeTradeListAdapter;
    private ViewPager viewPager, viewPager_card;
    private CirclePageIndicator indicator, indicator_card;
    private GuideAdapter adapter;
    private CardAdapter cardAdapater;

    private int CardIndex = 0;
    private List<AccountBean> accountList;
    public static int realNameStatus = 1;//实名认证状态
    public static int kycStatus = 3;//KYC认证状态
    public static int activate = 2;//账户激活状态，2表示已激活
    public static int clientStatus = 0;//账户状态，初始值为0
    public static int kycStep = 0;//当前KYC认证步骤
    public static boolean isExistingPayPwd = true;//是否已存在支付密码，默认是已设置
    private boolean hasMulty = false;//是否有多币种
    private boolean cameraPermissionRequested = false;//本次是否已申请过相机权限

    private String bcMainAccountStatus = "1";//获取主账户的状态

    private BaseRequestListener listener = new JsonRequestListener() {
        @Override
        public void onError(int idFlag, String answer, String failMsg) {
            disMissDialog();
            showShortToast(failMsg);
        }

        @Override
        public void onStart(int idFlag) {

        }

        @Override
        public void onSuccess(int idFlag, String methodName, JSONObject jo) {

            disMissDialog();
            if (idFlag == 5) {

                JSONArray list = jo.optJSONArray("accountList");
                if (list == null || list.length() == 0) {
                    //未添加账户
                    linear_no_account.setVisibility(View.VISIBLE);
                    relative_card.setVisibility(View.GONE);

                } else {
                    //添加了账户
                    linear_no_account.setVisibility(View.GONE);
                    List<AccountBean> bcAccountList = gson.fromJson(list.toString(), new TypeToken<List<AccountBean>>() {
                    }.getType());
                    accountList = AccountManager.filterAccountList(bcAccountList);
                    cardAdapater = new CardAdapter(((FragmentActivity) parentActivity).getSupportFragmentManager(), accountList);

                    viewPager_card.setAdapter(cardAdapater);
                    indicator_card.setViewPager(viewPager_card);
                    relative_card.setVisibility(View.VISIBLE);

                    for (AccountBean item : accountList) {
                        if (item.getAccType().equalsIgnoreCase("3")) {
                            bcMainAccountStatus = item.getAccStatus();
                            break;
                        }
                    }

                    hasMulty = false;
                    for (AccountBean item : accountList) {
                        if (item.getAccType().equals("2") || item.getAccType().equals("3")) {
                            hasMulty = true;
                        }
                    }
                }

                //最后查询当前用户的状态信息;查询用户KYC和实名认证状态
                queryUserUnifiedStatus();


            } else if (idFlag == 9) {
                //激活账户
                showShortToast(R.string.text_account_activated_successfully);
                activate = 2;
                linear_activate.setVisibility(View.INVISIBLE);
                accountList();

            } else if (idFlag == 12) {
                //未读消息总数
                int noticeCount = Tools.getJsonInt(jo, "noticeCount");//提醒通知
                int messageCount = Tools.getJsonInt(jo, "messageCount");//传统消息
                int processCount = Tools.getJsonInt(jo, "processingCount");//待处理消息
                int msgNum = noticeCount + messageCount + processCount;
                Log.e(Tag, "未读消息总数msgNum=" + msgNum);

                if (msgNum == 0) {
                    //暂无新消息，小红点隐藏
                    image_msg_point.setVisibility(View.GONE);
                } else {
                    //还有新消息
                    image_msg_point.setVisibility(View.VISIBLE);
                }

            } else if (idFlag == 13) {
                //查询客户信息
                dealClientListAndStatus(jo);

            } else if (idFlag == 14) {
                //多币种账户的创建状态
                int typeActivate = jo.optInt("activate", 0);
                if (typeActivate == 1 || typeActivate == 3) {
                    linear_add.setVisibility(View.GONE);
                } else if (typeActivate == 0) {
                    linear_add.setVisibility(View.VISIBLE);
                } else {
                    if(accountCategory.equalsIgnoreCase("3")){
                        if(bcMainAccountStatus.equalsIgnoreCase("1")){
                            linear_add.setVisibility(View.VISIBLE);
                        }else {
                            linear_add.setVisibility(View.GONE);
                        }
                    }else {
                        linear_add.setVisibility(hasMulty ? View.GONE : View.VISIBLE);
                    }
                }

            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //主界面加载时，直接获取账户列表
        accountList();
        //获取未读消息数
        getUnreadMsg();
    }

    private void queryUserUnifiedStatus() {
        //查询客户列表和关联客户id，接着查询用户KYC和实名认证状态
        String payload = NetParams.queryUserUnifiedStatus(parentActivity);
        netRequest.startBaseRequest(RequestUrls.hostUrl + payload, 0, "", 13, listener);
    }

    private void getUnreadMsg() {
        //获取未读消息数
        String payload = NetParams.appLogin(parentActivity, PreferenceUtils.getPrefString(parentActivity, "regionCode", ""),
                PreferenceUtils.getPrefString(parentActivity, "account", ""), PreferenceUtils.getPrefString(parentActivity, "contacType", ""), JPushInterface.getRegistrationID(parentActivity));
        netRequest.startBaseRequest(RequestUrls.hostUrl + payload, 0, "", 12, listener);
    }

    private void createMultiCurrencyStatus() {
        //查询多币种账户的创建状态
        String payload = NetParams.createMultiCurrencyStatus(parentActivity);
        netRequest.startBaseRequest(RequestUrls.hostUrl + payload, 0, "", 14, listener);
    }

    private void accountActivated(String pswd) {
        //激活账户
        String payload = NetParams.accountActivated(parentActivity, pswd);
        netRequest.startBaseRequest(RequestUrls.hostUrl, 1, payload, 9, listener);
    }

    private void accountList() {
        //获取账户列表
        String payload = NetParams.accountList(parentActivity, "");
        netRequest.startBaseRequest(RequestUrls.hostUrl + payload, 0, "", 5, listener);
    }


    @Override
    public int initLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        scrollView = bindId(R.id.scrollView);
        linear_client = bindId(R.id.linear_client);
        relative_msg = bindId(R.id.relative_msg);
        linear_scanner = bindId(R.id.linear_scanner);
        linear_code = bindId(R.id.linear_code);
        linear_account = bindId(R.id.linear_account);
        linear_receiver = bindId(R.id.linear_receiver);
        linear_sepa = bindId(R.id.linear_sepa);
        text_client = bindId(R.id.text_client);
        linear_activate = bindId(R.id.linear_activate);
        linear_add = bindId(R.id.linear_add);

        linear_no_account = bindId(R.id.linear_no_account);
        linear_no_record = bindId(R.id.linear_no_record);
        linear_authenticated = bindId(R.id.linear_authenticated);
        text_date = bindId(R.id.text_date);
        text_abbreviation = bindId(R.id.text_abbreviation);
        text_name = bindId(R.id.text_name);
        text_amount = bindId(R.id.text_amount);
        text_action = bindId(R.id.text_action);
        text_time = bindId(R.id.text_time);

        viewPager = bindId(R.id.viewPager);
        indicator = bindId(R.id.indicator);

        viewPager_card = bindId(R.id.viewPager_card);
        indicator_card = bindId(R.id.indicator_card);

        relative_card = bindId(R.id.relative_card);
        listView = bindId(R.id.listView);
        image_msg_point = bindId(R.id.image_msg_point);
    }

    @Override
    public void initData() throws Exception {
        //获取当前用户的账户类别
        accountCategory = PreferenceUtils.getPrefString(parentActivity, "accountCategory", "0");
        realNameStatus = PreferenceUtils.getPrefInt(parentActivity, "realNameStatus", 0);
        singleDialog = new SingleDialog(parentActivity);
        commonDialog = new CommonDialog(parentActivity);
        clientDialog = new ListDialog(parentActivity);
        singleDialog.setCancelable(false);
        pswdDialog = new PswdDialog(parentActivity);

        adapter = new GuideAdapter(((FragmentActivity) parentActivity).getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void initListener() {
        linear_client.setOnClickListener(this);
        relative_msg.setOnClickListener(this);
        linear_scanner.setOnClickListener(this);
        linear_code.setOnClickListener(this);
        linear_account.setOnClickListener(this);
        linear_receiver.setOnClickListener(this);
        linear_sepa.setOnClickListener(this);
        linear_activate.setOnClickListener(this);
        linear_add.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //主界面点击最近交易记录进入交易详情
                RecentTreadeBean bean = (RecentTreadeBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent(parentActivity, TransferDetailActivity.class);
                intent.putExtra("transactionNo", bean.getTransactionNo());
                startActivity(intent);
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_activate:
                //激活账户
                AppActionLog.dolog(parentActivity,"激活账户");
                if (isExistingPayPwd) {
                    pswdDialog.showDialog(parentActivity.getString(R.string.text_activate_account), new PswdDialog.PswdInput() {
                        @Override
                        public void inputOk(String pswd) {
                            accountActivated(pswd);
                        }
                    });
                } else {
                    //未设置支付密码
                    commonDialog.showDialog(parentActivity.getString(R.string.text_set_payment_pswd_first), parentActivity.getString(R.string.text_confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    startActivity(PaymentPswdSettingActivity.class);
                                }
                            });
                }
                break;
            case R.id.linear_client:
                AppActionLog.dolog(parentActivity,"切换客户");
                clientDialog.showDialog(clients, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                clientDialog.dismissDialog();
                                if (clientId.equals(clientList.get(position).getClientId()))
                                    return;
                                clientId = clientList.get(position).getClientId();
                                text_client.setText(clientList.get(position).getClientName());
                                PreferenceUtils.setPrefString(parentActivity, "clientId", clientId);
                                PreferenceUtils.setPrefString(parentActivity, "contacType", clientList.get(position).getType());
                                queryUserUnifiedStatus();
                                Log.e(Tag, "登录后用于设置极光设备别名的Alias的clientId=" + clientId);
                                JPushInterface.setAlias(parentActivity, 1, clientId);
                            }
                        }
                );
                break;
            case R.id.relative_msg:
                //消息中心
                AppActionLog.dolog(parentActivity,"消息中心");
                startActivity(MsgListActivity.class);
                break;
            case R.id.linear_scanner:
                //扫码付款
                AppActionLog.dolog(parentActivity,"扫码付款");
                //检查KYC和实名认证的状态,满足条件，才能扫码付款
                if (realNameStatus == 1 && kycStatus == 3) {
                    startScanner();

                } else if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
                    //KYC待审核，不能使用该功能
                    showShortToast(R.string.text_kyc_in_the_authentication_processing);

                } else {
                    showShortToast(R.string.text_should_do_kyc_and_realname);
                }
                break;
            case R.id.linear_code:
                //扫码收款
                AppActionLog.dolog(parentActivity,"扫码收款");
                //检查KYC和实名认证的状态,满足条件，才能扫码收款
                if (realNameStatus == 1 && kycStatus == 3) {
                    //判断是否存在账户
                    if (accountList == null || accountList.size() == 0) {
                        singleDialog.showDialog(getString(R.string.text_please_add_account));
                    } else {
                        startActivity(ReceiveCodeActivity.class);
                    }
                } else if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
                    //Kyc待审核，不能使用该功能；
                    showShortToast(R.string.text_kyc_in_the_authentication_processing);

                } else {
                    showShortToast(R.string.text_should_do_kyc_and_realname);
                }
                break;
            case R.id.linear_account:
                //总览
                AppActionLog.dolog(parentActivity,"账户总览");
                Intent intent = new Intent(getContext(), AllAccountActivity.class);
                intent.putExtra("accountList", (ArrayList<AccountBean>) accountList);
                startActivity(intent);
                break;
            case R.id.linear_receiver:
                //收款人
                AppActionLog.dolog(parentActivity,"收款人");
                startActivity(ReceiverActivity.class);
                break;
            case R.id.linear_sepa:
                //SEPA
                AppActionLog.dolog(parentActivity,"SEPA好友");
                startActivity(SepaListActivity.class);
                break;
            case R.id.linear_add:
                //新增账户
                AppActionLog.dolog(parentActivity,"新增账户");
                if (realNameStatus == 1 && kycStatus == 3) {
                    //添加账户（多币种）
                    startActivity(AddMultiAccountActivity.class);
                } else if ((kycStatus == 1 || kycStatus == 2 || kycStatus == 9) && realNameStatus == 1) {
                    //KYC待审核，不能使用该功能；
                    showShortToast(R.string.text_kyc_in_the_authentication_processing);

                } else {
                    showShortToast(R.string.text_should_do_kyc_and_realname);
                }
                break;
        }
    }

    //启动扫码付款
    private void startScanner() {
        if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(parentActivity, ScannerPayActivity.class);
            startActivityForResult(intent, 0);
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) || !cameraPermissionRequested) {
            cameraPermissionRequested = true;
            String[] permissions = new String[1];
            permissions[0] = Manifest.permission.CAMERA;
            requestPermissions(permissions, 0);
        } else {
            Log.e(Tag, "相机权限已经被拒绝，并且勾选了不在提示");
            if (isAdded()) {
                singleDialog.showDialog(getString(R.string.text_camera_permissions_have_been_denied_open_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        singleDialog.dismissDialog();
                        //跳转到应用详情设置页面
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:" + parentActivity.getPackageName()));
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 处理查询客户信息；账户激活状态
     * 1、客户列表
     * 2、kycStatus
     * 3、realNameStatus
     * 4、activate
     * 5、kycStep
     * 6、clientStatus
     * 7、isExistingPayPwd 是否已存在支付密码
     */
    private void dealClientListAndStatus(JSONObject jo) {
        if (jo == null)
            return;

        JSONArray list = jo.optJSONArray("clientList");
        if (list == null || list.length() == 0) {
            //不需要切换客户
            linear_client.setVisibility(View.GONE);
        } else {
            clientList = gson.fromJson(list.toString(), new TypeToken<List<ClientBean>>() {
            }.getType());
            if (clientList.size() > 0) {
                clients = new String[clientList.size()];
                for (int i = 0; i < clientList.size(); i++) {
                    clients[i] = clientList.get(i).getClientName();
                }
                //获取当前用户最后使用过的客户id
                String oldCilentId = PreferenceUtils.getPrefString(parentActivity, "clientId", "");
                String oldContacType = PreferenceUtils.getPrefString(parentActivity, "contacType", "");
                Log.e(Tag, "客户列表请求oldCilentId=" + oldCilentId);
                Log.e(Tag, "客户列表请求oldContacType=" + oldContacType);
                if (TextUtils.isEmpty(oldContacType)) {
                    //第一次登录
                    clientId = clientList.get(0).getClientId();
                    text_client.setText(clientList.get(0).getClientName());
                    //第一次登录，默认取第一个保存。
                    PreferenceUtils.setPrefString(parentActivity, "clientId", clientId);
                    PreferenceUtils.setPrefString(parentActivity, "contacType", clientList.get(0).getType());
                    text_client.setText(clientList.get(0).getClientName());
                } else {
                    //非第一次登录登录
                    clientId = oldCilentId;
                    for (ClientBean item : clientList) {
                        if (item.getClientId().equals(clientId)) {
                            text_client.setText(item.getClientName());
                            break;
                        }
                    }
                }

                //登录后用于设置极光设备别名的Alias
                JPushInterface.setAlias(parentActivity, 1, clientId);
                linear_client.setVisibility(View.VISIBLE);
            } else {
                linear_client.setVisibility(View.GONE);
            }
        }

        kycStatus = jo.optInt("kycStatus", 0);//用户KYC信息认证状态
        realNameStatus = jo.optInt("realNameStatus", 0);//用户实名认证状态
        kycStep = jo.optInt("kycStep", -1);
        activate = jo.optInt("activate", 0);
        clientStatus = jo.optInt("clientStatus", 0);
        isExistingPayPwd = jo.optBoolean("isExistingPayPwd", false);
        if (kycStatus == 3) {
            createMultiCurrencyStatus();
        } else {
            linear_add.setVisibility(View.GONE);
        }

        dealKycAndRealName();

    }

    /**
     * 根据KYC认证状态和实名认证状态，弹出相应的提示
     */

    private void dealKycAndRealName() {
        String contacType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
        if (contacType.equals("1")) {
            if (kycStatus == 0 || kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {
                if (isAdded())
                    singleDialog.showDialog(getString(R.string.text_company_no_realname));
            } else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9) {
                if (realNameStatus == 1) {
                    dealKycStep();
                } else if (realNameStatus == 6) {
                    if (isAdded()) {
                        commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6), parentActivity.getString(R.string.text_yes),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        dealKycStep();

                                    }
                                },
                                parentActivity.getString(R.string.text_recertification), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        //实名认证
                                        Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                        startActivity(intent);

                                    }
                                });
                    }

                } else if (realNameStatus == 4) {
                    if (isAdded())
                        commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        startActivity(AuthenticationActivity.class);
                                    }
                                });
                } else {
                    if (isAdded())
                        commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" +
                                        parentActivity.getString(R.string.text_add_photo_tip_two), parentActivity.getString(R.string.text_identify),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        //跳到实名认证页面
                                        Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                        if (realNameStatus == 3)
                                            intent.putExtra("reRealName", true);
                                        startActivity(intent);
                                    }
                                }

                        );
                }
            } else if (kycStatus == 3) {
                //补充信息，已经通过
                if (realNameStatus == 1) {
                    //补充信息通过后，就需要判断是否激活
                    dealActivate();
                } else if (realNameStatus == 4) {
                    //【弹框1】  提示用户需要完善实名认证,可以[重新认证]，点击【重新认证】-》进入【实名认证】页面
                    if (isAdded())
                        commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        startActivity(AuthenticationActivity.class);
                                    }
                                });
                } else if (realNameStatus == 6) {
                    if (isAdded()) {
                        commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6), parentActivity.getString(R.string.text_yes),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        dealKycStep();
                                    }
                                },
                                parentActivity.getString(R.string.text_recertification), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        //实名认证
                                        Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                        startActivity(intent);
                                    }
                                });
                    }
                } else {
                    //【弹框1】  提示用户需要完善实名认证,可以[Identify]，点击【Identify】-》进入【实名认证】
                    if (isAdded())
                        commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" +
                                        parentActivity.getString(R.string.text_add_photo_tip_two), parentActivity.getString(R.string.text_identify),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        //跳到实名认证页面
                                        Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                        if (realNameStatus == 3)
                                            intent.putExtra("reRealName", true);
                                        startActivity(intent);
                                    }
                                }

                        );
                }


            } else if (kycStatus == 4) {
                if (isAdded())
                    singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            singleDialog.dismissDialog();
                        }
                    });

            } else if (kycStatus == 8) {

                //上次上传尚未完成，请退出APP，登录APP重新上传KYC
                singleDialog.setCancelable(false);
                if (isAdded())
                    singleDialog.showDialog(getString(R.string.text_company_overdue_tip), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            singleDialog.dismissDialog();
                            startActivity(LoginActivity.class);
                            parentActivity.finish();
                        }
                    });

            }
        } else {
            //个人
            if (realNameStatus == 0) {
                //【弹框1】  提示用户需要完善实名认证,必须[Identify]
                if (isAdded())
                    commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" + parentActivity.getString(R.string.text_add_photo_tip_two),
                            parentActivity.getString(R.string.text_identify), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    //实名认证
                                    Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                    if (kycStatus == 0 || kycStatus == 5)
                                        intent.putExtra("shouldDoKyc", true);
                                    startActivity(intent);
                                }
                            });
            } else if (realNameStatus == 1) {
                if (kycStatus == 3) {
                    dealActivate();
                } else if ((kycStatus == 0)) {

                    dealKycStep();

                } else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });
                } else if (kycStatus == 4) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected_personal), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });
                } else if (kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {
                    if (isAdded())
                        commonDialog.showDialog(getString(R.string.text_according_to_the_email), getString(R.string.text_wait),
                                getString(R.string.text_confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        Intent intent = new Intent(parentActivity, KycOneActivity.class);
                                        //5-7的，继续补充KYC
                                        if (kycStep == 2) {
                                            intent = new Intent(parentActivity, KycOneActivity.class);
                                        } else if (kycStep == 3) {
                                            intent = new Intent(parentActivity, KycThreeActivity.class);
                                        }
                                        intent.putExtra("isFromMine", false);
                                        startActivity(intent);
                                    }
                                });
                } else if (kycStatus == 8) {
                    if (isAdded())
                        commonDialog.showDialog(getString(R.string.text_personal_overdue_tip), getString(R.string.text_confirm),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        Intent intent = new Intent(parentActivity, KycOneActivity.class);
                                        if (kycStep == 2) {
                                            intent = new Intent(parentActivity, KycOneActivity.class);
                                        } else if (kycStep == 3) {
                                            intent = new Intent(parentActivity, KycThreeActivity.class);
                                        }
                                        intent.putExtra("isFromMine", false);
                                        startActivity(intent);
                                    }
                                },
                                getString(R.string.text_wait),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        dealActivate();
                                    }
                                });
                }


            } else if (realNameStatus == 6) {
                if (kycStatus == 3) {
                    if (isAdded())
                        commonDialog.showDialog(parentActivity.getString(R.string.text_authentication_6),
                                parentActivity.getString(R.string.text_recertification), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        //实名认证
                                        Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                        startActivity(intent);

                                    }
                                });
                } else if ((kycStatus == 0)) {
                    dealKycStep();

                } else if (kycStatus == 1 || kycStatus == 2 || kycStatus == 9) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });
                } else if (kycStatus == 4) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_has_been_rejected_personal), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });
                } else if (kycStatus == 5 || kycStatus == 6 || kycStatus == 7) {
                    if (isAdded())
                        commonDialog.showDialog(getString(R.string.text_according_to_the_email), getString(R.string.text_wait),
                                getString(R.string.text_confirm), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        commonDialog.dismissDialog();
                                        Intent intent = new Intent(parentActivity, KycOneActivity.class);
                                        //5-7的，继续补充KYC
                                        if (kycStep == 2) {
                                            intent = new Intent(parentActivity, KycOneActivity.class);
                                        } else if (kycStep == 3) {
                                            intent = new Intent(parentActivity, KycThreeActivity.class);
                                        }
                                        intent.putExtra("isFromMine", false);
                                        startActivity(intent);
                                    }
                                });
                } else if (kycStatus == 8) {
                    singleDialog.setCancelable(false);
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_personal_overdue_tip), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                                Intent intent = new Intent(parentActivity, KycOneActivity.class);
                                if (kycStep == 2) {
                                    intent = new Intent(parentActivity, KycOneActivity.class);
                                } else if (kycStep == 3) {
                                    intent = new Intent(parentActivity, KycThreeActivity.class);
                                }
                                intent.putExtra("isFromMine", false);
                                startActivity(intent);
                            }
                        });
                }

            } else if (realNameStatus == 4) {
                //【弹框1】  提示用户需要完善实名认证,可以[重新认证]，点击【重新认证】-》进入【实名认证】页面
                if (isAdded())
                    commonDialog.showDialog(getString(R.string.text_has_authenticated), getString(R.string.text_recertification),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    startActivity(AuthenticationActivity.class);
                                }
                            });
            } else {
                //其他状态，进入《实名认证》页面
                if (isAdded())
                    commonDialog.showDialog(parentActivity.getString(R.string.text_add_photo_tip_one) + "\n" +
                                    parentActivity.getString(R.string.text_add_photo_tip_two), parentActivity.getString(R.string.text_identify),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    //跳到实名认证页面
                                    Intent intent = new Intent(parentActivity, AuthenticationActivity.class);
                                    if (realNameStatus == 3)
                                        intent.putExtra("reRealName", true);
                                    startActivity(intent);
                                }
                            }

                    );
            }
        }


    }

    //补充kyc
    private void dealKycStep() {
        String contacType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
        if (contacType.equals("1")) {
            //对公
            if (realNameStatus == 1) {
                if (kycStep != -1) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_corporate_certification), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });

                } else {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_certification_audit_in_progress), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });

                }
            } else {
                if (kycStep != -1) {
                    if (isAdded())
                        singleDialog.showDialog(getString(R.string.text_kyc_web_certification), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                singleDialog.dismissDialog();
                            }
                        });

                }
            }
        } else {
            //对私，直接通过kycStep来区分

            if (kycStep != -1) {
                if (isAdded()) {
                    String text = getString(R.string.text_personal_real_name_authentication_completed);
                    if (realNameStatus == 6) {
                        text = getString(R.string.text_personal_real_name_authentication_under_review);
                    }
                    commonDialog.showDialog(text, parentActivity.getString(R.string.text_wait),
                            parentActivity.getString(R.string.text_confirm), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    Intent intent = new Intent(parentActivity, KycOneActivity.class);
                                    if (kycStep == 2) {
                                        intent = new Intent(parentActivity, KycOneActivity.class);
                                    } else if (kycStep == 3) {
                                        intent = new Intent(parentActivity, KycThreeActivity.class);
                                    }
                                    intent.putExtra("isFromMine", false);
                                    startActivity(intent);
                                }
                            });
                }
            }
        }
    }

    //处理是否激活账户
    private void dealActivate() {
        String contacType = PreferenceUtils.getPrefString(parentActivity, "contacType", "0");
        switch (activate) {
            case 0:
                //未创建
                if (isAdded()) {
                    if (contacType.equals("1")) {
                        if (kycStatus == 3 && realNameStatus == 1) {
                            //对公：进入添加账户界面
                            commonDialog.showDialog(getString(R.string.text_open_an_account_msg),
                                    getString(R.string.text_open_an_account), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismissDialog();
                                            startActivity(AddAccountActivity.class);//添加账户，开户
                                        }
                                    });
                        }
                    } else {
                        //个人：进入添加账户界面
                        if (kycStatus == 3) {
                            commonDialog.showDialog(getString(R.string.text_open_an_account_msg_personal),
                                    getString(R.string.text_open_an_account), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            commonDialog.dismissDialog();
                                            startActivity(AddAccountActivity.class);//添加账户，开户
                                        }
                                    });
                        }
                    }
                }

                break;
            case 1:
                //未激活
                linear_activate.setVisibility(View.VISIBLE);
                break;
            case 2:
                //已激活
                if (!isExistingPayPwd) {
                    //未设置支付密码
                    commonDialog.showDialog(parentActivity.getString(R.string.text_set_payment_pswd_first), parentActivity.getString(R.string.text_confirm),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commonDialog.dismissDialog();
                                    startActivity(PaymentPswdSettingActivity.class);
                                }
                            });
                }
                linear_activate.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0) {
                String result = data.getStringExtra("SCAN_RESULT");
                Log.e(Tag, "扫码得到结果result=" + result);
                if (TextUtils.isEmpty(result)) {
                    showShortToast(R.string.text_not_ipu_qr_code);
                } else {
                    try {
                        JSONObject obj = new JSONObject(result);
                        String uniqueno = obj.optString("uniqueno");
                        if (TextUtils.isEmpty(uniqueno)) {
                            showShortToast(R.string.text_not_ipu_qr_code);
                            return;
                        } else {
                            String id = obj.optString("id");
                            String amt = obj.optString("amt");
                            String acctype = obj.optString("acctype");
                            String ccyid = obj.optString("ccyid");
                            String bankName = obj.optString("bankName");
                            String accountName = obj.optString("accountName");
                            String swiftBic = obj.optString("swiftBic");
                            String country = obj.optString("country");
                            Intent intent = acctype.equalsIgnoreCase("1") ? new Intent(parentActivity, TransferAccountsActivity.class) : new Intent(parentActivity, RemittanceActivity.class);
                            intent.putExtra("uniqueno", uniqueno);//收款码唯一编号
                            intent.putExtra("id", id);
                            intent.putExtra("amt", amt);
                            intent.putExtra("acctype", acctype);
                            intent.putExtra("ccyid", ccyid);
                            intent.putExtra("bankName", bankName);
                            intent.putExtra("accountName", accountName);
                            intent.putExtra("swiftBic", swiftBic);
                            intent.putExtra("country", country);
                            startActivity(intent);

                        }
                    } catch (JSONException e) {
                        showShortToast(R.string.text_not_ipu_qr_code);
                        e.printStackTrace();
                    }
                }

            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {

            Log.e(Tag, "ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA)=" + ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA));
            if (ContextCompat.checkSelfPermission(parentActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                Log.e(Tag, "onRequestPermissionsResult相机权限已经被申请");
                Intent intent = new Intent(parentActivity, ScannerPayActivity.class);
                startActivityForResult(intent, 0);

            } else {
                Log.e(Tag, "onRequestPermissionsResult相机权限已经被拒绝，下次进入再申请");

                showShortToast(R.string.text_camera_permissions_have_been_denied);
            }
        }
    }

    //单个卡片
    public static class CardFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_card";

        private static List<AccountBean> accountList;

        ImageView image_item;

        public static CardFragment newInstance(int sectionNumber, List<AccountBean> accountLists) {
            accountList = accountLists;
            CardFragment fragment = new CardFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View rootView = inflater.inflate(R.layout.home_account_item_new_layout, container, false);
            RelativeLayout relative_content = rootView.findViewById(R.id.relative_content);


            TextView text_mult_account = rootView.findViewById(R.id.text_mult_account);
            TextView text_account = rootView.findViewById(R.id.text_account);
            TextView text_amount = rootView.findViewById(R.id.text_amount);
            TextView text_currency = rootView.findViewById(R.id.text_currency);
            TextView text_see_all = rootView.findViewById(R.id.text_see_all);
            TextView text_status = rootView.findViewById(R.id.text_status);
            int index = getArguments().getInt(ARG_SECTION_NUMBER);
            if (accountList != null && accountList.size() != 0) {
                final AccountBean item = accountList.get(index);

                String iban = item.getIban();
                String accStatus = item.getAccStatus();//账户状态
                String[] statusArrays = getContext().getResources().getStringArray(R.array.text_card_status);
                text_account.setText(item.getIban());
                switch (accStatus){
                    case "0":
                        text_status.setText(statusArrays[0]);
                        text_status.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        text_status.setText(statusArrays[2]);
                        text_status.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        text_status.setText(statusArrays[3]);
                        text_status.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        text_status.setText(statusArrays[4]);
                        text_status.setVisibility(View.VISIBLE);
                        break;
                    default:
                        text_status.setVisibility(View.INVISIBLE);
                        break;
                }

                //显示第一个币种及其余额
                String[] balance = item.getBalance().split(",");//如果字符串中没有匹配的内容，则返回这个字符串
                String[] currencyCodes = item.getCurrencyCode().split(",");//如果字符串中没有匹配的内容，则返回这个字符串
                if (currencyCodes == null || currencyCodes.length == 0) {
                    //没有币种信息
                } else {
                    String currency = "("+currencyCodes[0]+")";
                    text_currency.setText(currency);
                }

                if (balance == null || balance.length == 0) {
                    //没有余额信息
                } else {
                    text_amount.setText(FinancialUtils.qianFenNum(balance[0]));
                }

                //判断是否为多币种账户：acctype为2或3
                String acctype = item.getAccType();
                switch (acctype) {
                    case "2":
                    case "3":
                        //多币种账户有All这个查看所有币种按钮
                        text_mult_account.setText(getString(R.string.text_multicurrency_account1));
                        text_see_all.setVisibility(View.VISIBLE);
                        break;
                    default:
                        text_mult_account.setText(getString(R.string.text_euro_iban_accounts1));
                        text_see_all.setVisibility(View.INVISIBLE);
                        break;

                }

                text_see_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看所有币种余额
                        Intent intent = new Intent(getContext(), AllCurrencyBalanceActivity.class);
                        intent.putExtra("item",item);
                        startActivity(intent);
                    }
                });

                //根据AccType区分进入相关的账户详情界面
                relative_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppActionLog.dolog(getContext(),"首页进入账户详情");
                        switch (acctype) {
                            case "2":
                            case "3":   //多币种账户
                                Intent intent = new Intent(getContext(), AccountDetailActivity.class);
                                intent.putExtra("item", item);
                                startActivity(intent);
                                break;
                            default:
                                //不是多币种账户，跳入单币种详情界面
                                Intent intent1 = new Intent(getContext(), AccountDetailEuroActivity.class);
                                intent1.putExtra("item", item);
                                startActivity(intent1);
                                break;
                        }
                    }
                });

            }
            return rootView;
        }


    }

    //账户卡片的Adapter
    private class CardAdapter extends FragmentStatePagerAdapter {

        private List<AccountBean> accountList;

        public CardAdapter(FragmentManager fm, List<AccountBean> accountList) {
            super(fm);
            this.accountList = accountList;
        }

        @Override
        public Fragment getItem(int position) {
            return CardFragment.newInstance(position, accountList);
        }

        @Override
        public int getCount() {
            return accountList.size();
        }
    }


    //单个引导画面
    public static class GuideFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";
        private static final String ARG_IMGS = "imgs";

        static int[] imgs;

        ImageView image_item;

        public static GuideFragment newInstance(int sectionNumber, int[] imgss) {
            imgs = imgss;
            GuideFragment fragment = new GuideFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, sectionNumber);
            args.putIntArray(ARG_IMGS, imgss);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.welcome_item_layout, container, false);
            image_item = (ImageView) rootView.findViewById(R.id.image_item);
            int index = getArguments().getInt(ARG_SECTION_NUMBER);
            image_item.setImageResource(getArguments().getIntArray(ARG_IMGS)[index]);
            image_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), HongbaoActivity.class);
                    startActivity(intent);
                }
            });
            return rootView;
        }

    }

    //广告Adapter
    private class GuideAdapter extends FragmentStatePagerAdapter {
        private int[] imgs = {R.mipmap.banner01, R.mipmap.banner01, R.mipmap.banner01};

        public GuideAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return GuideFragment.newInstance(position, imgs);
        }

        @Override
        public int getCount() {
            return imgs.length;
        }
    }

}

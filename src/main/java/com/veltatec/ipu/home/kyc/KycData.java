/*
 * Holds KYC flow state in static fields so separate activities can read and write the same contact
 * details, native names, answers, tax files and tax info, plus a shared list of activity
 * instances; nothing here resets them.
 */
package com.veltatec.ipu.home.kyc;

import android.app.Activity;

import com.veltatec.ipu.home.bean.TaxInfo;
import com.veltatec.ipu.home.kyc.bean.ContactBean;
import com.veltatec.ipu.home.kyc.bean.QuestionAnswerBean;
import com.veltatec.ipu.home.kyc.bean.TaxFileBean;

import java.util.ArrayList;
import java.util.List;

public class KycData {
    //KYC数据
    public static ContactBean contactData;
    public static String nativeName,nativeSurname,nativeMiddlename;

    //问答题
    public static QuestionAnswerBean questionAnswerBean=new QuestionAnswerBean();

    public static boolean isFromConfirm=false;


    public static List<TaxFileBean> personalFileList;

    public static List<TaxInfo> taxInfoList;

    public static List<Activity> kycActivities=new ArrayList<>();

}

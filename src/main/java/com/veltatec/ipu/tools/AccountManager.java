/*
 * Gathers static helpers for account screens. filterAccountList merges a raw account list into
 * display rows; filterAccount builds a full phone number from a region code and a local number;
 * two more helpers choose a flag image for a currency code. filterAccountList copies each input
 * bean and groups the copies by account type, so its setters change only the new beans and never
 * the inputs. filterAccount falls back to saved preferences for any empty argument. The two image
 * lookups share the same case-insensitive currency list and differ only in which image set they
 * return.
 */
package com.veltatec.ipu.tools;

import android.content.Context;
import android.text.TextUtils;

import com.dalnotra.tools.toolbox.PreferenceUtils;
import com.veltatec.ipu.R;
import com.veltatec.ipu.home.bean.AccountBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

public class AccountManager {

    /**
     * 过滤账户：类型2的账户合并为一个，类型3的账户按相同IBAN合并，类型1的账户原样保留
     */
    public static List<AccountBean> filterAccountList(List<AccountBean> allAccountList) {
        // Output order is fixed: first the single merged type 2 row, then one row per distinct
        // type 3 IBAN in first-seen order, then type 1 rows in input order. Beans of any other
        // type are dropped.
        List<AccountBean> accountList = new ArrayList<>();
        List<AccountBean> tempDataList1 = new ArrayList<>();//类型2的账户，全部合并为一个
        List<AccountBean> tempDataList2 = new ArrayList<>();//类型3的账户，相同IBAN的要merge
        List<AccountBean> tempDataList3 = new ArrayList<>();//类型1的账户，不用merge

        for (AccountBean bean : allAccountList) {
            // A fresh bean is built from every field so that the currency and balance setters
            // below change only the copies.
            AccountBean accountBean = new AccountBean(bean.getClientId(), bean.getIban(), bean.getAccountName(), bean.getAlias(), bean.getCountry(), bean.getAccStatus(), bean.getCurrencyCode(), bean.getSwiftBic(), bean.getBalance(), bean.getCreateTime(), bean.getAccType(), bean.getBankName(), bean.getBankAdd(), bean.getBankCity(), bean.getBankZip());
            String type = accountBean.getAccType();
            switch (type) {
                case "1":
                    tempDataList3.add(accountBean);
                    break;
                case "2":
                    tempDataList1.add(accountBean);
                    break;
                case "3":
                    tempDataList2.add(accountBean);
                    break;
                default:
                    break;
            }
        }

        //类型2
        if (tempDataList1.size() != 0) {
            // The first type 2 copy becomes the merged row. It keeps its own IBAN, names and bank
            // fields, while its currency and balance become comma-joined lists.
            AccountBean bean = tempDataList1.get(0);
            String array1 = "";
            String array2 = "";
            // Each value is prefixed with a comma and substring(1) strips the leading one. For USD
            // 10 and EUR 5 this gives currencyCode USD,EUR and balance 10,5, so positions in the
            // two lists line up.
            for (AccountBean a : tempDataList1) {
                array1 += "," + a.getCurrencyCode();
                array2 += "," + a.getBalance();
            }
            String currencyArray = array1.substring(1);
            String balanceArray = array2.substring(1);
            bean.setCurrencyCode(currencyArray);
            bean.setBalance(balanceArray);
            if (bean != null) {
                accountList.add(bean);
            }
        }
        //类型3
        if (tempDataList2.size() != 0) {
            //先算出总共有多少不同的iban
            List<String> ibanArray1 = new ArrayList<>();
            for (AccountBean a : tempDataList2) {
                ibanArray1.add(a.getIban());
            }
            // LinkedHashSet removes duplicate IBANs while keeping the order in which they first
            // appear; for example, A, B, A becomes A, B.
            LinkedHashSet<String> set = new LinkedHashSet<String>(ibanArray1);
            ibanArray1.clear();
            ibanArray1.addAll(set);


            List<List<AccountBean>> dataList = new ArrayList<>();
            //为每种不同的iban添加同iban的
            for (String iban : ibanArray1) {
                List<AccountBean> data = new ArrayList<>();
                for (AccountBean a : tempDataList2) {
                    // Each group collects, in input order, every type 3 copy whose IBAN matches
                    // the key ignoring case.
                    if (a.getIban().equalsIgnoreCase(iban)) {
                        data.add(a);
                    }
                }
                dataList.add(data);
            }
            //merge每种相同的iban下的币种和余额
            for (List<AccountBean> data : dataList) {
                // Each group holds at least one bean because its key came from these same beans,
                // so get(0) and substring(1) always have data. The first bean carries the merged
                // lists, as for type 2.
                AccountBean bean = data.get(0);
                String array1 = "";
                String array2 = "";
                for (AccountBean a : data) {
                    array1 += "," + a.getCurrencyCode();
                    array2 += "," + a.getBalance();
                }
                String currencyArray = array1.substring(1);
                String balanceArray = array2.substring(1);
                bean.setCurrencyCode(currencyArray);
                bean.setBalance(balanceArray);
                if (bean != null) {
                    accountList.add(bean);
                }
            }

        }
        //类型1
        if (tempDataList3.size() != 0) {
            // Type 1 copies are appended unmerged, so two type 1 accounts with the same IBAN stay
            // as two rows.
            accountList.addAll(tempDataList3);
        }
        return accountList;
    }

    /**
     * 对手机号格式进行过滤规整
     */
    public static String filterAccount(Context context, String regionCode, String account) {
        // An empty argument is replaced by the value saved under regionCode or account, or by an
        // empty string when nothing is saved.
        if (TextUtils.isEmpty(regionCode)) {
            regionCode = PreferenceUtils.getPrefString(context, "regionCode", "");
        }
        if (TextUtils.isEmpty(account)) {
            account = PreferenceUtils.getPrefString(context, "account", "");
        }
        // A single leading zero of the local number is dropped only for region +886. For example,
        // +886 with 0123 gives +886123, while +44 with 0123 gives +440123.
        if (regionCode.equals("+886") && account.startsWith("0")) {
            return regionCode + account.substring(1);
        } else {
            return regionCode + account;
        }
    }

    /**
     * 根据币种获取国旗图标
     */
    public static int getCountryImage(String currencyCode) {
        // Null or empty codes return the default flag before the switch, whose toLowerCase call
        // needs a non-null string.
        if (TextUtils.isEmpty(currencyCode)) {
            return R.mipmap.country_default;
        }
        int flag = 0;
        // Lowering with Locale.ROOT makes USD, usd and Usd hit the same case whatever the device
        // language.
        switch (currencyCode.toLowerCase(Locale.ROOT)) {
            case "cny"://人民币
                flag = R.mipmap.country_cny;
                break;
            case "usd"://美元
                flag = R.mipmap.country_usd;
                break;
            case "gbp"://英镑
                flag = R.mipmap.country_gbp;
                break;
            case "hkd"://港币
                flag = R.mipmap.country_hkd;
                break;
            case "sgd"://新加坡元
                flag = R.mipmap.country_sgd;
                break;
            case "aud"://澳币
                flag = R.mipmap.country_aud;
                break;
            case "eur"://欧元
                flag = R.mipmap.country_eur;
                break;
            case "twd"://台币
                flag = R.mipmap.country_twd;
                break;
            case "nzd":
                flag = R.mipmap.country_nzd;
                break;
            case "sek":
                flag = R.mipmap.country_sek;
                break;
            case "php":
                flag = R.mipmap.country_php;
                break;
            case "cad":
                flag = R.mipmap.country_cad;
                break;
            case "inr":
                flag = R.mipmap.country_inr;
                break;
            case "chf":
                flag = R.mipmap.country_chf;
                break;
            case "thb":
                flag = R.mipmap.country_thb;
                break;
            case "jpy":
                flag = R.mipmap.country_jpy;
                break;
            case "zar":
                flag = R.mipmap.country_zar;
                break;
            case "idr":
                flag = R.mipmap.country_idr;
                break;
            // Codes outside the eighteen listed, such as krw, fall back to the default flag.
            default:
                flag = R.mipmap.country_default;
                break;
        }
        return flag;
    }

    /**
     * 根据币种获取换汇样式的国旗图标
     */
    public static int getCountryImageSwap(String currencyCode) {
        // Mirrors getCountryImage case by case but returns the _swap images, including a
        // swap-styled default for empty or unknown codes.
        if (TextUtils.isEmpty(currencyCode)) {
            return R.mipmap.country_default_swap;
        }
        int flag = 0;
        switch (currencyCode.toLowerCase(Locale.ROOT)) {
            case "cny"://人民币
                flag = R.mipmap.country_cny_swap;
                break;
            case "usd"://美元
                flag = R.mipmap.country_usd_swap;
                break;
            case "gbp"://英镑
                flag = R.mipmap.country_gbp_swap;
                break;
            case "hkd"://港币
                flag = R.mipmap.country_hkd_swap;
                break;
            case "sgd"://新加坡元
                flag = R.mipmap.country_sgd_swap;
                break;
            case "aud"://澳币
                flag = R.mipmap.country_aud_swap;
                break;
            case "eur"://欧元
                flag = R.mipmap.country_eur_swap;
                break;
            case "twd"://台币
                flag = R.mipmap.country_twd_swap;
                break;
            case "nzd":
                flag = R.mipmap.country_nzd_swap;
                break;
            case "sek":
                flag = R.mipmap.country_sek_swap;
                break;
            case "php":
                flag = R.mipmap.country_php_swap;
                break;
            case "cad":
                flag = R.mipmap.country_cad_swap;
                break;
            case "inr":
                flag = R.mipmap.country_inr_swap;
                break;
            case "chf":
                flag = R.mipmap.country_chf_swap;
                break;
            case "thb":
                flag = R.mipmap.country_thb_swap;
                break;
            case "jpy":
                flag = R.mipmap.country_jpy_swap;
                break;
            case "zar":
                flag = R.mipmap.country_zar_swap;
                break;
            case "idr":
                flag = R.mipmap.country_idr_swap;
                break;
            default:
                flag = R.mipmap.country_default_swap;
                break;
        }
        return flag;
    }
}

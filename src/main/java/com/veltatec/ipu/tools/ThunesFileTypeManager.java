/*
 * Keeps a process-wide table from file-type keys to labels, filled by setFileTypeList and read by
 * getValueFromKey, which returns the key itself when no label is stored.
 */
package com.veltatec.ipu.tools;

import com.veltatec.ipu.home.bean.KycEnumBean;

import java.util.HashMap;
import java.util.List;

public class ThunesFileTypeManager {
    public static List<KycEnumBean> fileList;
    public static String[] keys;
    public static String[] values;
    //文件类型对应关系
    public static HashMap<String, String> fileMap = new HashMap<String, String>();

    /**
     * fileMap is not cleared here, so keys from an earlier list remain, and a repeated key takes
     * the later value. A null list throws NullPointerException.
     */
    public static void setFileTypeList(List<KycEnumBean> list){
        fileList = list;
        keys = new String[fileList.size()];
        values = new String[fileList.size()];
        for(int i = 0; i<fileList.size();i++){
            keys[i] = fileList.get(i).getKey();
            values[i] = fileList.get(i).getValue();
            fileMap.put(keys[i], values[i]);
        }
    }

    public static String getValueFromKey(String key){
        return fileMap.get(key) != null?fileMap.get(key): key;
    }
}

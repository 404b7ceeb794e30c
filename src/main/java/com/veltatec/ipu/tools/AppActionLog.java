/*
 * Offers a static action-logging call whose body is empty, so calls have no effect.
 */
package com.veltatec.ipu.tools;

import android.content.Context;

/**
 * 操作日志，目前为空实现
 */
public class AppActionLog {
    public static void dolog(Context ctx, String actionType) {
    }
}

package com.veltatec.ipu.tools.event;

/**
 * 切换fragment事件
 */

public class FragmentEvent {
}

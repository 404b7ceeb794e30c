package com.veltatec.ipu.tools.event;

/**
 * 语言发生变化
 */

public class LanguageEvent {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.veltatec.ipu.tools;

public class ClassEvent {
}

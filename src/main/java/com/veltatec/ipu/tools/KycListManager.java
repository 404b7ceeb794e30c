/*
 * Declares an empty class with no fields or methods.
 */
package com.veltatec.ipu.tools;

public class KycListManager {

}

/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.dalnotra.tools.net.netparam;

public class CommonParams {
}

/*
 * Stand-in for the Baidu location SDK's BDLocation: location is not rebuilt; the app only
 * passes it around and compares it with null.
 */
package com.baidu.location;

public class BDLocation {
}

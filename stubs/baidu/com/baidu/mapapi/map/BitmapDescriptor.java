/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (a marker image); the screen passes none.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}

/*
 * Application subclass that only holds two public static string fields.
 */
package com.syremex.diwalinew;

import android.app.Application;

public class code extends Application {
	public static String MY_LB_NOTIFICATION_ID = " 615969237";
	public static String MY_LB_ICON_ID = "227687311 ";
}

/*
 * URLs that PrivateDialog links its two agreement titles to; both fields are reassignable.
 */
package com.ixvonor.allai.base;

public class AppConstant {
	public static String PRIVATE_URL = "";
	public static String PROTOCOL_URL = "";
}

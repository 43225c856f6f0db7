// Stand-in for the old AdMob SDK, written from this project's calls: a request for one ad.
package com.google.ads;

public class AdRequest {

	public enum ErrorCode {
		/**
		 * Only NO_FILL here; AdMob also has NETWORK_ERROR, INVALID_REQUEST and INTERNAL_ERROR.
		 */
		NO_FILL
	}
}

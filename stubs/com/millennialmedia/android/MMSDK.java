// Stand-in for the Millennial Media SDK: there is no ad server here, so initialising does nothing.
package com.millennialmedia.android;

import android.content.Context;

public class MMSDK {

	public static void initialize(Context context) {
	}
}

/*
 * An Activity with no behaviour of its own beyond the platform defaults.
 */
package com.teldanex.activity.find.online;

import android.app.Activity;

public class OnlinePlayActivity extends Activity{

	
}

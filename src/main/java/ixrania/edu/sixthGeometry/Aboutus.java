/*
 * Builds the about screen from its layout and pins it to portrait; it reads no Intent extras,
 * preferences or saved state.
 */
package ixrania.edu.sixthGeometry;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * The about screen that SelectLevel, the scoreboard and MainActivity.about(View) open.
 */
public class Aboutus extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}

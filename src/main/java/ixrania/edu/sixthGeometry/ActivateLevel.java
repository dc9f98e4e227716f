/*
 * Shows the activation screen in portrait and has its one button write the unlock value into the
 * preferences file SelectLevel uses, then swap itself for a new SelectLevel.
 */
package ixrania.edu.sixthGeometry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * SelectLevel opens this screen while level four is locked. Its button is the one place where
 * level four is activated: it stores LEVELUNLOCKED and goes back to a fresh SelectLevel.
 */
public class ActivateLevel extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activatelevel);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		Button activate = (Button) findViewById(R.id.buttonactivate);
		activate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				SharedPreferences.Editor editor = getSharedPreferences(
						SelectLevel.MyPREFERENCES, Context.MODE_PRIVATE).edit();
				editor.putString(SelectLevel.levelLockvalue, "LEVELUNLOCKED");
				// commit stores synchronously, so the value is written before the new SelectLevel
				// starts and reads it.
				editor.commit();
				// finish only marks this screen to close; the lines below still run, and
				// ActivateLevel is not left behind the new screen.
				finish();
				Intent i = new Intent(getBaseContext(), SelectLevel.class);
				startActivity(i);
			}
		});
	}
}

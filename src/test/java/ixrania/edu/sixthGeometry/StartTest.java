/*
 * Takes the launcher activity from the package manager's launch Intent instead of naming a class,
 * so the manifest is checked too, then checks the four level labels. It then draws the window into
 * a bitmap and writes it as a PNG. The path is relative to the working directory, and
 * FileOutputStream throws if the target folder is missing there.
 */
package ixrania.edu.sixthGeometry;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** The start: the manifest's launcher activity opens; its screen is saved as target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	@Test
	public void launcherActivityOpensWithFourLevels() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity activity = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertEquals(SelectLevel.class, activity.getClass());
		assertEquals("Dimensional figures", text(activity, R.id.buttonlevel1));
		assertEquals("Angle- measure and classify", text(activity, R.id.buttonlevel2));
		assertEquals("Triangle review", text(activity, R.id.buttonlevel3));
		assertEquals("Similar and congruent figures", text(activity, R.id.buttonlevel4));

		View screen = activity.getWindow().getDecorView();
		// Sized from the decor view as setup laid it out; a zero width or height would make
		// createBitmap throw.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		// Lets two seconds of delayed work and animation run before drawing.
		idle(2000);
		eachView(screen, View::clearAnimation); // the host leaves views that share one animation at its first frame
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			// Quality 100 is ignored for PNG, which is lossless.
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

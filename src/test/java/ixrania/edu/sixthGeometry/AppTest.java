/*
 * Base for the Robolectric tests: before each test it gives every sound a fixed length, and it
 * offers static helpers that subclasses chain. They store a preference, build a screen through its
 * lifecycle, click, then follow the Intent that was started. Other helpers read button texts, read
 * MainActivity's per-level fields by reflection, walk the view tree and move the main looper's
 * clock. Preferences live in the test's application, so within one test every screen sees what an
 * earlier one wrote.
 */
package ixrania.edu.sixthGeometry;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.Consumer;

/** What the app's tests share: the host knows the app's sounds, and the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The four levels' names, as SelectLevel stores them for MainActivity. */
	static final String[] NAMES = { "Dimensional figures", "Angle- measure and classify", "Triangle review",
			"Similar and congruent figures" };

	/** Each sound lasts an hour, so none ends while a test idles: the host's looping player
	 * spins at the end of its media without letting the clock move. */
	@Before
	public void registerSounds() {
		// MediaInfo(3_600_000, 0) is a duration of 3,600,000 ms, one hour, and a preparation delay
		// of 0, so prepare completes at once.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
	}

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(
				SelectLevel.MyPREFERENCES, Context.MODE_PRIVATE);
	}

	static void store(String key, String value) {
		// commit rather than apply, so the value is stored before the next activity reads it.
		prefs().edit().putString(key, value).commit();
	}

	static <T extends Activity> T open(Class<T> type) {
		// setup runs create, start, postCreate, resume and visible, so the layout and listeners
		// from onCreate are in place when this returns.
		return Robolectric.buildActivity(type).setup().get();
	}

	/** Opens the activity that the given one started last, as the system would. */
	static <T extends Activity> T follow(Activity from, Class<T> type) {
		// getNextStartedActivity takes the Intent off the shadow's record, so it is not returned
		// twice; with none it gives null, and the next line throws NullPointerException.
		Intent started = shadowOf(from).getNextStartedActivity();
		org.junit.Assert.assertEquals(type.getName(), started.getComponent().getClassName());
		// Building from the started Intent itself hands its action and extras to the new activity.
		return Robolectric.buildActivity(type, started).setup().get();
	}

	static String text(Activity activity, int id) {
		// Casts to Button, so any other kind of view throws ClassCastException.
		return ((Button) activity.findViewById(id)).getText().toString();
	}

	/** A field of MainActivity's level, such as ("rndL", 2) for rndL2. */
	static Object field(MainActivity quiz, String name, int level) {
		try {
			// There is no setAccessible call: a private field makes get throw
			// IllegalAccessException, which becomes the AssertionError below.
			return MainActivity.class.getDeclaredField(name + level).get(quiz);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static int index(MainActivity quiz, int level) {
		return (Integer) field(quiz, "rndL", level);
	}

	static String[] questions(MainActivity quiz, int level) {
		return (String[]) field(quiz, "myQuestionSetL", level);
	}

	/** The answer button, 1 to 4 for A to D, that is right for the question on screen. */
	static int rightAnswer(MainActivity quiz, int level) {
		// Example: with rndL1 = 7 and myCorrectAnswerL1[7] = 3, the result is 3, button C.
		return ((int[]) field(quiz, "myCorrectAnswerL", level))[index(quiz, level)];
	}

	/** All the text that a screen shows. */
	static String screenText(Activity activity) {
		StringBuilder text = new StringBuilder();
		// Starts at the decor view, so every TextView in the window counts, Buttons included,
		// since Button extends TextView; each adds its text and a newline.
		eachView(activity.getWindow().getDecorView(), view -> {
			if (view instanceof TextView) {
				text.append(((TextView) view).getText()).append('\n');
			}
		});
		return text.toString();
	}

	static void eachView(View view, Consumer<View> action) {
		// Depth-first, each parent before its children.
		action.accept(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				eachView(((ViewGroup) view).getChildAt(i), action);
			}
		}
	}

	static void idle(long millis) {
		// idleFor moves the paused main looper's clock forward and runs every task due within that
		// span, such as delayed posts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}

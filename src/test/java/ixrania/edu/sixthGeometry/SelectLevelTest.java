/*
 * Opens SelectLevel with preferences stored beforehand and checks how it shows stored scores,
 * stars and the level-four lock, and where its buttons lead: a level's quiz, ActivateLevel for
 * locked level four, the share chooser, the about screen and the dialler. A second open in the
 * same test sees what the first one wrote, which the lock tests rely on. assertStars is shared
 * with MainActivityTest's replay check.
 */
package ixrania.edu.sixthGeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

/** The level screen's jobs, from SelectLevel as the app opens it. */
public class SelectLevelTest extends AppTest {

	/**
	 * Level buttons in order, so level n is LEVELS[n - 1].
	 */
	private static final int[] LEVELS = { R.id.buttonlevel1, R.id.buttonlevel2, R.id.buttonlevel3, R.id.buttonlevel4 };

	@Test
	public void firstOpenLocksLevelFourAndPlaysTheStartSound() {
		SelectLevel screen = open(SelectLevel.class);

		for (int id : LEVELS) {
			Button level = (Button) screen.findViewById(id);
			// Only checks that some typeface other than the default is set, not which one.
			assertNotEquals(Typeface.DEFAULT, level.getTypeface());
		}
		// With no lock value stored, the first open writes LEVELLOCKED, so the key exists
		// afterwards.
		assertEquals("LEVELLOCKED", prefs().getString(SelectLevel.levelLockvalue, null));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.buttonlockunlock).getVisibility());
		assertTrue(screen.song.isPlaying());

		// Storing the unlock value and reopening shows that the lock overlay follows the stored
		// value, which the second open leaves as it was.
		store(SelectLevel.levelLockvalue, "LEVELUNLOCKED");
		screen = open(SelectLevel.class);
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.buttonlockunlock).getVisibility());
		assertEquals("LEVELUNLOCKED", prefs().getString(SelectLevel.levelLockvalue, null));
	}

	@Test
	public void storedScoresShowAsPercentAndMissingOnesAsZero() {
		// Levels 2 and 4 are left unset to check the 0% default.
		store(SelectLevel.scoreL1Memory, "75");
		store(SelectLevel.scoreL3Memory, "40");
		SelectLevel screen = open(SelectLevel.class);

		assertEquals("75%", text(screen, R.id.buttonlevelscore1));
		// Button02, Button05 and Button07 are the score views of levels 2, 3 and 4.
		assertEquals("0%", text(screen, R.id.Button02));
		assertEquals("40%", text(screen, R.id.Button05));
		assertEquals("0%", text(screen, R.id.Button07));
	}

	@Test
	public void storedStarsShowThatManyOfTheLevelsStars() {
		store(SelectLevel.starL1Memory, "3STAR");
		store(SelectLevel.starL2Memory, "2STAR");
		store(SelectLevel.starL3Memory, "1STAR");
		store(SelectLevel.starL4Memory, "0STAR");
		SelectLevel screen = open(SelectLevel.class);

		assertStars(screen, "111", R.id.bstar11, R.id.bstar112, R.id.bstar113);
		assertStars(screen, "101", R.id.bstar21, R.id.bstar22, R.id.bstar23);
		assertStars(screen, "010", R.id.bstar1121, R.id.bstar1122, R.id.bstar1123);
		assertStars(screen, "000", R.id.bstar41, R.id.bstar42, R.id.bstar43);

		// Once the stored stars are gone, the level shows none.
		prefs().edit().clear().commit();
		assertStars(open(SelectLevel.class), "000", R.id.bstar11, R.id.bstar112, R.id.bstar113);
	}

	/**
	 * shown holds one character per view, '1' for visible and anything else for invisible, e.g.
	 * 101 expects the first and third visible; it must be at least as long as stars.
	 */
	static void assertStars(SelectLevel screen, String shown, int... stars) {
		for (int i = 0; i < stars.length; i++) {
			assertEquals(shown.charAt(i) == '1' ? View.VISIBLE : View.INVISIBLE,
					screen.findViewById(stars[i]).getVisibility());
		}
	}

	@Test
	public void levelsOneToThreeStoreTheirNameAndOpenTheirQuiz() {
		for (int level = 1; level <= 3; level++) {
			SelectLevel screen = open(SelectLevel.class);
			// Levels 1 to 3 have no lock, so the click stores the level's name and starts the quiz
			// at once.
			screen.findViewById(LEVELS[level - 1]).performClick();

			assertEquals(NAMES[level - 1], prefs().getString(SelectLevel.currentLevel, null));
			assertTrue(screen.isFinishing());
			// The quiz built from the started Intent reads the name just stored and shows a
			// question of that level.
			MainActivity quiz = follow(screen, MainActivity.class);
			assertEquals(questions(quiz, level)[index(quiz, level)], text(quiz, R.id.textbuttonq));
		}
	}

	@Test
	public void lockedLevelFourActivatesThenOpensItsQuiz() {
		SelectLevel screen = open(SelectLevel.class);
		screen.findViewById(R.id.buttonlevel4).performClick();
		// While locked, the level-four click stores no level name and only opens ActivateLevel.
		assertFalse(prefs().contains(SelectLevel.currentLevel));

		ActivateLevel activate = follow(screen, ActivateLevel.class);
		activate.findViewById(R.id.buttonactivate).performClick();
		assertEquals("LEVELUNLOCKED", prefs().getString(SelectLevel.levelLockvalue, null));
		assertTrue(activate.isFinishing());

		// This SelectLevel is the one ActivateLevel started, so it reads the unlock just
		// committed.
		screen = follow(activate, SelectLevel.class);
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.buttonlockunlock).getVisibility());
		screen.findViewById(R.id.buttonlevel4).performClick();
		assertEquals(NAMES[3], prefs().getString(SelectLevel.currentLevel, null));
		MainActivity quiz = follow(screen, MainActivity.class);
		assertEquals(questions(quiz, 4)[index(quiz, 4)], text(quiz, R.id.textbuttonq));
	}

	@Test
	public void shareAboutAndCallStartTheirIntents() {
		SelectLevel screen = open(SelectLevel.class);

		screen.findViewById(R.id.buttonsharealllevels).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// The real send Intent is the chooser's EXTRA_INTENT: plain text carrying shareDetails.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(screen.shareDetails, share.getStringExtra(Intent.EXTRA_TEXT));

		screen.findViewById(R.id.buttoninfoalllevels).performClick();
		Aboutus about = follow(screen, Aboutus.class);
		assertTrue(screenText(about).contains("6th Grade Geometry"));

		screen.findViewById(R.id.buttoncallus).performClick();
		// Only the dial action is checked, not a number.
		assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
	}
}

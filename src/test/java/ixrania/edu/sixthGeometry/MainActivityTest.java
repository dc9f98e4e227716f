/*
 * Drives MainActivity on each level by storing the level name as SelectLevel would, opening the
 * quiz, and tapping its answer, skip and dialog buttons. Results are read from view backgrounds,
 * from the latest dialog and from MainActivity's fields, read directly or by reflection. Expected
 * values come from the quiz's own arrays at the index on screen, so the tests hold whichever
 * question is shown. play chains answer twenty times, and after the twentieth the scoreboard is
 * the latest dialog.
 */
package ixrania.edu.sixthGeometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** The quiz screen's jobs, on the level that SelectLevel stored. */
public class MainActivityTest extends AppTest {

	/**
	 * Answer buttons in order A to D, so the quiz's answer number n, 1 to 4, is ANSWERS[n - 1].
	 */
	static final int[] ANSWERS = { R.id.buttona, R.id.buttonb, R.id.buttonc, R.id.buttond };

	static MainActivity openLevel(int level) {
		// The quiz reads its level from this stored name, so it has to be written before open
		// builds the activity.
		store(SelectLevel.currentLevel, NAMES[level - 1]);
		return open(MainActivity.class);
	}

	static int drawable(String name) {
		// getIdentifier gives 0 for a name with no drawable, so a missing picture compares as 0
		// instead of throwing.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	static int shownDrawable(View view) {
		// Relies on Robolectric's drawable shadow recording the resource id that a background was
		// loaded from.
		return shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static String label(Dialog dialog, int id) {
		return ((Button) dialog.findViewById(id)).getText().toString();
	}

	static Dialog dialog() {
		// The dialog shown most recently in the whole test: after an answer tap the feedback
		// dialog, after the twentieth answer the scoreboard.
		return ShadowDialog.getLatestDialog();
	}

	/** Answers the question on screen, rightly or wrongly, and taps the dialog that follows. */
	static void answer(MainActivity quiz, int level, boolean right) {
		int button = rightAnswer(quiz, level);
		// A wrong pick is the next button round: button % 4 + 1 turns 4 into 1 and any other n
		// into n + 1, so it never equals the right one.
		quiz.findViewById(ANSWERS[(right ? button : button % 4 + 1) - 1]).performClick();
		// Tapping the feedback picture closes the dialog and moves to the next question, as the
		// tests below check.
		dialog().findViewById(R.id.button1).performClick();
	}

	/** Plays a whole level with the given number of right answers; returns the scoreboard. */
	static Dialog play(MainActivity quiz, int level, int right) {
		// Twenty questions make a level; the first right questions are answered rightly, e.g.
		// right = 6 gives six right answers, then fourteen wrong.
		for (int question = 0; question < 20; question++) {
			answer(quiz, level, question < right);
		}
		return dialog();
	}

	@Test
	public void opensOnTheStoredLevelWithOneQuestionOfIt() {
		for (int level = 1; level <= 4; level++) {
			MainActivity quiz = openLevel(level);
			int index = index(quiz, level);

			assertEquals(questions(quiz, level)[index], text(quiz, R.id.textbuttonq));
			for (int i = 0; i < 4; i++) {
				String[] answers = (String[]) field(quiz, "myAnswerSet" + "ABCD".charAt(i) + "L", level);
				assertEquals(answers[index], text(quiz, ANSWERS[i]));
			}
			// Pictures are named picl<level>_<index>, e.g. level 2 showing question 5 expects
			// picl2_5.
			assertEquals(drawable("picl" + level + "_" + index), shownDrawable(quiz.findViewById(R.id.picbutton1)));
			// The attempted counter starts at 1, counting the question already on screen.
			assertEquals("1", text(quiz, R.id.buttontotalattempted));
			assertEquals("0", text(quiz, R.id.Buttonsectionscorevalue));
			assertTrue(quiz.song.isPlaying());
			assertTrue(quiz.song.isLooping());
			assertTrue(((LinearLayout) quiz.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void rightAnswerColoursTheButtonsCountsAndMovesOnWhenTappedOrAfterThreeSeconds() {
		MainActivity quiz = openLevel(1);
		Set<Integer> shoutOuts = new HashSet<>();
		// && binds before ||, so this runs while (question < 20 and fewer than two shout-outs
		// seen) or question < 2: at least two questions, for the tap and the timeout path.
		for (int question = 0; question < 20 && shoutOuts.size() < 2 || question < 2; question++) {
			int button = rightAnswer(quiz, 1);
			int before = index(quiz, 1);
			quiz.findViewById(ANSWERS[button - 1]).performClick();

			for (int i = 1; i <= 4; i++) {
				// After a right tap every other button takes the wrong shape, not only the tapped
				// one.
				assertEquals(drawable(i == button ? "button_shape_correct" : "button_shape_wrong"),
						shownDrawable(quiz.findViewById(ANSWERS[i - 1])));
			}
			assertEquals(question + 1, quiz.correctAnswerCountL1);
			int shoutOut = shownDrawable(dialog().findViewById(R.id.button1));
			// The shout-out depends on which button was right: A or D shows wow, B or C shows
			// awesome.
			assertEquals(drawable(button == 1 || button == 4 ? "wow" : "awesome"), shoutOut);
			shoutOuts.add(shoutOut);

			// Even questions close the dialog by tapping it, odd ones wait it out, so both ways of
			// moving on are tested.
			if (question % 2 == 0) {
				dialog().findViewById(R.id.button1).performClick();
			} else {
				// At 2.9 s the question is unchanged; 0.2 s more passes three seconds, by which
				// the dialog has closed itself and the next question shows.
				idle(2900);
				assertEquals(before, index(quiz, 1));
				idle(200);
			}
			assertFalse(dialog().isShowing());
			// Both counters include the next question already on screen, so after question 0 they
			// read 2.
			assertEquals(question + 2, quiz.countHowManyDisplayedL1);
			assertEquals(question + 2, quiz.nTotalAttemptedL1);
			// Ten per right answer, e.g. after the third right answer the score reads 30.
			assertEquals(String.valueOf((question + 1) * 10), text(quiz, R.id.Buttonsectionscorevalue));
		}
		assertEquals(2, shoutOuts.size());
	}

	@Test
	public void wrongAnswerExplainsWithTheFlaggedPictureAndMovesOnWithoutScoring() {
		MainActivity quiz = openLevel(1);
		Set<Boolean> flags = new HashSet<>();
		// Stops once an explanation with a picture and one without have both been seen, or after
		// twenty questions.
		for (int question = 0; question < 20 && flags.size() < 2; question++) {
			int index = index(quiz, 1);
			int button = rightAnswer(quiz, 1);
			// ANSWERS[button % 4] is the button after the right one, wrapping D round to A, so it
			// is always wrong.
			quiz.findViewById(ANSWERS[button % 4]).performClick();

			Dialog wrong = dialog();
			assertEquals(drawable("wrong"), shownDrawable(wrong.findViewById(R.id.button1)));
			assertEquals(quiz.myCorrectAnswerExplainedL1[index],
					label(wrong, R.id.buttonanswerexplained));
			View picture = wrong.findViewById(R.id.buttonpicexplained);
			// A nonzero entry means the explanation has a picture, named ans1_<index>; zero leaves
			// the picture view INVISIBLE, so it keeps its room.
			boolean flagged = quiz.myCorrectAnswerExpPICL1[index] != 0;
			flags.add(flagged);
			if (flagged) {
				assertEquals(View.VISIBLE, picture.getVisibility());
				assertEquals(drawable("ans1_" + index), shownDrawable(picture));
			} else {
				assertEquals(View.INVISIBLE, picture.getVisibility());
			}

			wrong.findViewById(R.id.button1).performClick();
			assertFalse(wrong.isShowing());
			assertEquals(question + 2, quiz.countHowManyDisplayedL1);
			assertEquals(0, quiz.correctAnswerCountL1);
		}
		assertEquals(2, flags.size());
	}

	@Test
	public void notRegularPolygonIsRightWhenAnsweredNo() {
		MainActivity quiz = openLevel(1);
		// Skipping shows every question once, as the skip test checks, so question 5 comes up
		// within twenty taps.
		while (index(quiz, 1) != 5) {
			quiz.findViewById(R.id.finalanswer).performClick();
		}
		assertTrue(quiz.myCorrectAnswerExplainedL1[5].contains("not a regular polygon"));
		// Question 5 puts No at A, and A is its right answer.
		assertEquals("No", text(quiz, R.id.buttona));
		quiz.findViewById(R.id.buttona).performClick();
		assertEquals(1, quiz.correctAnswerCountL1);
		assertEquals(drawable("wow"), shownDrawable(dialog().findViewById(R.id.button1)));
	}

	@Test
	public void skipShowsEachQuestionOnceCountingAttemptsNotScore() {
		MainActivity quiz = openLevel(1);
		Set<Integer> seen = new HashSet<>();
		seen.add(index(quiz, 1));
		// Nineteen skips after the first question show all twenty; seen.add returns false on a
		// repeat, which fails the test.
		for (int skip = 1; skip < 20; skip++) {
			quiz.findViewById(R.id.finalanswer).performClick();
			assertTrue(seen.add(index(quiz, 1)));
			assertEquals(questions(quiz, 1)[index(quiz, 1)], text(quiz, R.id.textbuttonq));
			// A skip still counts as an attempt, e.g. after 3 skips the counter reads 4.
			assertEquals(skip + 1, quiz.nTotalAttemptedL1);
			assertEquals("0", text(quiz, R.id.Buttonsectionscorevalue));
		}
		assertEquals(20, seen.size());
	}

	@Test
	public void scoreboardGivesStarsByThresholdAndStoresThemForItsLevelOnly() {
		// Each pair straddles a threshold, 1 and 2 right, 6 and 7, 18 and 19; one star shows the
		// middle view, two the outer views, three all of them.
		int[] rights = { 1, 2, 6, 7, 18, 19 };
		String[] stars = { "000", "010", "010", "101", "101", "111" };
		for (int run = 0; run < rights.length; run++) {
			// Cleared for each run so that a previous run's stars and score can't satisfy the
			// checks.
			prefs().edit().clear().commit();
			MainActivity quiz = openLevel(1);
			Dialog board = play(quiz, 1, rights[run]);

			assertTrue(board.isShowing());
			assertEquals(NAMES[0], label(board, R.id.ButtonLevelName));
			// The board shows 10 per right answer out of 200, e.g. 18 right gives 180.
			assertEquals(String.valueOf(rights[run] * 10), label(board, R.id.buttonscored));
			assertEquals("200", label(board, R.id.buttontotal));
			int[] starViews = { R.id.buttonstar1, R.id.buttonstar2, R.id.buttonstar3 };
			for (int i = 0; i < 3; i++) {
				assertEquals(stars[run].charAt(i) == '1' ? View.VISIBLE : View.INVISIBLE,
						board.findViewById(starViews[i]).getVisibility());
			}
			int count = (int) stars[run].chars().filter(c -> c == '1').count();
			// Stars are stored as their count followed by STAR, e.g. 2STAR for 101.
			assertEquals(count + "STAR", prefs().getString(SelectLevel.starL1Memory, null));
			// The stored score is a percent, 5 per right answer, e.g. 18 right stores 90.
			assertEquals(String.valueOf(rights[run] * 5), prefs().getString(SelectLevel.scoreL1Memory, null));
			// Level 1's result must not be written under level 2's keys.
			assertFalse(prefs().contains(SelectLevel.starL2Memory) || prefs().contains(SelectLevel.scoreL2Memory));
		}
	}

	@Test
	public void scoreboardButtonsShareCallShowAboutAndReplay() {
		MainActivity quiz = openLevel(1);
		Dialog board = play(quiz, 1, 18);

		board.findViewById(R.id.buttonshare).performClick();
		// Share wraps its send Intent in a chooser, so the send is read from the chooser's
		// EXTRA_INTENT.
		Intent chooser = shadowOf(quiz).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(quiz.shareDetails, share.getStringExtra(Intent.EXTRA_TEXT));
		board.findViewById(R.id.buttoncallus).performClick();
		assertEquals(Intent.ACTION_DIAL, shadowOf(quiz).getNextStartedActivity().getAction());
		board.findViewById(R.id.buttoninfo).performClick();
		assertNotNull(follow(quiz, Aboutus.class));

		// Replay finishes the quiz and starts SelectLevel, which reads what this run stored: 18
		// right gives 90 and 2STAR.
		board.findViewById(R.id.replay).performClick();
		assertTrue(quiz.isFinishing());
		SelectLevel screen = follow(quiz, SelectLevel.class);
		assertEquals("90%", text(screen, R.id.buttonlevelscore1));
		SelectLevelTest.assertStars(screen, "101", R.id.bstar11, R.id.bstar112, R.id.bstar113);
	}

	@Test
	public void levelsTwoToFourReachTheirScoreboardAndStoreUnderTheirOwnKeys() {
		for (int level = 2; level <= 4; level++) {
			prefs().edit().clear().commit();
			Dialog board = play(openLevel(level), level, 19);

			assertEquals(NAMES[level - 1], label(board, R.id.ButtonLevelName));
			assertEquals("190", label(board, R.id.buttonscored));
			// Levels 2 to 4 store under STAR<n> and SCORE<n>; 19 right gives 3STAR and 95.
			assertEquals("3STAR", prefs().getString("STAR" + level, null));
			assertEquals("95", prefs().getString("SCORE" + level, null));
			assertFalse(prefs().contains(SelectLevel.starL1Memory));
		}
	}

	@Test
	public void aboutButtonOfTheQuizOpensAboutus() {
		MainActivity quiz = openLevel(1);
		// The About button is found by its label rather than an id, and every button labelled
		// About gets clicked.
		eachView(quiz.getWindow().getDecorView(), view -> {
			if (view instanceof Button && "About".contentEquals(((Button) view).getText())) {
				view.performClick();
			}
		});
		assertTrue(screenText(follow(quiz, Aboutus.class)).contains("by Example Studio"));
	}
}

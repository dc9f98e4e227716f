/*
 * Runs one geometry quiz level of twenty multiple-choice questions. The level is chosen by a name
 * stored under LVL in shared preferences, and that name picks one of four parallel sets of fields.
 * onCreate builds the screen, preloads the level's pictures, shows a first random question and
 * wires the answer and skip buttons. Each answer tap marks the buttons and opens a feedback
 * dialog, and closing that dialog calls showNextQuestion. That method either draws an unshown
 * question at random or, once all twenty have been shown, opens a scoreboard that turns the score
 * into zero to three stars and saves them with the percentage; banner and interstitial ads,
 * EasyTracker events and sound effects run alongside this loop.
 */
package ixrania.edu.sixthGeometry;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

/**
 * All quiz state lives in instance fields, one set per level, told apart by the suffixes L1 to L4:
 * question and answer texts, correct-answer codes, explanation texts and picture flags, the array
 * of unshown slots, the counters and the current index rndLx. Each quiz method first maps the LVL
 * name to one suffix and then works only on that set. A new instance of this activity starts every
 * set again from its field initializers.
 */
public class MainActivity extends ActionBarActivity {

	/**
	 * song holds the looping level music; soundEffect is given a new player for each sound,
	 * which releases itself when the sound ends.
	 */
	MediaPlayer song, soundEffect;
	/**
	 * Name of the private shared preferences file. It holds the selected level name under the key
	 * LVL and the saved star and score strings under the keys below. Every read and write in this
	 * class opens it with Context.MODE_PRIVATE.
	 */
	public static final String MyPREFERENCES = "ixrania.edu.sixthGeometry";
	/**
	 * Keys for the star rating of each level. The scoreboard writes one of "0STAR", "1STAR",
	 * "2STAR" or "3STAR" under the key of the level just finished, replacing any value left by an
	 * earlier run.
	 */
	public static final String starL1Memory = "STAR1";
	public static final String starL2Memory = "STAR2";
	public static final String starL3Memory = "STAR3";
	public static final String starL4Memory = "STAR4";
	/**
	 * Keys for the last percentage of each level. The value is saved as a decimal string, for
	 * example "85", in the same commit as the star value, so the two keys are replaced together.
	 */
	public static final String scoreL1Memory = "SCORE1";
	public static final String scoreL2Memory = "SCORE2";
	public static final String scoreL3Memory = "SCORE3";
	public static final String scoreL4Memory = "SCORE4";
	/**
	 * Plain text put into EXTRA_TEXT of the scoreboard's share intent. shareTitle below becomes
	 * the title of the chooser that lists the apps able to receive it.
	 */
	String shareDetails = "I just completed a level in this app : 6th Grade Geometry by Example Studio.\n https://play.google.com/store/apps/details?id=ixrania.edu.sixthGeometry";
	String shareTitle = "6th Grade Geometry";
	/**
	 * Created in onCreate and reused by every showInterstitialAd call.
	 */
	private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
	
	/**
	 * Sets up the screen in one pass. Window and orientation come first, because
	 * requestWindowFeature must run before setContentView. Next come the button styles, then the
	 * selected level's music, picture preload and first question, then the ads and analytics, and
	 * the listeners last. If LVL holds none of the four level names, the default "NON" included,
	 * none of the level branches runs, so no music starts and no question is put on the buttons.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// The four answer buttons share one yellow shape and blue text. showNextQuestion puts the
		// same yellow shape back after a tap has given them the correct and wrong shapes.
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);
		mButtonQ.setTextColor(Color.BLUE);
		mButtonQ.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonA = (Button) findViewById(R.id.buttona);
		mButtonA.setTextColor(Color.BLUE);
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonB = (Button) findViewById(R.id.buttonb);
		mButtonB.setTextColor(Color.BLUE);
		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonC = (Button) findViewById(R.id.buttonc);
		mButtonC.setTextColor(Color.BLUE);
		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);

		Button mButtonD = (Button) findViewById(R.id.buttond);
		mButtonD.setTextColor(Color.BLUE);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		// The button with id finalanswer is the skip button. Its listener in addListenerOnButton
		// calls showNextQuestion with no scoring and no feedback dialog.
		Button mButtonSkip = (Button) findViewById(R.id.finalanswer);
		mButtonSkip.setTextColor(Color.DKGRAY);
		mButtonSkip.setBackgroundResource(R.drawable.button_shape);

		// The attempted count and the score value are shown on buttons used as labels. Each level
		// branch here, and each later showNextQuestion call, rewrites their text.
		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);
		mButtontotalAttempt.setTextColor(Color.DKGRAY);
		mButtontotalAttempt.setBackgroundResource(R.drawable.button_shape);

		Button mButtonsectionscore = (Button) findViewById(R.id.buttonsectionscore);
		mButtonsectionscore.setTextColor(Color.DKGRAY);
		mButtonsectionscore.setBackgroundResource(R.drawable.button_shape);
		
		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);
		mButtonsectionscoreValue.setTextColor(Color.DKGRAY);
		mButtonsectionscoreValue.setBackgroundResource(R.drawable.button_shape);

		
		// This button carries the picture of the current question as its background. Each level
		// branch sets it from images_idLx at the index just drawn.
		Button mButtonpic = (Button) findViewById(R.id.picbutton1);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		// LVL is read once here to choose the level. The answer listeners, the feedback methods
		// and showNextQuestion read it again on every call instead of keeping this copy.
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				Context.MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// String.matches tests the whole string against a regular expression. None of the four
		// level names holds a character that acts as a regex operator outside a bracket class, so
		// each test works as an exact comparison. A new level name holding characters such as a
		// dot, a plus sign or parentheses would need Pattern.quote to keep that behavior.
		if (whatsSelected.matches("Dimensional figures")) {
			// The level music is set to loop, so it keeps playing across questions until onPause
			// releases the player.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();

			// Pre loading Dimention pics to Memory for quick access
			for (int i = 0; i < totalQuestionsL1; i++) {
				// getIdentifier finds a drawable by its name at run time, so question i of this
				// level is expected as a drawable named picl1_ followed by i, for i from 0 to 19.
				// When no such drawable exists the lookup returns 0, and setBackgroundResource(0)
				// then clears the picture button's background.
				images_idL1[i] = getResources()
						.getIdentifier("drawable/picl1_" + i, null,
								getPackageName());

				// An explanation picture ans1_i is looked up only where myCorrectAnswerExpPICL1
				// flags one. Slots without a flag get 404. giveBooShoutOut tests the same flag
				// before it reads this array, so that value never reaches a view.
				if (this.myCorrectAnswerExpPICL1[i] != 0) {
					imagesAnswer_idL1[i] = getResources()
							.getIdentifier("drawable/ans1_" + i, null,
									getPackageName());
				} else
					imagesAnswer_idL1[i] = 404;
			}

			// The first pick needs no retry loop. The fields start fresh with each activity
			// instance, so every slot of myQuestionsLeftL1 is still nonzero.
			Random rnd = new Random();
			// nextInt(20) returns an index from 0 to 19. That one index addresses every parallel
			// array of the level: question, the four answers, code, flag, explanation and picture.
			rndL1 = rnd.nextInt(myQuestionsLeftL1.length);
			mButtonQ.setText(myQuestionSetL1[rndL1]);

			mButtonA.setText(myAnswerSetAL1[rndL1]);

			mButtonB.setText(myAnswerSetBL1[rndL1]);

			mButtonC.setText(myAnswerSetCL1[rndL1]);

			mButtonD.setText(myAnswerSetDL1[rndL1]);

			mButtonpic.setBackgroundResource(images_idL1[rndL1]);

			// nTotalAttemptedL1 is still 1 here, so the first question shows 1. The score label
			// shows correctAnswerCountL1 times 10, which starts at 0.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL1));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL1*10));

			// This first draw counts toward the twenty. After it, showNextQuestion can draw
			// nineteen more before its end test opens the scoreboard.
			myQuestionsLeftL1[rndL1] = 0;
			countHowManyDisplayedL1++;
		} else if (whatsSelected.matches("Angle- measure and classify")) {
			// The angle level follows the same steps as the first branch, with the L2 fields and
			// the picl2_ and ans2_ drawable names.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();
			// Pre loading angle pics to Memory for quick access
			for (int i = 0; i < totalQuestionsL2; i++) {
				// Every flag in myCorrectAnswerExpPICL2 is 0, so the inner lookup does nothing for
				// this level. imagesAnswer_idL2 keeps Java's default 0 in each slot, and the
				// wrong-answer dialog hides its picture.
				images_idL2[i] = getResources().getIdentifier(
						"drawable/picl2_" + i, null, getPackageName());

				if (this.myCorrectAnswerExpPICL2[i] != 0) {
					imagesAnswer_idL2[i] = getResources().getIdentifier(
							"drawable/ans2_" + i, null, getPackageName());
				}
			}

			// As in the first branch, the slots are still all nonzero here, so one draw is enough
			// for the opening question.
			Random rnd = new Random();
			rndL2 = rnd.nextInt(myQuestionsLeftL2.length);
			mButtonQ.setText(myQuestionSetL2[rndL2]);

			mButtonA.setText(myAnswerSetAL2[rndL2]);

			mButtonB.setText(myAnswerSetBL2[rndL2]);

			mButtonC.setText(myAnswerSetCL2[rndL2]);

			mButtonD.setText(myAnswerSetDL2[rndL2]);

			// A 0 in images_idL2, where no picl2_ drawable was found, clears the picture button's
			// background for this question.
			mButtonpic.setBackgroundResource(images_idL2[rndL2]);

			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL2));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL2*10));

			myQuestionsLeftL2[rndL2] = 0;
			countHowManyDisplayedL2++;
		} 
		
		
		
		
		

		else if (whatsSelected.matches("Triangle review")) {
			
			// The third level, suffix L3, uses the picl3_ and ans3_ drawable names and the same
			// music.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();
			for (int i = 0; i < totalQuestionsL3; i++) {
				images_idL3[i] = getResources().getIdentifier(
						"drawable/picl3_" + i, null, getPackageName());

				// Only indexes 0, 1, 10 and 17 are flagged in myCorrectAnswerExpPICL3, so only
				// those four get an ans3_ picture. The other slots stay 0, and the wrong-answer
				// dialog hides its picture for them.
				if (this.myCorrectAnswerExpPICL3[i] != 0) {
					imagesAnswer_idL3[i] = getResources().getIdentifier(
							"drawable/ans3_" + i, null, getPackageName());
				}
			}

			Random rnd = new Random();
			// nextInt over the 20 slots of myQuestionsLeftL3, so rndL3 falls between 0 and 19.
			rndL3 = rnd.nextInt(myQuestionsLeftL3.length);
			mButtonQ.setText(myQuestionSetL3[rndL3]);

			mButtonA.setText(myAnswerSetAL3[rndL3]);

			mButtonB.setText(myAnswerSetBL3[rndL3]);

			mButtonC.setText(myAnswerSetCL3[rndL3]);

			mButtonD.setText(myAnswerSetDL3[rndL3]);

			mButtonpic.setBackgroundResource(images_idL3[rndL3]);

			// Same starting labels as the other levels: 1 attempted and a score of 0.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL3));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL3*10));


			myQuestionsLeftL3[rndL3] = 0;
			countHowManyDisplayedL3++;

		}

		else if (whatsSelected.matches("Similar and congruent figures")) {
			// The fourth level, suffix L4, with the picl4_ and ans4_ drawable names.
			song = MediaPlayer.create(getBaseContext(), R.raw.level4);
			song.setLooping(true);
			song.start();
			for (int i = 0; i < totalQuestionsL4; i++) {
				images_idL4[i] = getResources().getIdentifier(
						"drawable/picl4_" + i, null, getPackageName());

				// myCorrectAnswerExpPICL4 holds only zeros, so as in the angle level no answer
				// picture is loaded and every slot of imagesAnswer_idL4 stays 0.
				if (this.myCorrectAnswerExpPICL4[i] != 0) {
					imagesAnswer_idL4[i] = getResources().getIdentifier(
							"drawable/ans4_" + i, null, getPackageName());
				}
			}

			Random rnd = new Random();
			// First question of the fourth level, drawn from all 20 slots.
			rndL4 = rnd.nextInt(myQuestionsLeftL4.length);
			mButtonQ.setText(myQuestionSetL4[rndL4]);

			mButtonA.setText(myAnswerSetAL4[rndL4]);

			mButtonB.setText(myAnswerSetBL4[rndL4]);

			mButtonC.setText(myAnswerSetCL4[rndL4]);

			mButtonD.setText(myAnswerSetDL4[rndL4]);

			// All twenty questions of this level share the same text, so the picture set here is
			// what tells one from another on screen.
			mButtonpic.setBackgroundResource(images_idL4[rndL4]);

			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL4));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL4*10));

			myQuestionsLeftL4[rndL4] = 0;
			countHowManyDisplayedL4++;

		}
		

		// The interstitial is created before addListenerOnButton below. Every path to
		// showInterstitialAd starts from a listener, so mInterstitialAd is already set whenever
		// that method runs.
		mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		// An InterstitialAd needs its ad unit id before its first loadAd. This one id serves every
		// later request made through showInterstitialAd.
		mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
		
		// The banner is built in code and inserted at position 0 of ad_layout, ahead of any
		// children that layout already has. SMART_BANNER lets the ads library size it to the
		// screen width.
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.ad_layout);
		AdView adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		rootLayout.addView(adView, 0);

		// An AdRequest built with default settings starts the banner load. loadAd returns at once,
		// and the banner fills in when the ad arrives.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// getInstance returns the tracker for this context. The event records that the quiz screen
		// opened, with no numeric value attached.
		EasyTracker easyTracker = EasyTracker.getInstance(this);  
		// MapBuilder.createEvent().build() returns a Map of event fields and values
		// that are set and sent with the hit.
		easyTracker.send(MapBuilder
		    .createEvent("MainScreen",     // Event category (required)
		                 "Play",  // Event action (required)
		                 "BUTTONNAME",   // Event label
		                 null)            // Event value
		    .build()
		    );

		// The listeners go on last, after the first question is drawn and the ad object exists,
		// because a tap reads rndLx and can reach showInterstitialAd.
		addListenerOnButton();
		
	}
	
	

	/**
	 * Starts a fresh interstitial load and shows the ad once it has arrived, so a call leads to an
	 * ad later, not at once, and only when the load succeeds. Each call sets a new AdListener on
	 * the shared mInterstitialAd, replacing the one set before, and then calls loadAd again.
	 * Several quick calls, such as from the draw loop in showNextQuestion, therefore each issue
	 * loadAd on the same object.
	 */
	public void showInterstitialAd() {
		
		
		
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		// The listener is set before loadAd, so it is already in place when the load completes.
		mInterstitialAd.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		        // The isLoaded test guards show, so show runs only on an ad that reports itself
		        // ready.
		        if (mInterstitialAd.isLoaded()) {
		          mInterstitialAd.show();
		        }
		      }

		      // Nothing happens on close, so the quiz screen simply comes back as it was, with the
		      // same question and counters.
		      @Override
		      public void onAdClosed() {
		      }
		    });
		
		
		// The request uses default settings like the banner's. The load runs asynchronously, and
		// onAdLoaded above fires when it finishes.
		mInterstitialAd.loadAd(adRequestBuilder.build());

	}
	   
 
	/**
	 * activityStart here and activityStop in onStop mark the visible period of the activity for
	 * EasyTracker. The two calls must stay paired, one in each callback.
	 */
	@Override
	  public void onStart() {
	    super.onStart();
	    EasyTracker.getInstance(this).activityStart(this);
	  }
	  /**
	   * Pairs with activityStart in onStart, closing the visible period for EasyTracker.
	   */
	  @Override
	  public void onStop() {
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	
	/**
	 * Correct answers in this run of the first level. giveGoodJobShoutOutWow or
	 * giveGoodJobShoutOutAwesome raises it, and it is shown times 10, so 14 correct shows 140 out
	 * of 200.
	 */
	int correctAnswerCountL1 = 0;
	/**
	 * Marks which questions are still unshown: a nonzero slot means index i has not been shown in
	 * this run, and a zero means it has. Only zero against nonzero is tested, so the values 1 to
	 * 20 carry no other meaning.
	 */
	int[] myQuestionsLeftL1 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Question text i of this level. Index i lines up with the same index in the four answer
	 * arrays, the correct-answer codes, the picture flags and the explanation texts, so inserting
	 * or removing an entry here means doing the same in every one of them.
	 */
	String[] myQuestionSetL1 = { "What figure is this?",
			"How many sides does a nonagon have?",
			"How many sides does a triangle have?", "What figure is this?",
			"How many sides does a decagon have?",
			"Is this shape a regular polygon?",
			"Is this shape a regular polygon?",
			"How many sides does a quadrilateral have?",
			"Is this shape a regular polygon?",
			"How many sides does a heptagon have?", "What figure is this?",
			"How many sides does a decagon have?",
			"How many sides does a hexagon have?",
			"Is this shape a regular polygon?",
			"Is this shape a regular polygon?",
			"How many sides does a heptagon have?", "Is this a polygon?",
			"What figure is this?", "What figure is this?",
			"What figure is this?" };

	/**
	 * Texts for buttons A to D, one array per button. A button's listener judges the answer by
	 * comparing the code for its own letter, never this text, so editing a text does not change
	 * which button is correct.
	 */
	String[] myAnswerSetAL1 = { "cube", "8", "4", "circle", "10", "No",
			"Not Sure", "6", "Yes", "5", "circle", "8", "6", "Yes",
			"Not Sure", "8", "No", "parallelogram", "cylinder", "hexagon" };

	/**
	 * Texts for button B of the first level; index i belongs to question i.
	 */
	String[] myAnswerSetBL1 = { "quadrilateral", "9", "5", "triangle", "11",
			"Yes", "Yes", "8", "No", "7", "cylinder", "3", "5", "No", "Yes",
			"9", "Yes", "nonagon", "nonagon", "heptagon" };
	String[] myAnswerSetCL1 = { "cone", "10", "3", "rectangle", "12",
			"Not Sure", "No", "7", "Not Sure", "8", "trapezoid", "6", "7",
			"Not Sure", "No", "10", "Not Sure", "trapezoid", "sphere",
			"octagon" };

	String[] myAnswerSetDL1 = { "rhombus", "12", "6", "regular polygon",
			"None", "None", "None", "4", "None", "None", "None", "10", "None",
			"None", "None", "7", "None", "None", "None", "pyramid" };

	/**
	 * Codes 1 to 4 name the correct button, A to D, and mostly repeat in that cycle, so index i
	 * is answered by button (i % 4) + 1; index 5, whose shape is not regular, gives 1, button A
	 * ("No"). Only indexes 0 to 19 are ever read, because rndL1 comes from nextInt over the 20
	 * slots of myQuestionsLeftL1.
	 */
	int[] myCorrectAnswerL1 = { 1, 2, 3, 4, 1, 1, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4, 1, 2, 3, 4, 5 };

	/**
	 * A 1 at index i means question i has an explanation picture ans1_i, looked up in onCreate and
	 * shown in the wrong-answer dialog. A 0 makes that dialog hide its picture button. For
	 * example, index 1, the nonagon question, is flagged, and index 0 is not.
	 */
	int[] myCorrectAnswerExpPICL1 = { 0, 1, 1, 0, 1, 0, 0, 1, 0, 1, 0, 1, 1,
			0, 0, 1, 0, 0, 0, 0 };
	/**
	 * Explanation text per question, shown by giveBooShoutOut for index rndL1. It is set on a
	 * button, and tapping that button closes the dialog and moves on to the next question.
	 */
	String[] myCorrectAnswerExplainedL1 = {

			"A cone has a point at one end and a circular face at the other. This figure is not a cone.\n"
					+ "A rhombus has 4 equal sides, with opposite sides parallel. This figure is not a rhombus.\n"
					+ "A quadrilateral has 4 sides. This figure is not a quadrilateral.\n\n"
					+ "A cube has square faces. This figure is a cube.",
			"See the above figure\n\nA nonagon has nine sides.",
			"See the above figure\n\nA triangle has three sides.",
			"A polygon is regular if all of its sides have the same length and all of its angles have the same measure.\n\n" +
			"shape is a regular polygon.",
			
			"See the above figure\n\nA decagon has ten sides.",
			"A polygon is regular if all of its sides have the same length and all of its angles have the same measure.\n\n"
					+ "This shape is not a regular polygon. Its sides have different lengths and its angles have different measures.",
			"A polygon is regular if all of its sides have the same length and all of its angles have the same measure.\n\n"
					+ "This shape is not a regular polygon. Its sides have different lengths and its angles have different measures.",
			"See the above figure\n\nA quadrilateral has four sides.",
			"All of its sides have the same length and all of its angles have the same measure.\n\n"
					+ "This shape is a regular polygon.",
			"See the above figure\n\nA heptagon has seven sides.",
			"A circle is round. This figure is not a circle.\n"
					+ "A cylinder has circular faces at both ends. This figure is not a cylinder.\n"
					+ "A trapezoid has 4 sides, with one pair of parallel sides.\n\n"
					+ "This figure is a trapezoid.",
			"See the above figure\n\nA decagon has ten sides.",
			"See the above figure\n\nHow many sides does a hexagon have?",
			"Its sides have different lengths and its angles have different measures.\n\n"
					+ "This shape is not a regular polygon.",
			"Its sides have different lengths and its angles have different measures.\n\n"
					+ "This shape is not a regular polygon.",
			"See the above figure\n\nA heptagon has seven sides.",
			"A polygon is a closed figure with straight sides. A closed figure starts and ends at the same point.\n\n"
					+ "This figure is not a polygon. It is open, not closed.",
			"A parallelogram has 4 sides, with opposite sides parallel. This figure is not a parallelogram.\n"
					+ "A trapezoid has 4 sides, with one pair of parallel sides. This figure is not a trapezoid.\n\n"
					+ "A nonagon has 9 sides. This figure is a nonagon.",
			"A cylinder has circular faces at both ends. This figure is not a cylinder.\n"
					+ "A nonagon has 9 sides. This figure is not a nonagon.\n\n"
					+ "A sphere is round, like a ball. This figure is a sphere.",
			"A hexagon has 6 sides. This figure is not a hexagon.\n"
					+ "A heptagon has 7 sides. This figure is not a heptagon.\n"
					+ "An octagon has 8 sides. This figure is not an octagon.\n\n"
					+ "A pyramid has a base  and triangular faces that meet at a point. This figure is a pyramid." };

	/**
	 * Questions shown so far in this run, the one drawn in onCreate included. showNextQuestion
	 * compares it with totalQuestionsL1 before each draw.
	 */
	int countHowManyDisplayedL1 = 0;
	/**
	 * Must match the length of myQuestionsLeftL1 and the image arrays. The end-of-level test
	 * compares against it, and the maximum score is this times 10.
	 */
	int totalQuestionsL1 = 20;

	/**
	 * Index of the question on screen, read by the answer listeners and the wrong-answer dialog.
	 * Rejected draws in the loop also assign it, but the loop exits only on a hit, so once a draw
	 * finishes it names the question shown.
	 */
	int rndL1 = 0;
	/**
	 * Sized from totalQuestionsL1, which is declared above and so already holds 20 when these
	 * arrays are created. Both arrays are filled in onCreate, and only when this level is the
	 * selected one.
	 */
	int[] images_idL1 = new int[totalQuestionsL1];
	int[] imagesAnswer_idL1 = new int[totalQuestionsL1];
	/**
	 * Starts at 1 because onCreate shows the first question, with that number, before any call to
	 * showNextQuestion.
	 */
	int nTotalAttemptedL1 = 1;

	/**
	 * The angle level repeats the first level's set of fields with the suffix L2. Only the
	 * contents differ, and the same index rules apply.
	 */
	int correctAnswerCountL2 = 0;
	/**
	 * Nonzero slots mark angle questions not yet shown; each draw zeroes one.
	 */
	int[] myQuestionsLeftL2 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Two kinds of question alternate here: classifying an angle and reading its measure. Answer
	 * texts are strings, so a measure such as "55" is compared by button code only, never as a
	 * number.
	 */
	String[] myQuestionSetL2 = { "Is this angle acute, right, obtuse, or straight?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"What is the measurement of this angle________°?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"Is this angle acute, right, obtuse, or straight?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?",
			"What is the measurement of this angle________°?" };

	/**
	 * Answer texts for button A of the angle level, matched to questions by index.
	 */
	String[] myAnswerSetAL2 = { "obtuse", "60", "0", "50", "75", "acute",
			"right", "straight", "20", "obtuse", "right", "straight",
			"acute", "right", "30", "180", "20", "50", "60", "20" };

	String[] myAnswerSetBL2 = { "straight", "55", "10", "0", "70", "right",
			"obtuse", "obtuse", "160", "straight", "obtuse", "obtuse",
			"right", "obtuse", "40", "0", "25", "125", "70", "30" };
	String[] myAnswerSetCL2 = { "acute", "50", "170", "40", "80", "obtuse",
			"acute", "right", "140", "acute", "straight", "right", "obtuse",
			"straight", "35", "50", "30", "60", "65", "0" };

	String[] myAnswerSetDL2 = { "right", "None", "None", "45", "None", "None",
			"None", "acute", "None", "right", "acute", "acute", "straight",
			"acute", "None", "90", "None", "None", "None", "25" };

	/**
	 * Twenty codes in a strict A, B, C, D cycle: index 6 gives 3, button C, and index 15 gives 4,
	 * button D.
	 */
	int[] myCorrectAnswerL2 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4 };

	/**
	 * All twenty flags are 0, so this level shows its explanation as text only.
	 */
	int[] myCorrectAnswerExpPICL2 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0};
	/**
	 * Explanation texts for the angle questions, read through rndL2 by giveBooShoutOut.
	 */
	String[] myCorrectAnswerExplainedL2 = { 
			"A straight angle measures exactly 180°.\nAn acute angle measures less than 90°, but more than 0°.\nA right angle measures exactly 90°.\n\n"
			+ "An obtuse angle measures more than 90°, but less than 180°.\n\nThis angle measures more than 90° but less than 180°. This angle is an obtuse angle.",
			"Line up one ray with 0°. Read the angle measurement where the other ray crosses the protractor.\n"
			+ "One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring. Read the angle measurement on the inner ring where the other ray crosses the protractor.\n\n" +
			"This angle measures 55°.",
			"One ray is lined up with 0°. Follow the other ray to find the angle measurement.\n\nThis angle measures 170°.",
			"One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring." +
			" Read the angle measurement on the inner ring where the other ray crosses the protractor.\n\nThis angle measures 45°.", 
			"One ray is lined up with 0°. Follow the other ray to find the angle measurement.\n\nThis angle measures 75°.",
			
			"An acute angle measures less than 90°, but more than 0°.\n"
			+ "An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nThis angle is a right angle. Notice the right angle symbol in the corner.",
			"An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nThis angle measures less than 90°. This angle is an acute angle.",
			"A straight angle measures exactly 180°.\n"
			+ "An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nAn acute angle measures less than 90°, but more than 0°.\n\nThis angle measures less than 90°. This angle is an acute angle.",
			"One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring." +
			" Read the angle measurement on the inner ring where the other ray crosses the protractor." +
			"\n\nThis angle measures 20°.",
			"An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nAn acute angle measures less than 90°, but more than 0°.\n"
					+ "\nThis angle measures exactly 180°. This angle is a straight angle.",
			"An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nAn acute angle measures less than 90°, but more than 0°.\n"
					+ "\nThis angle measures exactly 180°. This angle is a straight angle.",
			"A straight angle measures exactly 180°.\n"
			+ "An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nAn acute angle measures less than 90°, but more than 0°.\n"
			+ "\nThis angle measures less than 90°. This angle is an acute angle.",
			"A straight angle measures exactly 180°.\n"
			+ "An obtuse angle measures more than 90°, but less than 180°.\n"
			+ "A right angle measures exactly 90°.\n\nAn acute angle measures less than 90°, but more than 0°.\n"
			+ "\nThis angle measures less than 90°. This angle is an acute angle.",
			"A straight angle measures exactly 180°.\n"
			+ "A right angle measures exactly 90°.\n"
			+ "An acute angle measures less than 90°, but more than 0°.\n"
			+ "\nThis angle measures more than 90° but less than 180°. This angle is an obtuse angle.",
			"One ray is lined up with 0°. Follow the other ray to find the angle measurement.\n\nThis angle measures 35°.",
			"One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring. " +
			"Read the angle measurement on the inner ring where the other ray crosses the protractor.\n\nThis angle measures 90°.",
			"One ray is lined up with 0°. Follow the other ray to find the angle measurement.\n\nThis angle measures 20°.",
			"One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring. " +
			"Read the angle measurement on the inner ring where the other ray crosses the protractor.\n\nThis angle measures 125°.",
			"One ray is lined up with 0° on the inside ring, which is the same as 180° on the outside ring. " +
			"Read the angle measurement on the inner ring where the other ray crosses the protractor.\n\nThis angle measures 65°.",
			"One ray is lined up with 0°. Follow the other ray to find the angle measurement.\n\nThis angle measures 25°."};


	/**
	 * Count of angle questions shown, compared with totalQuestionsL2 before each draw.
	 */
	int countHowManyDisplayedL2 = 0;
	int totalQuestionsL2 = 20;

	/**
	 * Index of the angle question on screen, shared by the draw code and the answer listeners.
	 */
	int rndL2 = 0;
	int[] images_idL2 = new int[totalQuestionsL2];
	int[] imagesAnswer_idL2 = new int[totalQuestionsL2];
	/**
	 * Starts at 1 for the question drawn in onCreate.
	 */
	int nTotalAttemptedL2 = 1;
	
	/**
	 * The third level's set of fields, suffix L3, built the same way.
	 */
	int correctAnswerCountL3 = 0;
	int[] myQuestionsLeftL3 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	
	
	
	/**
	 * Some questions here rely on the picture, the "What kind of triangle is this?" ones, and
	 * others give the sides or angles in the text itself.
	 */
	String[] myQuestionSetL3 = { "What kind of triangle is this?",
			 "What kind of triangle is this?",
			 "Each of a triangle's angles measures 60°. What kind of triangle is it?",
			 "A triangle has angle measurements of 15°, 75°, and 90°. What kind of triangle is it?",
			 "A triangle has one side measuring 2 feet and two sides measuring 5 feet. Is this triangle isosceles?",
			 "A triangle has side lengths of 10 inches, 10 inches, and 10 inches. What kind of triangle is it?",
			 "What kind of triangle is this?",
			 "A triangle has angle measurements of 57°, 74°, and 49°. What kind of triangle is it?",
			 "What kind of triangle is this?",
			 "Is this triangle isosceles?",
			 "What kind of triangle is this?",
			 "A triangle has side lengths of 12 millimeters, 9 millimeters, and 14 millimeters. What kind of triangle is it?",
			 "What kind of triangle is this?",
			 "What kind of triangle is this?",
			 "What kind of triangle is this?",
			 "A triangle has angle measurements of 130°, 34°, and 16°. What kind of triangle is it?",
			 "A triangle has angle measurements of 32°, 90°, and 58°. What kind of triangle is it?",
			 "What kind of triangle is this?",
			 "What kind of triangle is this?",
			 "What kind of triangle is this?"
			 };
	
	

	/**
	 * Answer texts for button A of the third level; "None" and "Not Sure" entries are plain
	 * choices with no special handling.
	 */
	String[] myAnswerSetAL3 = { "obtuse", "obtuse", "scalene", "acute", "Yes",
			"scalene", "acute", "scalene", "equilateral", "Yes",
			"acute", "equilateral", "scalene", "obtuse"
			, "obtuse", "acute", "right", "acute", "obtuse", "acute" 
			};
	
	
	

	String[] myAnswerSetBL3 = { "right", "acute", "isosceles but not equilateral",
			"obtuse", "No", "equilateral", "obtuse", "obtuse", "scalene",
			"No", "right", "isosceles but not equilateral", 
			"equilateral", "acute"
			, "acute", "right", "obtuse", "obtuse", "right",
			"obtuse" };
	
	

	String[] myAnswerSetCL3 = { "acute", "right", "equilateral", "equilateral",
			"Not Sure", "isosceles but not equilateral", "right", "right",
			"isosceles but not equilateral", "Not Sure", "obtuse",
			"Not Sure", "isosceles but not equilateral", "obtuse"
			,  "right", "equilateral", "acute", "right", "acute", "equilateral" };
	
	
	

	/**
	 * Texts for button D; many entries are the plain choice "None".
	 */
	String[] myAnswerSetDL3 = { "None", "None", "None", "right", "None", "None",
			"None", "acute", 
			"None", "None", "None", "scalene",
			"None", "None", "None", "obtuse", "None", "None", "None" 
			, "right"};

	/**
	 * Strict A, B, C, D cycle of codes: index 4 gives 1, so the isosceles question at that index
	 * is answered by A.
	 */
	int[] myCorrectAnswerL3 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4 };

	
	
	
	/**
	 * Flags at indexes 0, 1, 10 and 17; each flagged index needs a matching ans3_ drawable.
	 */
	int[] myCorrectAnswerExpPICL3 = { 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0
			, 0, 0, 0, 1, 0, 0 };
	/**
	 * Explanations of the third level, read through rndL3.
	 */
	String[] myCorrectAnswerExplainedL3 = {

			"See the above figure\n\nThe marked angle is greater than a right angle. This is an obtuse triangle.",
			"See the above figure\n\nAll 3 angles are less than a right angle. This is an acute triangle.",
			"An isosceles triangle has 2 equal angles.\nA scalene triangle has 3 different angles.\n\nThis triangle is equilateral. All 3 angles are equal.",
			"In an acute triangle, all three angles are less than 90°.\nIn an obtuse triangle, one angle is greater than 90°." +
			"\nThis triangle is a right triangle. The 90° angle is a right angle.",
			"An equilateral triangle has 3 equal sides.\nA scalene triangle has 3 different sides.\n\nThis triangle is isosceles. 2 sides are the same length.",
			"An equilateral triangle has 3 equal sides.\nAn isosceles triangle has 2 equal sides.\nA scalene triangle has 3 different sides." +
			"\n\nThis triangle is equilateral. All 3 sides are the same length.",
			"In an acute triangle, all three angles are less than 90°.\nIn an obtuse triangle, one angle is greater than 90°." +
			"\n\nThis triangle is a right triangle. The 90° angle is a right angle.",
			"In a right triangle, one angle is exactly 90°.\nIn an obtuse triangle, one angle is greater than 90°." +
			"\n\nThis triangle is an acute triangle. All 3 angles are less than 90°.",
			"An isosceles triangle has 2 equal sides.\nA scalene triangle has 3 different sides.\n\nThis triangle is equilateral. All 3 sides are the same length.",
			"A scalene triangle has 3 different sides.\n\nThis triangle is not isosceles. All 3 sides are different lengths.",
			"Now look at this triangle:\n\nThe marked angle is greater than a right angle. This is an obtuse triangle.",
			"An equilateral triangle has 3 equal sides.\nAn isosceles triangle has 2 equal sides.\n\nThis triangle is scalene. All 3 sides are different lengths.",
			"An equilateral triangle has 3 equal angles.\nAn isosceles triangle has 2 equal angles.\nA scalene triangle has 3 different angles." +
			"\n\nThis triangle is scalene. All 3 angles are different." ,
			"All 3 angles are less than a right angle. This is an acute triangle.", 
			"In an obtuse triangle, one angle is greater than 90°.\nIn an acute triangle, all three angles are less than 90°." +
			"\n\nThis triangle is a right triangle. The 90° angle is a right angle.",
			"In an acute triangle, all three angles are less than 90°.\nIn a right triangle, one angle is exactly 90°." +
			"\nIn an obtuse triangle, one angle is greater than 90°." +
			"\nThis triangle is an obtuse triangle. The 130° angle is greater than 90°.",
			"In an acute triangle, all three angles are less than 90°.\nIn a right triangle, one angle is exactly 90°." +
			"\nIn an obtuse triangle, one angle is greater than 90°." +
			"\n\nThis triangle is a right triangle. The 90° angle is a right angle.",
			"Now look at this triangle:\n\nThe marked angle is greater than a right angle. This is an obtuse triangle.",
			"All 3 angles are less than a right angle. This is an acute triangle.",
			"In an acute triangle, all three angles are less than 90°.\nIn a right triangle, one angle is exactly 90°." +
			"\nIn an obtuse triangle, one angle is greater than 90°.\n\nThis triangle is a right triangle. The 90° angle is a right angle."};

	/**
	 * Count of third-level questions shown so far.
	 */
	int countHowManyDisplayedL3 = 0;
	int totalQuestionsL3 = 20;

	/**
	 * Index of the third-level question on screen.
	 */
	int rndL3 = 0;
	int[] images_idL3 = new int[totalQuestionsL3];
	int[] imagesAnswer_idL3 = new int[totalQuestionsL3];
	/**
	 * Starts at 1 for the question drawn in onCreate.
	 */
	int nTotalAttemptedL3 = 1;
	
	
	/**
	 * The fourth level's set of fields, suffix L4.
	 */
	int correctAnswerCountL4 = 0;
	int[] myQuestionsLeftL4 = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
			16, 17, 18, 19, 20 };
	/**
	 * Every entry holds the same question text, so the level depends on the picture shown from
	 * images_idL4.
	 */
	String[] myQuestionSetL4 = { "How are these figures related?",
			"How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?",
			"How are these figures related?",
			"How are these figures related?",
			"How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?", "How are these figures related?",
			"How are these figures related?", "How are these figures related?" };

	

	/**
	 * Each question offers the same three relations in a shifting order plus a fourth choice, so
	 * the correct text sits on a different button from question to question.
	 */
	String[] myAnswerSetAL4 = { "congruent", "congruent", "congruent",
			"congruent", "similar but not congruent", "congruent",
			"similar but not congruent", "similar but not congruent",
			"congruent", "congruent", "congruent", "congruent",
			"neither similar nor congruent", "neither similar nor congruent",
			"congruent",
			"congruent", "congruent", "congruent",
			"similar but not congruent", "congruent" };

	String[] myAnswerSetBL4 = { "similar but not congruent",
			"neither similar nor congruent",
			"neither similar nor congruent", "similar but not congruent",
			"neither similar nor congruent", "similar but not congruent",
			"neither similar nor congruent", "neither similar nor congruent",
			"similar but not congruent", "similar but not congruent",
			"similar but not congruent", "neither similar nor congruent",
			"similar but not congruent", "congruent",
			"similar but not congruent",
			"similar but not congruent", "similar but not congruent","neither similar nor congruent",
			"neither similar nor congruent", "neither similar nor congruent"};

	String[] myAnswerSetCL4 = { "neither similar nor congruent",
			"similar but not congruent", "similar but not congruent",
			"Not Sure",  "congruent", "neither similar nor congruent", "congruent",
			"Not Sure", "neither similar nor congruent",
			"neither similar nor congruent", "neither similar nor congruent",
			"Not Sure","congruent","similar but not congruent",
			"neither similar nor congruent",
			"Not Sure" ,  "neither similar nor congruent"
			,"similar but not congruent", "congruent", "Not Sure"
			};

	/**
	 * Texts for button D of the fourth level.
	 */
	String[] myAnswerSetDL4 = { "None", 
			"None", "None", "neither similar nor congruent", "None", "None",
			"None", "congruent", "None", "None", "None",
			"similar but not congruent", "None", "None", "None",
			"neither similar nor congruent",  "None", "None",
			"None", "similar but not congruent" };

	/**
	 * Strict cycle of codes: index 0 gives A, index 3 gives D.
	 */
	int[] myCorrectAnswerL4 = { 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3, 4, 1, 2, 3,
			4, 1, 2, 3, 4 };

	/**
	 * No answer pictures are flagged, so the wrong-answer dialog shows text only for this level.
	 */
	int[] myCorrectAnswerExpPICL4 = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Explanations of the fourth level, read through rndL4.
	 */
	String[] myCorrectAnswerExplainedL4 = {

			"Similar means same shape.\nCongruent means same shape and same size.\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent.",
			"Similar means same shape.\nCongruent means same shape and same size.\n\nThey are the same shape and the same size. They are congruent.",	
			"Similar means same shape.\nCongruent means same shape and same size.\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size.\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent.", 
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are not the same shape. They are neither similar nor congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape and the same size. They are congruent.",
			"Similar means same shape.\nCongruent means same shape and same size." +
			"\n\nThey are the same shape, but they are not the same size. They are similar but not congruent."
			
			};

	/**
	 * Count of fourth-level questions shown so far.
	 */
	int countHowManyDisplayedL4 = 0;
	int totalQuestionsL4 = 20;

	/**
	 * Index of the fourth-level question on screen.
	 */
	int rndL4 = 0;
	int[] images_idL4 = new int[totalQuestionsL4];
	int[] imagesAnswer_idL4 = new int[totalQuestionsL4];
	/**
	 * Starts at 1 for the question drawn in onCreate.
	 */
	int nTotalAttemptedL4 =1;

	/**
	 * Moves the selected level to its next question, or ends it. It resets the answer buttons,
	 * updates the attempted and score labels, and then either opens the scoreboard when the shown
	 * count has reached the total or draws an unshown question by repeated random picks. It is
	 * reached from the three feedback dialogs and the skip button, and it looks every view up
	 * again by id instead of keeping references.
	 */
	public void showNextQuestion() {
		Button mButtonQ = (Button) findViewById(R.id.textbuttonq);
		Button mButtonA = (Button) findViewById(R.id.buttona);
		Button mButtonB = (Button) findViewById(R.id.buttonb);
		Button mButtonC = (Button) findViewById(R.id.buttonc);
		Button mButtonD = (Button) findViewById(R.id.buttond);
		Button mButtonpic = (Button) findViewById(R.id.picbutton1);
		Button mButtontotalAttempt = (Button) findViewById(R.id.buttontotalattempted);
		Button mButtonsectionscoreValue = (Button) findViewById(R.id.Buttonsectionscorevalue);
		
		// Takes away the correct and wrong shapes left by the answer listener, so the next
		// question starts with four plain yellow buttons.
		mButtonA.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonB.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonC.setBackgroundResource(R.drawable.button_shapeyellow);
		mButtonD.setBackgroundResource(R.drawable.button_shapeyellow);

		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				   Context.MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		if (whatsSelected.matches("Dimensional figures")) {
		
			// Post-increment: the label gets the value from before the increase. With the counter
			// at 1 after onCreate, the first call shows 1 and leaves 2, and the second shows 2 and
			// leaves 3.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL1++));
			// Written before the end test, so on the final call it already shows the finished
			// score, for example 150 for 15 correct.
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL1*10));
			// The end-of-level test runs before any new draw. Once all 20 questions have been
			// shown, the next call opens the scoreboard and returns without drawing, whether it
			// comes from an answer dialog or the skip button. myQuestionsLeftL1 is left all zero.
			if (countHowManyDisplayedL1 == totalQuestionsL1)// Last question
			{
				
				// Sends one completion event for the first level each time the scoreboard opens.
				EasyTracker easyTracker = EasyTracker.getInstance(this);  
				// MapBuilder.createEvent().build() returns a Map of event fields and values
				// that are set and sent with the hit.
				easyTracker.send(MapBuilder
				    .createEvent("L1",     // Event category (required)
				                 "Level1",  // Event action (required)
				                 "QuestionNumber20",   // Event label
				                 null)            // Event value
				    .build()
				    );
				
				
				// A full-screen translucent dialog over the quiz screen. It is cancelable, so the
				// back key or a touch outside closes it.
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				
			
				
				// Share Button and function

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);

				// Offers the share text through a chooser of apps that accept plain text. An
				// interstitial request follows right after the chooser opens.
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								android.content.Intent.ACTION_SEND);

						textShareIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								shareDetails);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));
						showInterstitialAd();
					}

				});

				// End Share Button and function

				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);

				// ACTION_DIAL opens the dialer with the number filled in and leaves placing the
				// call to the user, so no call permission is needed.
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:0015550100"));
						startActivity(itel);
					}

				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);

				// Opens the Aboutus activity on top of this one, leaving the scoreboard in place
				// below it.
				aboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}

				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate);
				// Resets the level's correct count, ends this activity with finish and opens
				// SelectLevel. All the level fields live in this activity instance, so a later
				// MainActivity starts them again from their initializers.
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						correctAnswerCountL1 =0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);


					}

				});

				// The dialog is shown here, and its labels, fonts and stars are filled in by the
				// steps that follow in the same method.
				finalScoreBoard.show();
				// Let the Scoreboard view

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Animation animComeLeft = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);

				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				// createFromAsset loads the font file from the app's assets by name on every call,
				// and it throws when the file is not there.
				nButtonLevelAttempted.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				nButtonLevelName.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				
				// The level name saved under LVL becomes the scoreboard's title.
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				nButtonYouScoredTitle.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				nButtonActualScored.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Score earned, 10 points per correct answer.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL1
						* 10));

				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonOutOfText
						.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Best possible score, totalQuestionsL1 times 10, which is 200 for twenty
				// questions.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL1 * 10));

				nButtonTotalScore.setAnimation(animBlink);

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);

				

				// Integer percentage, truncated: 13 correct gives 1300 / 20 = 65, and 19 correct
				// gives 95.
				int countCorrectPercent = ((correctAnswerCountL1 * 100) / totalQuestionsL1);
				Log.d("val", "correctAnswerCountL1=" + correctAnswerCountL1);
				Log.d("val", "totalQuestionsL1=" + totalQuestionsL1);
				Log.d("val", "countCorrectPercent=" + countCorrectPercent);

				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);

				// Star bands by percentage: above 90 gives three stars (19 or 20 correct), below
				// 10 gives none (0 or 1), below 35 gives one (2 to 6) and the rest, 35 to 90,
				// gives two (7 to 18). The tests run in that order, so exactly 90, from 18
				// correct, lands in two stars.
				if (countCorrectPercent > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);

					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					// Star and percent go through one editor and one commit, so both keys change
					// together. commit writes synchronously on the calling thread and returns
					// whether the write succeeded.
					Editor editor = sharedpreferences.edit();
					editor.putString(starL1Memory, "3STAR");
					editor.putString(scoreL1Memory, String
							.valueOf(countCorrectPercent));
					editor.commit();
				} else if (countCorrectPercent < 10) {
					// INVISIBLE hides the stars but keeps their space in the layout, unlike GONE.
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL1Memory, "0STAR");
					editor.putString(scoreL1Memory, String
							.valueOf(countCorrectPercent));
					editor.commit();
				} else if (countCorrectPercent < 35) {

					// The one-star band keeps only the middle star on screen and hides the outer
					// two.
					nButtonStar2.startAnimation(animFadein);
					nButtonStar2.startAnimation(animRotate);

					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL1Memory, "1STAR");
					editor.putString(scoreL1Memory, String
							.valueOf(countCorrectPercent));
					editor.commit();

				} else {
					// The two-star band keeps the outer stars and hides the middle one.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar1.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					nButtonStar2.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL1Memory, "2STAR");
					editor.putString(scoreL1Memory, String
							.valueOf(countCorrectPercent));
					editor.commit();
				}
				// The closing sound is the last step before the return, which skips the draw loop
				// below. The last question therefore stays on the quiz screen behind the
				// scoreboard.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(MediaPlayer::release);
				soundEffect.start();
				// Scoreboard closes

				return;
			}

			// Draws indexes at random until one lands on a slot of myQuestionsLeftL1 that is still
			// nonzero, meaning a question not yet shown in this run. Each shown question zeroes
			// its slot and raises countHowManyDisplayedL1 in the same step. So while the count is
			// below totalQuestionsL1 at least one nonzero slot is left, and the loop always ends.
			// With k of 20 questions left, a hit takes 20/k draws on average, about 20 draws for
			// the last question.
			while (countHowManyDisplayedL1 < totalQuestionsL1) {

				// The interstitial request sits inside the retry loop. While the shown count is
				// odd (after the 1st, 3rd, 5th question and so on), every draw calls
				// showInterstitialAd, rejected draws included.
				if (countHowManyDisplayedL1 % 2 != 0) {
				showInterstitialAd();
				}
				
				Random rnd = new Random();

				// A new Random on every draw; nextInt(20) returns each index from 0 to 19 with
				// equal chance.
				rndL1 = rnd.nextInt(myQuestionsLeftL1.length);

				// Logs every draw, rejected ones included, so the log shows how many tries each
				// question took.
				Log.d("Check", "inside rndL1 num is = " + rndL1
						+ " and the value is " + myQuestionsLeftL1[rndL1]);
				if (myQuestionsLeftL1[rndL1] != 0) {
					mButtonQ.setText(myQuestionSetL1[rndL1]);

					mButtonA.setText(myAnswerSetAL1[rndL1]);

					mButtonB.setText(myAnswerSetBL1[rndL1]);

					mButtonC.setText(myAnswerSetCL1[rndL1]);
					mButtonD.setText(myAnswerSetDL1[rndL1]);

					// Uses the picture id preloaded in onCreate at the same index as the question
					// text.
					mButtonpic.setBackgroundResource(images_idL1[rndL1]);

					myQuestionsLeftL1[rndL1] = 0;
					countHowManyDisplayedL1++;

					// break leaves the loop right after a hit, so exactly one question is drawn
					// per call.
					break;
				}

			}
		}

		else if (whatsSelected.matches("Angle- measure and classify")) {
			// The angle level follows the same flow as the first, on the L2 fields.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL2++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL2*10));
			// Same end test as the first level: once twenty angle questions have been shown, the
			// next call opens the scoreboard.
			if (countHowManyDisplayedL2 == totalQuestionsL2)// Last question
			{
				// Sends the angle level's completion event, in category L2.
				EasyTracker easyTracker = EasyTracker.getInstance(this);  
				// MapBuilder.createEvent().build() returns a Map of event fields and values
				// that are set and sent with the hit.
				easyTracker.send(MapBuilder
				    .createEvent("L2",     // Event category (required)
				                 "Level2",  // Event action (required)
				                 "QuestionNumber20",   // Event label
				                 null)            // Event value
				    .build()
				    );
				
				

				// Same cancelable full-screen scoreboard dialog as the first level's.
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);

				// Share Button and function

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);

				// Unlike the first level's, this share handler starts no interstitial request
				// after the chooser.
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								android.content.Intent.ACTION_SEND);

						textShareIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								shareDetails);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));
					}

				});

				// End Share Button and function

				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);

				// Opens the dialer with the number filled in; the call itself is left to the user.
				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:0015550100"));
						startActivity(itel);
					}

				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);

				aboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
					}

				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate);
				// Resets the correct count of the angle level, then ends this activity and opens
				// SelectLevel.
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						correctAnswerCountL2 =0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);

					}

				});

				finalScoreBoard.show();
				// Let the Scoreboard view

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Animation animComeLeft = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);

				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				nButtonLevelAttempted.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				nButtonLevelName.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				nButtonYouScoredTitle.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				nButtonActualScored.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Angle score earned, 10 per correct answer.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL2
						* 10));

				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonOutOfText
						.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Best score of the angle level, 200 for twenty questions.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL2 * 10));

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);

				// Truncated percentage: 12 correct gives 60, which falls in the two-star band.
				int countCorrectPercentL2 = ((correctAnswerCountL2 * 100) / totalQuestionsL2);
				Log.d("val", "correctAnswerCountL2=" + correctAnswerCountL2);
				Log.d("val", "totalQuestionsL2=" + totalQuestionsL2);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL2);

				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);

				// Same bands and order as the first level: above 90, below 10, below 35, else two
				// stars.
				if (countCorrectPercentL2 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);

					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL2Memory, "3STAR");
					editor.putString(scoreL2Memory, String
							.valueOf(countCorrectPercentL2));
					editor.commit();
				} else if (countCorrectPercentL2 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL2Memory, "0STAR");
					editor.putString(scoreL2Memory, String
							.valueOf(countCorrectPercentL2));
					editor.commit();
				} else if (countCorrectPercentL2 < 35) {

					// In the one-star band only a fade-in runs on the middle star here; the outer
					// stars are hidden.
					nButtonStar2.startAnimation(animFadein);
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL2Memory, "1STAR");
					editor.putString(scoreL2Memory, String
							.valueOf(countCorrectPercentL2));
					editor.commit();

				} else {
					// The two-star band blinks the outer stars and hides the middle one.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					nButtonStar2.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL2Memory, "2STAR");
					editor.putString(scoreL2Memory, String
							.valueOf(countCorrectPercentL2));
					editor.commit();
				}
				// Closing sound of the angle scoreboard, on a player that releases itself when
				// done.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(MediaPlayer::release);
				soundEffect.start();
				// Scoreboard closes

				return;
			}

			// The same rejection draw as in the first level, over myQuestionsLeftL2.
			while (countHowManyDisplayedL2 < totalQuestionsL2) {
				// Requests an interstitial on every pass while the count of shown angle questions
				// is odd.
				if (countHowManyDisplayedL2 % 2 != 0) {
				showInterstitialAd();
				}
				
				// Fresh Random per draw over the 20 slots of myQuestionsLeftL2.
				Random rnd = new Random();
				rndL2 = rnd.nextInt(myQuestionsLeftL2.length);

				Log.d("Check", "inside rndL2 num is = " + rndL2
						+ " and the value is " + myQuestionsLeftL2[rndL2]);
				if (myQuestionsLeftL2[rndL2] != 0) {
					mButtonQ.setText(myQuestionSetL2[rndL2]);

					mButtonA.setText(myAnswerSetAL2[rndL2]);

					mButtonB.setText(myAnswerSetBL2[rndL2]);

					mButtonC.setText(myAnswerSetCL2[rndL2]);
					mButtonD.setText(myAnswerSetDL2[rndL2]);

					mButtonpic.setBackgroundResource(images_idL2[rndL2]);

					// Zeroing the slot stops this question from being drawn again in this run.
					myQuestionsLeftL2[rndL2] = 0;
					countHowManyDisplayedL2++;

					break;
				}

			}

		}
		
		
		else if (whatsSelected.matches("Triangle review")) {
			// The third level follows the same flow, on the L3 fields.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL3++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL3*10));
			// End test for the third level, run before any new draw.
			if (countHowManyDisplayedL3 == totalQuestionsL3)// Last question
			{
				// Sends the third level's completion event, in category L3.
				EasyTracker easyTracker = EasyTracker.getInstance(this);  
				// MapBuilder.createEvent().build() returns a Map of event fields and values
				// that are set and sent with the hit.
				easyTracker.send(MapBuilder
				    .createEvent("L3",     // Event category (required)
				                 "Level3",  // Event action (required)
				                 "QuestionNumber20",   // Event label
				                 null)            // Event value
				    .build()
				    );
				
				
				// Same cancelable full-screen scoreboard dialog as the other levels'.
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				
			
				
				// Share Button and function

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);

				// The share handler here, as in the first level, requests an interstitial after
				// the chooser opens.
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								android.content.Intent.ACTION_SEND);

						textShareIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								shareDetails);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));
						showInterstitialAd();
					}

				});

				// End Share Button and function

				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);

				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:0015550100"));
						startActivity(itel);
					}

				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);

				aboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
						// Here the about button also requests an interstitial after starting
						// Aboutus.
						showInterstitialAd();
					}

				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate);
				// Resets the third level's correct count, then ends this activity and opens
				// SelectLevel.
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						correctAnswerCountL3 =0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);


					}

				});

				finalScoreBoard.show();
				// Let the Scoreboard view

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Animation animComeLeft = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);

				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				nButtonLevelAttempted.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				nButtonLevelName.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				nButtonYouScoredTitle.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				nButtonActualScored.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Third-level score, 10 per correct answer.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL3
						* 10));

				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonOutOfText
						.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Best score of the third level, 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL3 * 10));

				

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);

				// Truncated percentage: 7 correct gives 35, the lowest two-star value.
				int countCorrectPercentL3 = ((correctAnswerCountL3 * 100) / totalQuestionsL3);
				Log.d("val", "correctAnswerCountL3=" + correctAnswerCountL3);
				Log.d("val", "totalQuestionsL3=" + totalQuestionsL3);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL3);

				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);

				// Same bands and order as the other levels.
				if (countCorrectPercentL3 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);

					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL3Memory, "3STAR");
					editor.putString(scoreL3Memory, String
							.valueOf(countCorrectPercentL3));
					editor.commit();
				} else if (countCorrectPercentL3 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL3Memory, "0STAR");
					editor.putString(scoreL3Memory, String
							.valueOf(countCorrectPercentL3));
					editor.commit();
				} else if (countCorrectPercentL3 < 35) {

					// The one-star band runs only a fade-in on the middle star.
					nButtonStar2.startAnimation(animFadein);
					

					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL3Memory, "1STAR");
					editor.putString(scoreL3Memory, String
							.valueOf(countCorrectPercentL3));
					editor.commit();

				} else {
					// The two-star band blinks the outer stars without the rotation used in the
					// first level.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					
					nButtonStar2.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL3Memory, "2STAR");
					editor.putString(scoreL3Memory, String
							.valueOf(countCorrectPercentL3));
					editor.commit();
				}
				// Closing sound of the third-level scoreboard.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(MediaPlayer::release);
				soundEffect.start();
				// Scoreboard closes

				return;
			}

			// The same rejection draw over myQuestionsLeftL3, requesting an interstitial on draws
			// made while the count is odd.
			while (countHowManyDisplayedL3 < totalQuestionsL3) {
				
				// Interstitial request on each pass while the shown count is odd.
				if (countHowManyDisplayedL3 % 2 != 0) {
				showInterstitialAd();
				}
				
				Random rnd = new Random();
				// Draw over the 20 slots of myQuestionsLeftL3.
				rndL3 = rnd.nextInt(myQuestionsLeftL3.length);

				Log.d("Check", "inside rndL3 num is = " + rndL3
						+ " and the value is " + myQuestionsLeftL3[rndL3]);
				// A zero slot means the question was shown already, so the loop draws again.
				if (myQuestionsLeftL3[rndL3] != 0) {
					mButtonQ.setText(myQuestionSetL3[rndL3]);

					mButtonA.setText(myAnswerSetAL3[rndL3]);

					mButtonB.setText(myAnswerSetBL3[rndL3]);

					mButtonC.setText(myAnswerSetCL3[rndL3]);
					mButtonD.setText(myAnswerSetDL3[rndL3]);

					mButtonpic.setBackgroundResource(images_idL3[rndL3]);

					// Zero the slot and count the question in one step, as the other levels do.
					myQuestionsLeftL3[rndL3] = 0;
					countHowManyDisplayedL3++;

					break;
				}

			}

		}

		else if (whatsSelected.matches("Similar and congruent figures")) {
			// The fourth level follows the same flow, on the L4 fields.
			mButtontotalAttempt.setText(String.valueOf(nTotalAttemptedL4++));
			mButtonsectionscoreValue.setText(String.valueOf(correctAnswerCountL4*10));
			// This level's end branch sends no EasyTracker completion event. Otherwise it matches
			// the third level's, with interstitial requests on share and about.
			if (countHowManyDisplayedL4 == totalQuestionsL4)// Last question
			{
				// Same cancelable full-screen scoreboard dialog.
				final Dialog finalScoreBoard = new Dialog(this,
						android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
				finalScoreBoard.setContentView(R.layout.score);
				finalScoreBoard.setCanceledOnTouchOutside(true);
				finalScoreBoard.setCancelable(true);
				
			
				
				// Share Button and function

				Button showShare = (Button) finalScoreBoard
						.findViewById(R.id.buttonshare);

				// The share handler requests an interstitial after the chooser opens.
				showShare.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent textShareIntent = new Intent(
								android.content.Intent.ACTION_SEND);

						textShareIntent.putExtra(
								android.content.Intent.EXTRA_TEXT,
								shareDetails);

						textShareIntent.setType("text/plain");
						startActivity(Intent.createChooser(textShareIntent,
								shareTitle));
						showInterstitialAd();
					}

				});

				// End Share Button and function

				Button callUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoncallus);

				callUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent itel = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:0015550100"));
						startActivity(itel);
					}

				});

				Button aboutUs = (Button) finalScoreBoard
						.findViewById(R.id.buttoninfo);

				// The about handler starts Aboutus and then requests an interstitial.
				aboutUs.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Intent intent = new Intent(getBaseContext(),
								Aboutus.class);
						startActivity(intent);
						showInterstitialAd();
					}

				});

				Button replayButton = (Button) finalScoreBoard
						.findViewById(R.id.replay);
				Animation animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);
				replayButton.setAnimation(animRotate);
				// Resets the fourth level's correct count, then ends this activity and opens
				// SelectLevel.
				replayButton.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						correctAnswerCountL4 =0;
						finish();
						Intent intent = new Intent(getBaseContext(),
								SelectLevel.class);
						startActivity(intent);


					}

				});

				finalScoreBoard.show();
				// Let the Scoreboard view

				Button nButtonLevelAttempted = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelAttempted);

				Button nButtonLevelName = (Button) finalScoreBoard
						.findViewById(R.id.ButtonLevelName);
				Animation animComeLeft = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.come_left);
				nButtonLevelName.setAnimation(animComeLeft);

				Button nButtonYouScoredTitle = (Button) finalScoreBoard
						.findViewById(R.id.buttonyouscored);

				Button nButtonActualScored = (Button) finalScoreBoard
						.findViewById(R.id.buttonscored);

				Button nButtonOutOfText = (Button) finalScoreBoard
						.findViewById(R.id.buttonoutof);

				Button nButtonTotalScore = (Button) finalScoreBoard
						.findViewById(R.id.buttontotal);

				nButtonLevelAttempted.setTextColor(Color.BLUE);
				nButtonLevelAttempted.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelAttempted
						.setBackgroundResource(R.drawable.button_shape);

				nButtonLevelName.setTextColor(Color.BLUE);
				nButtonLevelName.setTypeface(Typeface.createFromAsset(
						getAssets(), "agentorange.ttf"));
				nButtonLevelName.setBackgroundResource(R.drawable.button_shape);
				nButtonLevelName.setText(sharedpreferences.getString("LVL", "NON"));

				nButtonYouScoredTitle.setTextColor(Color.BLUE);
				nButtonYouScoredTitle.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonYouScoredTitle
						.setBackgroundResource(R.drawable.button_shape);

				nButtonActualScored.setTextColor(Color.BLUE);
				nButtonActualScored.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonActualScored
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Fourth-level score, 10 per correct answer.
				nButtonActualScored.setText(String.valueOf(correctAnswerCountL4
						* 10));

				Animation animBlink = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.blink);
				nButtonActualScored.setAnimation(animBlink);

				nButtonOutOfText.setTextColor(Color.BLUE);
				nButtonOutOfText.setTypeface(Typeface.createFromAsset(
						getAssets(), "chunkfive.otf"));
				nButtonOutOfText
						.setBackgroundResource(R.drawable.button_shape);

				nButtonTotalScore.setTextColor(Color.BLUE);
				nButtonTotalScore.setTypeface(Typeface.createFromAsset(
						getAssets(), "TacoTruck.ttf"));
				nButtonTotalScore
						.setBackgroundResource(R.drawable.button_shapeyellow);
				// Best score of the fourth level, 200.
				nButtonTotalScore.setText(String.valueOf(totalQuestionsL4 * 10));

				

				Button nButtonStar1 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar1);
				Button nButtonStar2 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar2);
				Button nButtonStar3 = (Button) finalScoreBoard
						.findViewById(R.id.buttonstar3);

				// Truncated percentage: 20 correct gives 100, three stars; 1 correct gives 5, no
				// stars.
				int countCorrectPercentL4 = ((correctAnswerCountL4 * 100) / totalQuestionsL4);
				Log.d("val", "correctAnswerCountL4=" + correctAnswerCountL4);
				Log.d("val", "totalQuestionsL4=" + totalQuestionsL4);
				Log.d("val", "countCorrectPercent=" + countCorrectPercentL4);

				Animation animFadein = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fade_in);
				Animation animBounce = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.bounce);
				animRotate = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.rotate);

				// Same bands and order as the other levels.
				if (countCorrectPercentL4 > 90) {
					nButtonStar1.startAnimation(animBounce);
					nButtonStar2.startAnimation(animBounce);
					nButtonStar3.startAnimation(animBounce);

					nButtonStar1.startAnimation(animRotate);
					nButtonStar2.startAnimation(animRotate);
					nButtonStar3.startAnimation(animRotate);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL4Memory, "3STAR");
					editor.putString(scoreL4Memory, String
							.valueOf(countCorrectPercentL4));
					editor.commit();
				} else if (countCorrectPercentL4 < 10) {
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar2.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL4Memory, "0STAR");
					editor.putString(scoreL4Memory, String
							.valueOf(countCorrectPercentL4));
					editor.commit();
				} else if (countCorrectPercentL4 < 35) {

					// The one-star band fades in the middle star only.
					nButtonStar2.startAnimation(animFadein);
					

					
					nButtonStar1.setVisibility(View.INVISIBLE);
					nButtonStar3.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL4Memory, "1STAR");
					editor.putString(scoreL4Memory, String
							.valueOf(countCorrectPercentL4));
					editor.commit();

				} else {
					// The two-star band blinks the outer stars.
					nButtonStar1.startAnimation(animBlink);
					nButtonStar3.startAnimation(animBlink);
					
					nButtonStar2.setVisibility(View.INVISIBLE);
					Editor editor = sharedpreferences.edit();
					editor.putString(starL4Memory, "2STAR");
					editor.putString(scoreL4Memory, String
							.valueOf(countCorrectPercentL4));
					editor.commit();
				}
				// Closing sound of the fourth-level scoreboard.
				soundEffect = MediaPlayer.create(getBaseContext(),
						R.raw.soundeffect1);
				soundEffect.setOnCompletionListener(MediaPlayer::release);
				soundEffect.start();
				// Scoreboard closes

				return;
			}

			// The same rejection draw over myQuestionsLeftL4.
			while (countHowManyDisplayedL4 < totalQuestionsL4) {
				
				// Interstitial request on each pass while the shown count is odd.
				if (countHowManyDisplayedL4 % 2 != 0) {
				showInterstitialAd();
				}
				
				Random rnd = new Random();
				// Draw over the 20 slots of myQuestionsLeftL4.
				rndL4 = rnd.nextInt(myQuestionsLeftL4.length);

				Log.d("Check", "inside rndL4 num is = " + rndL4
						+ " and the value is " + myQuestionsLeftL4[rndL4]);
				// Only a nonzero slot leads to showing the question; otherwise the loop tries
				// again.
				if (myQuestionsLeftL4[rndL4] != 0) {
					mButtonQ.setText(myQuestionSetL4[rndL4]);

					mButtonA.setText(myAnswerSetAL4[rndL4]);

					mButtonB.setText(myAnswerSetBL4[rndL4]);

					mButtonC.setText(myAnswerSetCL4[rndL4]);
					mButtonD.setText(myAnswerSetDL4[rndL4]);

					mButtonpic.setBackgroundResource(images_idL4[rndL4]);

					// Zero the slot and raise the count together, keeping the end test in step.
					myQuestionsLeftL4[rndL4] = 0;
					countHowManyDisplayedL4++;

					break;
				}

			}

		}

	}

	

	/**
	 * Scores a correct answer for the selected level and shows a praise dialog. The count goes up
	 * before the dialog appears, so the showNextQuestion call reached from this dialog already
	 * shows the new score. The dialog moves the quiz on either when its button is tapped or after
	 * 3000 ms, whichever comes first.
	 */
	public void giveGoodJobShoutOutWow() {
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				   Context.MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// When LVL matches no level, no counter changes, but the dialog below still appears.
		if (whatsSelected.matches("Dimensional figures")) {
			
			correctAnswerCountL1++;
		}
		else if (whatsSelected.matches("Angle- measure and classify")) {
			
			correctAnswerCountL2++;
		}
		
		
		
		else if (whatsSelected.matches("Triangle review")) {
			
			correctAnswerCountL3++;
		}
		
		else if (whatsSelected.matches("Similar and congruent figures")) {
			
			correctAnswerCountL4++;
		}
		
		
		
		// Full-screen translucent dialog built from the goodjob layout and cancelable by the back
		// key or an outside touch.
		final Dialog goodjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);

		 // A new self-releasing player for each praise sound, so two close sounds do not share one
		 // player.
		 soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(MediaPlayer::release);
		soundEffect.start();
		Animation animZoomin = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);

		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);

		// The wow image sets this method apart from giveGoodJobShoutOutAwesome. The answer
		// listeners call this one for correct taps on buttons A and D.
		goodjobButton.setBackgroundResource(R.drawable.wow);
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		

		// The dialog is dismissed first, so the timer below finds it closed and does not move the
		// quiz on a second time.
		goodjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				goodjob.dismiss();

				showNextQuestion();

			}

		});

		goodjob.show();
		// A Handler made with no arguments binds to the calling thread's looper, here the main
		// thread, so the runnable runs on the UI thread after 3000 ms.
		final Handler handler = new Handler();
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {

				// isShowing is false once the tap has dismissed the dialog, so only one of the two
				// paths calls showNextQuestion for each answer.
				if (goodjob.isShowing()) // close will only work if its
											// shown
				{
					// Close / dismiss your dialog
					goodjob.dismiss();
					showNextQuestion();
				}

			}
		};
		// The delay is in milliseconds, so the praise stays up for three seconds unless tapped
		// first.
		handler.postDelayed(runnable, 3000);
		

	}

	/**
	 * Same scoring and timed dialog as giveGoodJobShoutOutWow, with the awesome image. The
	 * listeners call it for correct taps on buttons B and C.
	 */
	public void giveGoodJobShoutOutAwesome() {
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				   Context.MODE_PRIVATE);
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// Raises the correct count of whichever level LVL names; an unmatched name changes
		// nothing.
		if (whatsSelected.matches("Dimensional figures")) {
			
			correctAnswerCountL1++;
		}else if (whatsSelected.matches("Angle- measure and classify")) {
			
			correctAnswerCountL2++;
		}
		
		
		
		else if (whatsSelected.matches("Triangle review")) {
			
			correctAnswerCountL3++;
		}
		else if (whatsSelected.matches("Similar and congruent figures")) {
			
			correctAnswerCountL4++;
		}
		final Dialog goodjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		goodjob.setContentView(R.layout.goodjob);
		goodjob.setCanceledOnTouchOutside(true);
		goodjob.setCancelable(true);

		 soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(MediaPlayer::release);
		soundEffect.start();
		Animation animZoomin = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.zoom_in);
		Animation animFadein = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.fade_in);

		Button goodjobButton = (Button) goodjob.findViewById(R.id.button1);

		
		// The awesome image is the only visible difference from the wow dialog.
		goodjobButton.setBackgroundResource(R.drawable.awesome);
		goodjobButton.setAnimation(animFadein);
		goodjobButton.setAnimation(animZoomin);
		

		// A tap dismisses the dialog before showNextQuestion, so the timed path below skips it.
		goodjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				goodjob.dismiss();

				showNextQuestion();

			}

		});

		goodjob.show();
		// Main-thread handler; the runnable fires after 3000 ms.
		final Handler handler = new Handler();
		final Runnable runnable = new Runnable() {
			@Override
			public void run() {

				// Moves the quiz on only if no tap has closed the dialog yet.
				if (goodjob.isShowing()) // close will only work if its
											// shown
				{
					// Close / dismiss your dialog
					goodjob.dismiss();
					showNextQuestion();
				}

			}
		};
		handler.postDelayed(runnable, 3000);
		
		

	}

	/**
	 * Shows the wrong-answer dialog with the explanation for the question on screen, found through
	 * rndLx of the selected level. It changes no counter, so a wrong answer adds nothing to the
	 * score. Unlike the praise dialogs it has no timer; it stays until one of its two buttons is
	 * tapped, and each of them dismisses it and calls showNextQuestion.
	 */
	public void giveBooShoutOut() {

		final Dialog badjob = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		badjob.setContentView(R.layout.badjob);
		badjob.setCanceledOnTouchOutside(true);
		badjob.setCancelable(true);

		 soundEffect = MediaPlayer.create(getBaseContext(), R.raw.soundeffect1);
		soundEffect.setOnCompletionListener(MediaPlayer::release);
		soundEffect.start();
		Animation animBouncequick = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.bouncequick);
		Animation animComeLeft = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.come_left);

		Button badjobButton = (Button) badjob.findViewById(R.id.button1);

		// The wrong image, with a quick bounce and a slide in from the left.
		badjobButton.setBackgroundResource(R.drawable.wrong);
		badjobButton.setAnimation(animBouncequick);
		badjobButton.setAnimation(animComeLeft);
		
		// One button carries the optional answer picture as its background, and the other carries
		// the explanation text.
		Button badjobButtonPic = (Button) badjob.findViewById(R.id.buttonpicexplained);
		Button buttonAnswerExp = (Button) badjob.findViewById(R.id.buttonanswerexplained);
		buttonAnswerExp.setTextColor(Color.BLUE);
		buttonAnswerExp.setBackgroundResource(R.drawable.button_shapeyellow);
		SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
				   Context.MODE_PRIVATE);
		
		String whatsSelected = sharedpreferences.getString("LVL", "NON");
		// Explanation and picture come from the same index the question was drawn with, so they
		// match the question on screen.
		if (whatsSelected.matches("Dimensional figures")) {
			buttonAnswerExp.setText(myCorrectAnswerExplainedL1[rndL1]);
			// With flag 0 the picture button is hidden but keeps its space. With flag 1 it shows
			// ans1_i; for example question 1, the nonagon question, shows ans1_1.
			if (this.myCorrectAnswerExpPICL1[rndL1] != 0) {
				badjobButtonPic.setBackgroundResource(imagesAnswer_idL1[rndL1]);
			} else badjobButtonPic.setVisibility(View.INVISIBLE);
		}
		else if (whatsSelected.matches("Angle- measure and classify")) {
			// The angle level has no flagged pictures, so this branch only sets the text and hides
			// the picture.
			buttonAnswerExp.setText(myCorrectAnswerExplainedL2[rndL2]);
			if (this.myCorrectAnswerExpPICL2[rndL2] != 0) {
			badjobButtonPic.setBackgroundResource(imagesAnswer_idL2[rndL2]);
			} else badjobButtonPic.setVisibility(View.INVISIBLE);
		}
		
		
		
		
		else if (whatsSelected.matches("Triangle review")) {
			// Third-level explanation; only indexes 0, 1, 10 and 17 also show a picture.
			buttonAnswerExp.setText(myCorrectAnswerExplainedL3[rndL3]);
			if (this.myCorrectAnswerExpPICL3[rndL3] != 0) {
			badjobButtonPic.setBackgroundResource(imagesAnswer_idL3[rndL3]);
			} else badjobButtonPic.setVisibility(View.INVISIBLE);
		}
		else if (whatsSelected.matches("Similar and congruent figures")) {
			// Fourth-level explanation, text only, since every flag is 0.
			buttonAnswerExp.setText(myCorrectAnswerExplainedL4[rndL4]);
			if (this.myCorrectAnswerExpPICL4[rndL4] != 0) {
			badjobButtonPic.setBackgroundResource(imagesAnswer_idL4[rndL4]);
			} else badjobButtonPic.setVisibility(View.INVISIBLE);
		}

		

		// Tapping the wrong image dismisses the dialog and moves on to the next question.
		badjobButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				badjob.dismiss();
				showNextQuestion();
			}

		});

		// Tapping the explanation text does the same, so either button closes the dialog.
		buttonAnswerExp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				badjob.dismiss();
				showNextQuestion();

			}

		});

		// The dialog stays on screen until one of the two buttons above is tapped or it is
		// cancelled.
		badjob.show();

	}

	/**
	 * Wires answer buttons A to D and the skip button. Each answer handler reads LVL at tap time,
	 * looks up the code for rndLx, gives the matching button the correct shape and the other three
	 * the wrong shape, then calls a praise method when the tapped button is the one the code names
	 * and giveBooShoutOut otherwise. Code 1 names A, 2 names B, 3 names C and 4 names D.
	 */
	public void addListenerOnButton() {
		
		// The buttons are final so the anonymous listeners can use them. Every handler repaints
		// all four buttons, not just the one tapped.
		final Button buttonA = (Button) findViewById(R.id.buttona);
		final Button buttonB = (Button) findViewById(R.id.buttonb);
		final Button buttonC = (Button) findViewById(R.id.buttonc);
		final Button buttonD = (Button) findViewById(R.id.buttond);
		Button buttonSkip = (Button) findViewById(R.id.finalanswer);

		buttonA.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
						   Context.MODE_PRIVATE);
				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				if (whatsSelected.matches("Dimensional figures")) {
					// The four tests pick out exactly one button for the correct shape, whatever
					// button was tapped.
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					// The test decides between feedback dialogs apart from the painting above.
					// Trace: index 6 holds code 3, so C gets the correct shape, and since 3 is not
					// 1 the boo dialog explains index 6.
					if (myCorrectAnswerL1[rndL1] != 1) {
						giveBooShoutOut();

					}
				}
					else if (whatsSelected.matches("Angle- measure and classify")) {
						// Same rule for the angle level with myCorrectAnswerL2 and rndL2: index 12
						// holds 1, so tapping A there praises.
						if (myCorrectAnswerL2[rndL2] == 1) {
							buttonA.setBackgroundResource(R.drawable.button_shape_correct);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
							giveGoodJobShoutOutWow();
						} else if (myCorrectAnswerL2[rndL2] == 2) {
							buttonB.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL2[rndL2] == 3) {
							buttonC.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL2[rndL2] == 4) {
							buttonD.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						}

						// Any angle code other than 1 sends a tap on A to the boo dialog.
						if (myCorrectAnswerL2[rndL2] != 1) {
							giveBooShoutOut();

						}
					}
					else if (whatsSelected.matches("Triangle review")) {
						// Same rule for the third level; index 4, the isosceles question, holds 1.
						if (myCorrectAnswerL3[rndL3] == 1) {
							buttonA.setBackgroundResource(R.drawable.button_shape_correct);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
							giveGoodJobShoutOutWow();
						} else if (myCorrectAnswerL3[rndL3] == 2) {
							buttonB.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL3[rndL3] == 3) {
							buttonC.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL3[rndL3] == 4) {
							buttonD.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						}

						if (myCorrectAnswerL3[rndL3] != 1) {
							giveBooShoutOut();

						}
					}
					else if (whatsSelected.matches("Similar and congruent figures")) {
						// Same rule for the fourth level; index 0 holds 1.
						if (myCorrectAnswerL4[rndL4] == 1) {
							buttonA.setBackgroundResource(R.drawable.button_shape_correct);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
							giveGoodJobShoutOutWow();
						} else if (myCorrectAnswerL4[rndL4] == 2) {
							buttonB.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL4[rndL4] == 3) {
							buttonC.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

						} else if (myCorrectAnswerL4[rndL4] == 4) {
							buttonD.setBackgroundResource(R.drawable.button_shape_correct);
							buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
							buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

						}

						if (myCorrectAnswerL4[rndL4] != 1) {
							giveBooShoutOut();

						}
				}
			}
		});

		// Button B praises on code 2 through giveGoodJobShoutOutAwesome; the painting follows the
		// same rule as for A.
		buttonB.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
						   Context.MODE_PRIVATE);
				String whatsSelected = sharedpreferences.getString("LVL", "NON");

				if (whatsSelected.matches("Dimensional figures")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Trace: index 9 of the first level holds 2, so B praises. Index 5 holds 1, so
					// A gets the correct shape and the boo dialog opens.
					if (myCorrectAnswerL1[rndL1] != 2) {
						giveBooShoutOut();
					}
				}
				else if (whatsSelected.matches("Angle- measure and classify")) {
					// Angle level: codes 2 sit at indexes 1, 5, 9, 13 and 17.
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Any angle code other than 2 sends a tap on B to the boo dialog.
					if (myCorrectAnswerL2[rndL2] != 2) {
						giveBooShoutOut();
					}
					
				}
				
				else if (whatsSelected.matches("Triangle review")) {
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Third level: a tap on B praises only on code 2.
					if (myCorrectAnswerL3[rndL3] != 2) {
						giveBooShoutOut();
					}
					
				}
				else if (whatsSelected.matches("Similar and congruent figures")) {
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Fourth level: a tap on B praises only on code 2.
					if (myCorrectAnswerL4[rndL4] != 2) {
						giveBooShoutOut();
					}
					
				}
				
			}

		});

		// Button C praises on code 3, also through giveGoodJobShoutOutAwesome.
		buttonC.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
						   Context.MODE_PRIVATE);
				String whatsSelected = sharedpreferences.getString("LVL", "NON");


				if (whatsSelected.matches("Dimensional figures")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Trace: indexes 2 and 6 of the first level both hold 3, so C praises on
					// either, and on any other index the boo dialog opens.
					if (myCorrectAnswerL1[rndL1] != 3) {
						giveBooShoutOut();

					}
					
				}
				else if (whatsSelected.matches("Angle- measure and classify")) {
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Angle level: a tap on C praises only on code 3.
					if (myCorrectAnswerL2[rndL2] != 3) {
						giveBooShoutOut();

					}
					
				}
				else if (whatsSelected.matches("Triangle review")) {
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Third level: a tap on C praises only on code 3.
					if (myCorrectAnswerL3[rndL3] != 3) {
						giveBooShoutOut();

					}
					
				}
				else if (whatsSelected.matches("Similar and congruent figures")) {
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutAwesome();
					}

					else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);

					}
					// Fourth level: a tap on C praises only on code 3.
					if (myCorrectAnswerL4[rndL4] != 3) {
						giveBooShoutOut();

					}
					
				}
				
			}
		});

		// Button D praises on code 4 through giveGoodJobShoutOutWow, the same dialog as button A.
		buttonD.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				SharedPreferences sharedpreferences = getSharedPreferences(MyPREFERENCES,
						   Context.MODE_PRIVATE);
				String whatsSelected = sharedpreferences.getString("LVL", "NON");


				if (whatsSelected.matches("Dimensional figures")) {
					if (myCorrectAnswerL1[rndL1] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL1[rndL1] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL1[rndL1] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					// Trace: index 7 of the first level holds 4, so D praises; index 8 holds 1, so
					// the boo dialog opens.
					if (myCorrectAnswerL1[rndL1] != 4) {
						giveBooShoutOut();

					}

				}
				
				else if (whatsSelected.matches("Angle- measure and classify")) {
					if (myCorrectAnswerL2[rndL2] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL2[rndL2] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL2[rndL2] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					// Angle level: a tap on D praises only on code 4.
					if (myCorrectAnswerL2[rndL2] != 4) {
						giveBooShoutOut();

					}

				}
				
				
				
				else if (whatsSelected.matches("Triangle review")) {
					if (myCorrectAnswerL3[rndL3] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL3[rndL3] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL3[rndL3] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					// Third level: a tap on D praises only on code 4.
					if (myCorrectAnswerL3[rndL3] != 4) {
						giveBooShoutOut();

					}

				}
				else if (whatsSelected.matches("Similar and congruent figures")) {
					if (myCorrectAnswerL4[rndL4] == 1) {
						buttonA.setBackgroundResource(R.drawable.button_shape_correct);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 2) {
						buttonB.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					} else if (myCorrectAnswerL4[rndL4] == 3) {
						buttonC.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonD.setBackgroundResource(R.drawable.button_shape_wrong);

					}

					else if (myCorrectAnswerL4[rndL4] == 4) {
						buttonD.setBackgroundResource(R.drawable.button_shape_correct);
						buttonA.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonB.setBackgroundResource(R.drawable.button_shape_wrong);
						buttonC.setBackgroundResource(R.drawable.button_shape_wrong);
						giveGoodJobShoutOutWow();
					}
					// Fourth level: a tap on D praises only on code 4.
					if (myCorrectAnswerL4[rndL4] != 4) {
						giveBooShoutOut();

					}

				}
				
			}
		});

		// Skip moves on with no scoring and no feedback dialog. The skipped question still counts
		// as shown, and the attempted label still goes up by one.
		buttonSkip.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				showNextQuestion();
			}
		});

	}

	

	

	/**
	 * The View parameter matches the signature that a layout's android:onClick attribute calls,
	 * and the view itself is not used. The explicit ComponentName names Aboutus in this package.
	 */
	public void about(View v) {
		final Intent i = new Intent();
		i.setComponent(new ComponentName(getApplicationContext(),
				 Aboutus.class));
		startActivity(i);
	}

	/**
	 * release frees the music player. A released MediaPlayer cannot be started again, and song is
	 * created only in onCreate.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		song.release();

	}

	/**
	 * Inflates R.menu.main into the options menu; returning true lets the menu be shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.main, menu);
		return true;

	}

	/**
	 * Returns true for every item without acting on it, which marks each selection as handled, so
	 * the superclass handling is not called.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return true;
	}
	
}

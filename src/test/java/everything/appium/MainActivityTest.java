/*
 * Drives MainActivity on a fixed 360 by 800 dp screen. start builds the activity, drains the main
 * looper and keeps the controller so a test can later pause, resume or destroy it. row scrolls a
 * position into view before asking for its holder, since rows off screen have none. The tests
 * cover the song list with its ad rows, the star balance, the rules dialog and the rating prompt,
 * which shows on the first start but not after one more launch. They also cover taps that open the
 * carrier screen or a song link.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import jio.songs.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        Singletons.reset();
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void listsSongsWithAdRowsEveryThirdPositionStarsAndRules() {
        MainActivity activity = start();
        String[] headings = activity.getResources().getStringArray(R.array.heading);
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter();

        // One ad row sits at each position divisible by three, from 0: with 6 songs the count is 6
        // + 2 + 1 = 9 rows, with ads at 0, 3 and 6 and songs in the other six.
        assertEquals(headings.length + headings.length / 3 + 1, adapter.getItemCount());
        int song = 0;
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // View type 1 marks an ad row and 0 a song row.
            assertEquals(position % 3 == 0 ? 1 : 0, adapter.getItemViewType(position));
            if (position % 3 != 0) {
                assertEquals(headings[song++], ((TextView) row(activity, position).findViewById(R.id.subTitle)).getText().toString());
                assertEquals("Unlock", ((Button) row(activity, position).findViewById(R.id.buttonunlock)).getText().toString());
            }
        }
        // No taps yet, so the balance shows zero stars.
        assertEquals("Stars : 0/-", ((TextView) activity.findViewById(R.id.balanc)).getText().toString());

        activity.findViewById(R.id.imageButton).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        assertEquals("Rules !!", title(rules));
    }

    @Test
    public void ratingPromptShowsOnMultiplesOfFiveAndOkOpensTheStorePage() {
        MainActivity activity = start();
        // The prompt is already up right after start, before any tap.
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertEquals("Please rate this app !!", title(rating));

        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=jio.songs", store.getDataString());

        controller.destroy();
        // Clears the recorded dialogs so the null check sees only what the second start shows.
        ShadowDialog.reset();
        // One more launch moves the count off the multiple of five that showed the prompt, so the
        // second start shows none.
        LaunchPrefs.getInstance(RuntimeEnvironment.getApplication()).incrementLaunchCount();
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void laterClosesTheRatingPrompt() {
        start();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the prompt's later choice.
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rating.isShowing());
    }

    @Test
    public void tapsOpenSongsAddStarsAndTheThirdStillOpensAfterTheInterstitial() {
        MainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        String[] urls = activity.getResources().getStringArray(R.array.urls);

        // Position 0 is an ad, so 1 is the first song; tapping the row itself opens the carrier
        // screen, passing "1" as img.
        row(activity, 1).performClick();
        Intent carrier = shadow.getNextStartedActivity();
        assertEquals(CarrierActivity.class.getName(), carrier.getComponent().getClassName());
        assertEquals("1", carrier.getStringExtra("img"));

        // A song row's unlock button opens that song's link rather than the carrier screen.
        row(activity, 2).findViewById(R.id.buttonunlock).performClick();
        Intent link = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(urls[1], link.getDataString());

        // Position 4 is the third song tap; the carrier screen still opens, since the stub
        // interstitial never loads and so nothing holds the tap back.
        row(activity, 4).performClick();
        assertEquals(CarrierActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The balance shows the three taps' stars only after a pause and resume.
        controller.pause().resume();
        assertEquals("Stars : 3/-", ((TextView) activity.findViewById(R.id.balanc)).getText().toString());
    }
}

/*
 * Drives three screens under Robolectric: the carrier screen, the guide that shows text taken from
 * its intent, and the player. The carrier and guide tests tap in turn and check that the taps
 * alternate between a visible result, a dialog or a started PlayerDummy, and nothing. On the
 * interstitial's turns nothing visible happens, since the stub InterstitialAd never loads. The
 * player test gives the shadow MediaPlayer media info so it can prepare, then reaches the player
 * through reflection.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import jio.songs.R;

/** The carrier screen, the caller-tune guide and the player. */
@RunWith(RobolectricTestRunner.class)
public class CallerTuneScreensTest {

    @Before
    public void setUp() {
        Singletons.reset();
    }

    @Test
    public void carrierSendButtonsAlternateTheCongratulationDialogAndTheInterstitial() {
        CarrierActivity carrier = Robolectric.buildActivity(CarrierActivity.class).setup().get();

        carrier.findViewById(R.id.send1).performClick();
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(congrats.isShowing());
        congrats.dismiss();

        carrier.findViewById(R.id.send2).performClick();
        // Second tap is the interstitial's turn, so the dismissed dialog stays closed.
        assertFalse(congrats.isShowing());

        carrier.findViewById(R.id.send3).performClick();
        // The same Dialog object shows again, so the screen reuses it rather than building a new
        // one.
        assertTrue(congrats.isShowing());
        carrier.findViewById(R.id.send4).performClick();
        // Four sends leave the first category pref at 4, so each tap counts whether or not the
        // dialog showed.
        assertEquals(4, CategoryPrefs.getInstance(carrier).getCat1());
    }

    @Test
    public void guideShowsItsTextAndPlayAlternatesThePlayerAndTheInterstitial() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HowToSetCallerTune.class)
                .putExtra("carrier", "Dial 56789 to set this caller tune");
        HowToSetCallerTune guide = Robolectric.buildActivity(HowToSetCallerTune.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(guide);
        assertEquals("Dial 56789 to set this caller tune", ((TextView) guide.findViewById(R.id.editText)).getText().toString());

        guide.findViewById(R.id.play).performClick();
        assertEquals(PlayerDummy.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        guide.findViewById(R.id.play).performClick();
        // The second tap starts no activity.
        assertNull(shadow.getNextStartedActivity());
        guide.findViewById(R.id.play).performClick();
        assertEquals(PlayerDummy.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playStartsTheBundledTrackAndTheNextTapPausesIt() {
        // Without media info for its data source the shadow player can't prepare; here every
        // source lasts 1000 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayerDummy player = Robolectric.buildActivity(PlayerDummy.class).setup().get();
        MediaPlayer track = ReflectionHelpers.getField(player, "mediaPlayer");

        player.findViewById(R.id.btnPlay).performClick();
        assertTrue(track.isPlaying());
        player.findViewById(R.id.btnPlay).performClick();
        // The second tap pauses the track rather than stopping it.
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(track).getState());
    }
}

/*
 * Simple player screen. onCreate prepares a looping MediaPlayer from a bundled raw track, and the
 * play button switches between pausing and resuming it. Two guide dialogs are built, and Ok on the
 * first one closes it and opens the second. The player is created in onCreate and released in
 * onDestroy, so it exists only for this activity's lifetime.
 */
package everything.appium;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import jio.songs.R;

public class PlayerDummy extends AppCompatActivity {

    private ImageButton playButton, playlistButton, repeatButton, shuffleButton;
    private SeekBar songProgressBar;
    private TextView songTitleText, currentDurationText, totalDurationText;
    private MediaPlayer mediaPlayer;
    private AlertDialog.Builder okDialogBuilder,callerTuneDialogBuilder ;
    private AlertDialog okDialog, callerTuneDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);

        // MediaPlayer.create returns an already prepared player, so start() can be called
        // directly. It returns null if the resource cannot be prepared, and the calls that follow
        // then fail.
        mediaPlayer = MediaPlayer.create(this, R.raw.muc1);
        // Looping means playback never reaches completion on its own; it stops only through pause
        // or onDestroy.
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(30f, 30f);

        playButton = findViewById(R.id.btnPlay);
        playlistButton = findViewById(R.id.btnPlaylist);
        repeatButton = findViewById(R.id.btnRepeat);
        shuffleButton = findViewById(R.id.btnShuffle);
        songProgressBar = findViewById(R.id.songProgressBar);
        songTitleText = findViewById(R.id.songTitle);
        currentDurationText = findViewById(R.id.songCurrentDurationLabel);
        totalDurationText = findViewById(R.id.songTotalDurationLabel);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decides from the player's live state, so the button needs no flag of its own.
                if(mediaPlayer.isPlaying())
                {
                    // pause rather than stop, so that start() can resume playback
                    mediaPlayer.pause();


                }else
                {
                    mediaPlayer.start();


                }
            }
        });



        okDialogBuilder = new AlertDialog.Builder(this);
        okDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismisses this dialog before opening the second one, so only one guide is on
                // screen at a time.
                dialogInterface.dismiss();
                callerTuneDialog.show();
            }
        });
        okDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        callerTuneDialogBuilder = new AlertDialog.Builder(this);
        callerTuneDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Closes the second guide; nothing follows it.
                callerTuneDialog.dismiss();
            }
        });

        LayoutInflater inflater = getLayoutInflater();


        // Guide layouts are inflated with no parent, because each dialog takes its view through
        // setView.
        View dialogView = inflater.inflate(R.layout.guide1, null);
        okDialogBuilder.setView(dialogView);
        okDialog = okDialogBuilder.setTitle("Caller Tune").create();


        View dialogView2 = inflater.inflate(R.layout.guide2, null);
        callerTuneDialogBuilder.setView(dialogView2);
        callerTuneDialog = callerTuneDialogBuilder.setTitle("Caller Tune !!").create();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy: stops the player and frees it.
        mediaPlayer.stop();
        // release frees the player's native resources; the object must not be used after this.
        mediaPlayer.release();
    }

}

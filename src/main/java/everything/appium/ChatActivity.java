/*
 * Plays one scripted chat line by line. onCreate picks a script from ChatScripts using the
 * persisted cat1 counter. Each click on the unlock button then appends the next "#"-separated part
 * of that script as a colored row, and once every part has been shown the next click closes the
 * screen. Opening the screen raises cat1, so the next visit starts the following script;
 * CarrierActivity raises the same counter.
 */
package everything.appium;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.ArrayList;

import jio.songs.R;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener{
    private RecyclerView recyclerView;
    private ArrayList<ChatItem> items;
    private ChatListAdapter adapter;
    private AlertDialog.Builder ratingDialogBuilder;
    private AlertDialog ratingDialog;
    private String[] scripts;
    private Button unlockButton;
    private int shownCount=0;
    private int index=0;
    private int scriptIndex = 0;

    /**
     * The button is disabled first and re-enabled only after a row is added, so each click adds at
     * most one row.
     */
    @Override
    public void onClick(View view) {
        unlockButton.setEnabled(false);

        // Wraps the stored counter into range: for example, cat1 = 7 with 3 scripts selects script
        // 1. ChatScripts.scripts needs at least one entry, because its length is the divisor.
        scriptIndex = scriptIndex % scripts.length;

        String[] strs = scripts[scriptIndex].split("#");
        int[] colors = new int[2];
        colors[0] = Color.GREEN;
        colors[1] = Color.YELLOW;
        // shownCount is the number of parts already shown; with the script "a#b#c", clicks 1 to 3
        // add a, b and c, and click 4 finishes the activity.
        if (strs.length > shownCount) {

            // Rows alternate in color: parts at even positions are green and parts at odd
            // positions are yellow.
            items.add(new ChatItem(colors[shownCount % 2], strs[shownCount]));
            recyclerView.scrollToPosition(shownCount);
            adapter.notifyDataSetChanged();
            shownCount++;
            unlockButton.setEnabled(true);
        }
        else
        {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chatactivity_main);
        // The "index" extra must be a decimal integer string, as MainActivity sends it; otherwise
        // parseInt throws.
        index = Integer.parseInt(getIntent().getStringExtra("index"));
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        items = new ArrayList<>();
        adapter = new ChatListAdapter(this, items);


        recyclerView.setAdapter(adapter);

        ratingDialogBuilder = new AlertDialog.Builder(this);
        ratingDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    // Opens this package's store listing. If nothing can handle the market link,
                    // startActivity throws and the dialog just closes.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "jio.songs"));
                    startActivity(intent);
                } catch ( Exception e) {
                    dialogInterface.dismiss();
                }
            }
        });
        ratingDialogBuilder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rate_us, null);
        ratingDialogBuilder.setView(dialogView);
        ratingDialog = ratingDialogBuilder.setTitle("Please rate this app !!").create();

        unlockButton = findViewById(R.id.unlock);
        unlockButton.setOnClickListener(this);
        scripts = ChatScripts.scripts;
        // Read before the increment, so this visit uses the old value and the next visit uses the
        // value after it.
        scriptIndex = CategoryPrefs.getInstance(this).getCat1();
        CategoryPrefs.getInstance(this).incrementCat1();



    }

}

/*
 * Chat screen with an automated partner. Messages for one conversation, keyed by the receiver name
 * followed by the sender name, are loaded from ChatDatabase. Each sent message is shown and
 * stored, and may trigger a delayed typing row followed by a generated reply from AutoReplies.
 * Whether a reply comes depends on a message count from ChatDatabase taken modulo 15. The delayed
 * steps run through one Handler that onDestroy clears. Two banners load on creation, and an
 * interstitial is offered when the add-message image is tapped.
 */
package everything.appium;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

import jio.songs.R;

public class MessagerActivity extends AppCompatActivity {

    /**
     * These names are static, so all instances share them and each onCreate overwrites the names
     * set by the previous one.
     */
    public static String receiverUserName;
    public static String senderUserName;
    private TextView progressText;
    private String chatId;
    private RecyclerView messageRecyclerView;
    private LinearLayoutManager layoutManager;
    private Handler handler;
    private MessageAdapter messageAdapter;
    private EditText messageEditText;
    private ImageButton sendButton;
    private ImageView addMessageImageView;
    private List<Chatter> messages;
    private ChatDatabase messageStore;
    /**
     * Holds the value from countChatters as of the last refresh; the send handler tests it before
     * refreshing it.
     */
    private int messageCount;
    private String receiverPicUrl;

    private SharedPreferences preferences;
    private InterstitialAd interstitialAd;

    private InterstitialAd createInterstitialAd() {
        InterstitialAd interstitialAd =
                new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.fbnativeads));
        return interstitialAd;
    }

    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void requestAd() {
        // Builds a plain request tagged with a request-agent string and starts loading; the ad is
        // shown later only if this load has finished.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    private AdView adView, bottomAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messanger);
        chatId = getIntent().getStringExtra("R_ID");
        receiverUserName = getIntent().getStringExtra("RECEIVER_USER_NAME");
        senderUserName = getIntent().getStringExtra("SENDER_USER_NAME");
        receiverPicUrl = getIntent().getStringExtra("RECEIVER_USER_NAME_PIC");
        handler = new Handler();
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        interstitialAd = createInterstitialAd();
        requestAd();


        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        progressText = findViewById(R.id.progressBar);
        messageRecyclerView = findViewById(R.id.messageRecyclerView);
        messages = new ArrayList<>();
        messageAdapter = new MessageAdapter(this, messages);
        layoutManager = new LinearLayoutManager(this);
        // Stacks from the bottom, so the newest messages sit at the foot of the screen.
        layoutManager.setStackFromEnd(true);
        messageRecyclerView.setLayoutManager(layoutManager);
        messageRecyclerView.setAdapter(messageAdapter);
        adView = findViewById(R.id.xyz);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        messageStore = new ChatDatabase(this);
        // The conversation key is receiverUserName + senderUserName. Every new message and reply
        // stores the same concatenation, so they reload into this conversation.
        messages.addAll(messageStore.getChattersByUniq(receiverUserName+senderUserName));
        messageCount = messageStore.countChatters();

        messageEditText = findViewById(R.id.messageEditText);
        // Caps input length at the "friendly_msg_length" value in the default SharedPreferences,
        // or at 500 when that value is unset.
        messageEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(preferences.getInt("friendly_msg_length", 500))});

        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Trims before checking, so text made only of spaces keeps the send button off.
                if (charSequence.toString().trim().length() > 0)
                    sendButton.setEnabled(true);
                else
                    sendButton.setEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        addMessageImageView = findViewById(R.id.addMessageImageView);
        addMessageImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInterstitialAd();
            }
        });


        sendButton = findViewById(R.id.sendButton);
        // Off until the field holds text; a layout can't start an ImageButton disabled.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user's own message takes "0" as its first argument, while the typing row and
                // the replies take "1".
                final Chatter message = new Chatter("0", messageEditText.getText().toString(),
                        senderUserName, null, null, receiverUserName+senderUserName);
                messages.add(message);
                messageAdapter.notifyDataSetChanged();
                messageEditText.setText("");
                sendButton.setEnabled(false);
                // Stored after it is shown, so the refreshed count below already includes it.
                messageStore.insertChatter(message);

                // A reply comes only when the count modulo 15 is 1 through 9: counts 16 to 24
                // reply, while 25 to 30 do not. The tested count is from the previous refresh, so
                // it does not yet include the message just inserted.
                if (messageCount % 15 > 0 && messageCount % 15 < 10) {
                    // Refreshed after the insert, so it now includes this message; the reply
                    // inserted later is counted only at the next refresh.
                    messageCount = messageStore.countChatters();


                    // The typing row has empty text and shows the receiver's name followed by " is
                    // typing..."; it is only ever shown, never stored.
                    final Chatter typingMessage = new Chatter("1", "",
                            receiverUserName + " is typing...",
                            receiverPicUrl, null,receiverUserName+senderUserName);
                    // The typing row appears after 2 s, and the reply task at 6 s takes it away
                    // again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            messages.add(typingMessage);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }, 2000);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        final Chatter reply;
                            // Branch order matters: an empty list gets a reply with both flags
                            // true; otherwise a greeting gets false, true and anything else gets
                            // false, false. The pattern must match the whole text, so "hello
                            // there" and "history" both count as greetings, while "oh hi" does
                            // not.
                            if (messages.size() == 0) {
                                reply = new Chatter("1", AutoReplies.getReply("",
                                        true, true,
                                        messages.size(),receiverUserName), receiverUserName, receiverPicUrl, null,receiverUserName+senderUserName);
                            } else if (message.getText().matches("[hH]i.*|[Hh]ey.*|[Hh][eE][lL].*[oO].*|[hH][yY].*"))
                                reply = new Chatter("1", AutoReplies.getReply(message.getText(), false, true, messages.size(),receiverUserName), receiverUserName, receiverPicUrl, null,receiverUserName+senderUserName);
                            else {
                                reply = new Chatter("1", AutoReplies.getReply(message.getText(), false, false,
                                        messages.size(),receiverUserName), receiverUserName, receiverPicUrl, null,receiverUserName+senderUserName);
                            }

                            messages.add(reply);
                            // Removes this send's own typing row, wherever a later send has left it.
                            messages.remove(typingMessage);
                            // Scrolls to the last row so the new reply is in view.
                            messageRecyclerView.scrollToPosition(messages.size() - 1);
                            // Only the reply is persisted; the typing row exists only in memory.
                            messageStore.insertChatter(reply);
                            messageAdapter.notifyDataSetChanged();
                        }
                    }, 6000);

                } else {

                    // No reply is sent in this range, but the count is still refreshed so the next
                    // send tests the new value.
                    messageCount = messageStore.countChatters();


                }
            }
        });

        AdRequest bottomAdRequest = new AdRequest.Builder().build();
        // The second banner is loaded here, separately from the top banner.
        bottomAdView = findViewById(R.id.adView);
        bottomAdView.loadAd(bottomAdRequest);

    }

    /**
     * Called before the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        // Replies still pending for this screen are dropped with it.
        handler.removeCallbacksAndMessages(null);
        // Only the top banner is destroyed, paused and resumed along with the activity.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}

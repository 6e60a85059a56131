/*
 * Drives MessagerActivity as Amit writing to Riya, with R_ID "7", all passed as intent extras.
 * send types text, taps send and drains the looper; row reads one position's sender and message,
 * and rows counts the adapter. The single test checks when send is enabled, and that a sent
 * message is stored so a new visit lists it again. It also checks that a reply replaces a typing
 * row after a delay, and that two quick sends each get their own reply. Delays pass by idling the
 * main looper for set durations.
 */
package everything.appium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Arrays;

import jio.songs.R;

@RunWith(RobolectricTestRunner.class)
// A screen tall enough that every row, the longest reply included, stays laid out.
@Config(qualifiers = "h1000dp")
public class MessagerActivityTest {

    private static ActivityController<MessagerActivity> visit() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessagerActivity.class)
                .putExtra("R_ID", "7")
                .putExtra("RECEIVER_USER_NAME", "Riya")
                .putExtra("SENDER_USER_NAME", "Amit")
                .putExtra("RECEIVER_USER_NAME_PIC", String.valueOf(R.drawable.avatar));
        return Robolectric.buildActivity(MessagerActivity.class, intent).setup();
    }

    private static void send(MessagerActivity messenger, String text) {
        ((EditText) messenger.findViewById(R.id.messageEditText)).setText(text);
        messenger.findViewById(R.id.sendButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String[] row(MessagerActivity messenger, int position) {
        RecyclerView list = messenger.findViewById(R.id.messageRecyclerView);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return new String[]{((TextView) row.findViewById(R.id.messengerTextView)).getText().toString(),
                ((TextView) row.findViewById(R.id.messageTextView)).getText().toString()};
    }

    private static int rows(MessagerActivity messenger) {
        return ((RecyclerView) messenger.findViewById(R.id.messageRecyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void sendIsOnOnlyWithTextMessagesAreStoredAndRepliesFollowTheTypingRow() {
        ActivityController<MessagerActivity> first = visit();
        MessagerActivity messenger = first.get();
        View sendButton = messenger.findViewById(R.id.sendButton);
        EditText field = messenger.findViewById(R.id.messageEditText);
        assertFalse(sendButton.isEnabled());
        field.setText("   ");
        // Whitespace alone keeps send disabled.
        assertFalse(sendButton.isEnabled());
        field.setText("hello");
        assertTrue(sendButton.isEnabled());

        // With nothing stored yet, no reply comes.
        send(messenger, "hello");
        assertArrayEquals(new String[]{"Amit", "hello"}, row(messenger, 0));
        assertFalse(sendButton.isEnabled());
        // Sending clears the field, which turns send off again.
        assertEquals("", field.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, rows(messenger));
        // With the first visit destroyed, only the database carries the message into the next one.
        first.pause().stop().destroy();

        messenger = visit().get();
        assertArrayEquals(new String[]{"Amit", "hello"}, row(messenger, 0));
        send(messenger, "kaise ho");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Row 2 follows the restored message and the new one; two seconds in, it is a placeholder
        // with the typing label and no text.
        assertArrayEquals(new String[]{"Riya is typing...", ""}, row(messenger, 2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // By six seconds the reply has taken the placeholder's place rather than adding a row.
        assertEquals(3, rows(messenger));
        String[] reply = row(messenger, 2);
        assertEquals("Riya", reply[0]);
        assertTrue(Arrays.asList(AutoReplies.howAreYouReplies).contains(reply[1]));
        assertFalse(messenger.findViewById(R.id.sendButton).isEnabled());
        // Three stored rows: the two sent messages and the reply.
        assertEquals(3, new ChatDatabase(messenger).countChatters());

        // A second send before the first one's reply: each reply takes its own typing row's place.
        send(messenger, "hi");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        send(messenger, "accha");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(7, rows(messenger));
        assertEquals("Riya", row(messenger, 5)[0]);
        // Two sends a second apart leave two typing rows, and both become replies: 3 + 2 sent + 2
        // replies = 7 rows, with Riya's at 5 and 6.
        assertEquals("Riya", row(messenger, 6)[0]);
    }
}

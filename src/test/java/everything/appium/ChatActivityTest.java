/*
 * Follows a read from the main screen into ChatActivity, replaying the intent that MainActivity
 * starts into fresh ChatActivity instances. The tap helper clicks unlock, drains the main looper
 * so the list lays out the new row, then returns that row's view. The test checks that the first
 * script's lines appear one per tap with alternating backgrounds. It also checks that one tap past
 * the last line finishes the activity, and that a second visit with the same intent opens on the
 * second script.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jio.songs.R;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() {
        Singletons.reset();
    }

    private static ChatActivity visit(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static View tap(ChatActivity chat, int line) {
        chat.findViewById(R.id.unlock).performClick();
        // The new row is laid out only once queued main-thread work runs; without this the holder
        // lookup can return null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(line).itemView;
    }

    @Test
    public void readShowsOneScriptLinePerTapInTurnColoursClosesAfterTheLastAndNextVisitTakesTheNextScript() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.read).performClick();
        Intent read = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), read.getComponent().getClassName());

        ChatActivity chat = visit(read);
        String[] lines = ChatScripts.scripts[0].split("#");
        for (int i = 0; i < lines.length; i++) {
            View row = tap(chat, i);
            assertEquals(lines[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            assertEquals(i % 2 == 0 ? Color.GREEN : Color.YELLOW, ((ColorDrawable) row.getBackground()).getColor());
        }
        assertFalse(chat.isFinishing());
        chat.findViewById(R.id.unlock).performClick();
        assertTrue(chat.isFinishing());

        // A new activity from the same intent, so what moves it to the next script lives outside
        // both the intent and the instance.
        View first = tap(visit(read), 0);
        assertEquals(ChatScripts.scripts[1].split("#")[0], ((TextView) first.findViewById(R.id.title)).getText().toString());
    }
}

/*
 * Checks ChatDatabase on Robolectric's SQLite. A fresh database counts no rows, and
 * getChattersByUniq returns only rows whose last field matches, in insert order, with their text,
 * name and image. countChatters counts the rows of every conversation.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDatabaseTest {

    @Test
    public void onlyTheConversationsOwnRowsComeBackAndTheCountTakesThemAll() {
        ChatDatabase db = new ChatDatabase(RuntimeEnvironment.getApplication());
        assertEquals(0, db.countChatters());
        db.insertChatter(new Chatter("0", "hello", "Amit", null, null, "RiyaAmit"));
        db.insertChatter(new Chatter("1", "kaun?", "Nidhi", "42", null, "NidhiAmit"));
        // Shares its uniq with the first row but not the second, so it must come back second.
        db.insertChatter(new Chatter("1", "Hi", "Riya", "42", null, "RiyaAmit"));

        List<Chatter> chat = db.getChattersByUniq("RiyaAmit");
        assertEquals(2, chat.size());
        assertEquals("hello", chat.get(0).getText());
        assertEquals("Amit", chat.get(0).getName());
        assertEquals("Riya", chat.get(1).getName());
        assertEquals("42", chat.get(1).getImg());
        assertEquals(3, db.countChatters());
    }
}

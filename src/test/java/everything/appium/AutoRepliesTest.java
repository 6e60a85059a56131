package everything.appium;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

public class AutoRepliesTest {

    /** Replies are random: asking often enough makes a wrong pool show. */
    private static void assertFrom(String[] pool, String message, boolean isGreeted, boolean isRandom, String name) {
        // Replies are drawn at random, so fifty draws make a wrong pool very likely to show. A
        // wrong pool can still slip through by chance.
        for (int i = 0; i < 50; i++) {
            String reply = AutoReplies.getReply(message, isGreeted, isRandom, 1, name);
            assertTrue(message + " -> " + reply, Arrays.asList(pool).contains(reply));
        }
    }

    @Test
    public void theFirstMatchingPatternWins() {
        // Matches both the WhatsApp and the how-are-you patterns.
        assertFrom(AutoReplies.whatsAppReplies, "whatsapp pe kaise ho", false, false, "Riya");
        assertFrom(AutoReplies.howAreYouReplies, "kaise ho", false, false, "Riya");
        // Ends in "bye", and holds "from" too.
        assertFrom(AutoReplies.byeReplies, "from here, bye", false, false, "Riya");
        // "happy" holds "app" but is no WhatsApp message.
        assertFrom(AutoReplies.newYearReplies, "Happy new year", false, false, "Riya");
        assertFrom(AutoReplies.valentineReplies, "Happy valentine's day", false, false, "Riya");
        // "bye" not at the end falls through to the city pattern.
        assertFrom(AutoReplies.cityReplies, "bye, kaha se ho", false, false, "Riya");
    }

    @Test
    public void randomRepliesSkipMatchingAndGreetOrAnswerAGreeting() {
        assertFrom(AutoReplies.greetings, "kaise ho", true, true, "Riya");
        assertFrom(AutoReplies.greetingReplies, "kaise ho", false, true, "Riya");
    }

    @Test
    public void unmatchedMessagesTakeTheNamesPoolAndEmptyOnesAskForMore() {
        assertFrom(AutoReplies.flirtReplies, "accha", false, false, "Vivek");
        assertFrom(AutoReplies.dismissiveReplies, "accha", false, false, "Shrasti");
        assertFrom(AutoReplies.jokeReplies, "accha", false, false, "Nidhi");
        assertFrom(AutoReplies.allReplies, "accha", false, false, "Riya");
        // Blank text is checked before the name: Vivek gets emptyReplies here but flirtReplies for
        // "accha".
        assertFrom(AutoReplies.emptyReplies, "   ", false, false, "Vivek");
    }
}

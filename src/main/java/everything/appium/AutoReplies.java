/*
 * Picks a canned chat reply for an incoming message by testing the trimmed text against a fixed
 * sequence of case-insensitive regular expressions and returning a random entry from the first
 * topic array whose pattern matches. The topic arrays are public static, so other code can read or
 * replace them, and randomIndex supplies every random pick. When no topic matches, non-blank text
 * falls back to a per-name array or to the combined array, and blank text gets a prompt to say
 * something. A random mode skips the message entirely and returns a greeting.
 */
package everything.appium;

public class AutoReplies {

    //flirty replies
    public static String[] greetings = {"Hi", "Heyy", "Hi Who are you?", "Heyyyyy", "Aap kon he?", "Aap ki tarif?"};
    public static String[] greetingReplies = {"Kahiye ji kaise he?", "Hi", "Hello Ji", "Heyyaaa", "Haan Ji", "Aur kese he?", "Kaise he ?"};
    public static String[] whatsAppReplies = {"Main whats app pe nhi hu", "main aap ko kal apna whats app number beju..??", "itni jaldi kya he", "chalo le lena par thoda wait karna padhega", "aap apna whats no. do, I will msg u.. ", "meri mumma mera whats app check krte rehti he  so nhi ho payega", "likho 55501-23..... haha ..", "main ese hi kisi ko nhi dene valo me se nhi hu", "aap na bade chalu ho, abhi se cchahiye aap ko mera number", "aap kitno se maang chuke ho unka number?", "aap ki pareshani kya he??"};
    public static String[] emptyReplies = {"Say something..", "??", "kya??", "boliye??"};
    public static String[] howAreYouReplies = {"I am good, aap kaise he?", "busy hu, app bataiye?", "kal se fever he, and you?", "mst, aap?", "gr8 aap bataiye?", "ok ok , and u?"};
    public static String[] statusReplies = {"Sleeping..", "Aap se baat...", "khana ho rha he..", "kuch nhi.. ", "listening music..", "tv chal rhi he..", "netflix par time pass", "insta..", "getting ready..", "Movie..", "Cooking..", "Aaj mummy ko help karne ka man hua to cooking..", "waiting for your message..", "missing u...", "thinking of you..", "reading novel", "dosto se baatchit", "masti..", "padhai..", "having tea..", "shopping ka man ban rha he.."};
    public static String[] flirtReplies = {"Are you single???", "whats your age?", "accha...", "oh aap kaha se he??", "gr8..", "mere alawa kisse baat kar rhe ho??", "omg...juthe kai ke..", "accha ji..", "......", "howz your partner ? haha joking..", "jarur...", "aap ko mujhse baatein karna kesa lag rha he?", "hhmmm..", "kabhi ko kisi ko kiss kiya h aap ne??", "oh really...", "aap ka shaadi ka plan kab tak ka he?", "hhmmm..", "aap ka birthday kab aata he?", "hhmmm..", "aap ka daily routine kya he? mera to college rehta he..", "accha ji..", "movie chalogee?", "hhmmm..", "pub jaate ho??", "drink krte ho..?", "kabhi date par gaye ho??", "good night..i m sleeeing.. bahut nind aa rhi he, pata nhi kyu?", "sorry i am busy", "abhi mjhe msg mar krna..2 hours k liye, mob papa k pass rhega"};
    public static String[] dismissiveReplies = {"oh..", "mmmm..", "ok..", "so...", "not interested..", "hmmmm"};
    public static String[] jokeReplies = {"Aap ne kabhi wo kiya he?", "haha..", "Ek bahu saari raat paraaye mard ke saath sokar aayi.\n\nLekin uski saas ne kuch nahin kaha, why?\n\nKyonki saas bhi kabhi bahu thi!!\n", "haha", "jarur"};

    /**
     * Holds the entries of flirtReplies, jokeReplies and dismissiveReplies in that order and
     * serves as the fallback for names that no per-name branch picks. It is a separate literal, so
     * editing one of those three arrays does not change it.
     */
    public static String[] allReplies = {"Are you single???", "whats your age?", "accha...", "oh aap kaha se he??", "gr8..", "mere alawa kisse baat kar rhe ho??", "omg...juthe kai ke..", "accha ji..", "......", "howz your partner ? haha joking..", "jarur...", "aap ko mujhse baatein karna kesa lag rha he?", "hhmmm..", "kabhi ko kisi ko kiss kiya h aap ne??", "oh really...", "aap ka shaadi ka plan kab tak ka he?", "hhmmm..", "aap ka birthday kab aata he?", "hhmmm..", "aap ka daily routine kya he? mera to college rehta he..", "accha ji..", "movie chalogee?", "hhmmm..", "pub jaate ho??", "drink krte ho..?", "kabhi date par gaye ho??", "good night..i m sleeeing.. bahut nind aa rhi he, pata nhi kyu?", "sorry i am busy", "abhi mjhe msg mar krna..2 hours k liye, mob papa k pass rhega", "Aap ne kabhi wo kiya he?", "haha..", "Ek bahu saari raat paraaye mard ke saath sokar aayi.\n\nLekin uski saas ne kuch nahin kaha, why?\n\nKyonki saas bhi kabhi bahu thi!!\n", "haha", "jarur", "oh..", "mmmm..", "ok..", "so...", "not interested..", "hmmmm"};

    public static String[] goodMorningReplies = {"good morning..", "very good morning..", "gm..", "hello gm..."};
    public static String[] goodNightReplies = {"itni jaldi kya he..", "abhi kya sona..", "thoda aur baat krte he na..plzz", "good night..", "Gn sd tc..", "gn..", "gn sd..."};
    public static String[] byeReplies = {"bye..", "see you soon..bye bye..", "tata..", "bye messge krna wapas..", "are ruko to..", "thodi der aur ruk jao plz..", "i will miss you..yaal"};
    public static String[] loveReplies = {"i don't believe in love..", "mujhe pehle hi ek dhoka ho chuka he..", "love ..dekhte he..", "friendship is better..", "sochne ka samay do..", "i love you...as a frnd.", "i love you..", "i miss you..", "i care for you .. haha.."};
    public static String[] newYearReplies = {"happy new year...", "same to you..", "thank you.."};
    public static String[] valentineReplies = {"happy valentinsday ..."};
    public static String[] foodReplies = {"khana ho gaya..", "abhi nhi khaya..", "thodi der se ..", "aap ka khana ho gaya?"};
    public static String[] hobbyReplies = {"i love dance..", "mujhe singing pasand he...", "mujhe games pasand he ..", "ludo khelna accha lagta he", "mujhe ghumna accha lagta he"};
    public static String[] relationshipReplies = {"he to sahi, pr use koi aur pasand aa gaya he..", "no ..i m single..", "akele hi acche he..", "haan he..", "nhi he.. what about u?", "bahut saare he.."};
    public static String[] busyReplies = {"thoda busy hu..", "padhai chal rhi he to busy hu..", "shopping pr the to busy..", "thoda sa..", "nhi to...", "nah..."};
    public static String[] cityReplies = {"main delhi se hu..", "bangalore...", "bhopal se.. aap?.", "bhopal..", "indore....", "UP se...", "bihar...", "karnataka..", "tamil nadu..", "asaaam..", "chennai..", "maharastra...", "pune..", "gujrat..", "ahmdaabaad...", "bareli..", "dharvaad..", "goa...", "mysuru.."};


    /**
     * Maps Math.random(), which lies in [0, 1), onto 0..len-1 by scaling and truncating: for len 6
     * a draw of 0.99 gives 5.94 and so index 5. A len of 0 yields 0, which is out of bounds for an
     * empty array, so every array passed in needs at least one entry.
     */
    public static int randomIndex(int len) {
        return (int) (Math.random() * len);
    }


    /**
     * Branches are tested top to bottom, and each uses String.matches, which must cover the whole
     * string, so the first matching topic wins even when a later one would also match. For
     * example, "what are you doing" slips past the WhatsApp and how-are-you patterns but contains
     * "do", so it gets a status reply.
     */
    public static String getReply(String message, boolean isGreeted, boolean isRandom, int messageIndex, String name) {

        // Trimming first lets the blank-message branch catch whitespace-only input and lets the
        // start-anchored patterns see the first word. A null message throws NullPointerException
        // here.
        message = message.trim();
        // In random mode the message text is never inspected.
        if (isRandom) {
            if (isGreeted) {

                return greetings[randomIndex(greetings.length)];
            } else {

                return greetingReplies[randomIndex(greetingReplies.length)];

            }
        } else if (message.matches("[wW][hH][Aa][Tt][sS].*|[wW][Aa][Tt][sS].*|[wW][Aa][Tt][sS].*|.*(?<![hH])[aA][Pp][pP].*|[wW][Hh][Aa][tT]['][sS].*|[wW][Hh][Aa][tT][sS].*")) {

            // Reached when the text starts with a whats or wats spelling, or contains app not
            // directly preceded by h. The lookbehind keeps words like "happy" out, so "happy new
            // year" skips this branch and falls through to the year check.
            return whatsAppReplies[randomIndex(whatsAppReplies.length)];
        } else if (message.matches("[Hh][Oo][Ww].*[r].*|[Hh][Oo][Ww].*[Aa][rR][Ee].*|[Hh][wW].*|[r].*[u]|.*[Kk][Aa][Ii][Ss][Ee].*|[Kk][eE][sS][eE].*")) {

            // Accepts text starting with how or hw, text starting with a lowercase r and ending
            // with a lowercase u, text containing kaise, or text starting with kese.
            return howAreYouReplies[randomIndex(howAreYouReplies.length)];
        } else if (message.matches(".*[dD][oO].*|.*[kK][rR].*|.*[Kk][aA][rR].*")) {

            // Any do, kr or kar anywhere in the text selects a status reply, so this broad test
            // shadows every later topic whose message happens to contain those letters.
            return statusReplies[randomIndex(statusReplies.length)];
        } else if (message.matches(".*[gG][mM].*|.*[gG][oO][Oo][Dd].*[Mm][Oo][rR][Nn][Ii][nN][Gg].*")) {

            // Matches gm anywhere, or good followed later by morning. Because this is tested
            // before the night check, text containing both gm and gn gets a morning reply.
            return goodMorningReplies[randomIndex(goodMorningReplies.length)];

        } else if (message.matches(".*[gG][nN].*|.*[gG][oO][Oo][Dd].*[Nn][iI][gG][hH][tT].*")) {

            return goodNightReplies[randomIndex(goodNightReplies.length)];
        } else if (message.matches(".*[Ll][oO][Vv][Ee].*")) {

            return loveReplies[randomIndex(loveReplies.length)];
        } else if (message.matches(".*[Yy][eE][aA][Rr].*")) {

            return newYearReplies[randomIndex(newYearReplies.length)];

        } else if (message.matches(".*[Vv][aA][lL][Ee][nN].*")) {

            return valentineReplies[randomIndex(valentineReplies.length)];
        } else if (message.matches(".*[Kk].*[Hh][aA][nN][aA].*|.*[Dd][iI][nN][nN][eE][Rr].*|.*[lL][uU][nN][cC][Hh].*|.*[Dd][iI][nN][eE][Rr].*")) {

            // The first alternative needs a k somewhere before a contiguous hana, as in khana.
            // Dinner is accepted with one or two n's.
            return foodReplies[randomIndex(foodReplies.length)];
        } else if (message.matches(".*[Hh][oO][Bb][Bb][yY].*|.*[Hh][oO][Bb][yY].*|.*[fF][aA][vV].*")) {

            return hobbyReplies[randomIndex(hobbyReplies.length)];
        } else if (message.matches(".*[gG][fF].*|.*[bB][fF].*|.*[Bb][oO][yY].*")) {

            // gf, bf or boy anywhere counts as a relationship question, so longer words containing
            // these letters, such as boyfriend, also land here.
            return relationshipReplies[randomIndex(relationshipReplies.length)];
        } else if (message.matches(".*[bB][uU][sS][yY]")) {

            // This pattern has no trailing .*, so the trimmed text must end with busy. "busy?"
            // does not match and falls further down.
            return busyReplies[randomIndex(busyReplies.length)];
        } else if (message.matches(".*[bB][yY][eE]")) {

            // Likewise, the text must end with bye.
            return byeReplies[randomIndex(byeReplies.length)];
        } else if (message.matches(".*[fF][Rr][oO][mM].*|.*[Rr][eE][hH].*|.*[kK][aA][hH][Aa].*")) {

            // from, reh or kaha anywhere is treated as a question about where the speaker lives.
            return cityReplies[randomIndex(cityReplies.length)];
        }
        else if (!message.equals("") && !message.equals(" ")) {
            // Non-blank text that matched no topic is answered according to the name argument:
            // each branch maps two fixed names to the flirt, dismissive or joke array, and any
            // other name gets the combined array. A null name throws NullPointerException here.
            if (name.equals("Akansha") || name.equals("Vivek")) {
                return flirtReplies[randomIndex(flirtReplies.length)];
            } else if (name.equals("Aryan") || name.equals("Shrasti")) {
                return dismissiveReplies[randomIndex(dismissiveReplies.length)];
            } else if (name.equals("Nidhi") || name.equals("Riyarth")) {
                return jokeReplies[randomIndex(jokeReplies.length)];
            }
            return allReplies[randomIndex(allReplies.length)];
        } else {
            // After trimming, only the empty string reaches this branch, because every earlier
            // pattern needs at least one character.
            return emptyReplies[randomIndex(emptyReplies.length)];
        }

    }


}

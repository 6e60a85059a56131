/*
 * Holds the fixed chat stories as one static array of five strings, each a run of lines joined by
 * '#'. ChatActivity reads them, and as its test shows, a later visit moves on to the next script.
 */
package everything.appium;

/**
 * Chat stories for ChatActivity; each script holds its lines joined by '#', shown one per tap.
 */
public class ChatScripts {

    /**
     * A split on '#' gives a script's lines, so no line may hold '#' itself; each entry here
     * splits into six lines.
     */
    public static String[] scripts = {
            "Hi, kaise ho?#Main theek hu, aap batao?#Naya gaana suna kya?#Kaunsa wala?#Jo kal release hua, bahut accha he#Abhi sunta hu..",
            "Hello ji#Hello, kya chal rha he?#Caller tune set kar rhi thi#Kaunsi lagayi?#Secret he.. call karke sun lena#Haha ok, abhi call karta hu",
            "Good morning#Very good morning..#Aaj college aa rhe ho?#Nhi, aaj ghar pe hu#Kyu? sab theek?#Haan, bas thoda fever he",
            "Movie chaloge?#Kaunsi movie?#Nayi wali, sunday ko#Sunday ko to shopping he..#Acha to next week?#Done, pakka",
            "Kya kar rhe ho?#Gaane sun rha hu#Mujhe bhi link bhejo#Bheja, check karo#Wow, bahut mast he#Thanks, bye.."
    };
}

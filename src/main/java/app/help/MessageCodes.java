/*
 * Twelve string constants, codes 100 through 111, each ending in a newline character that is part
 * of the value, so any comparison or concatenation with them has to account for it.
 */
package app.help;

public class MessageCodes {
    public static final String CODE_100 = "100\n";
    public static final String CODE_101 = "101\n";
    public static final String CODE_102 = "102\n";
    public static final String CODE_103 = "103\n";
    public static final String CODE_104 = "104\n";
    public static final String CODE_105 = "105\n";
    public static final String CODE_106 = "106\n";
    public static final String CODE_107 = "107\n";
    public static final String CODE_108 = "108\n";
    public static final String CODE_109 = "109\n";
    public static final String CODE_110 = "110\n";
    public static final String CODE_111 = "111\n";
}

/*
 * Turns an error string made of a name, a separator and an optional message into a Status.
 * parseStatus splits and trims the input, then statusFor looks the name up and builds the result.
 * The lookup runs in two stages: a switch on the name's hash, confirmed with equals, yields a
 * small index c, and a second switch turns c into a numeric status code. Null or empty input and
 * names that match nothing end at 17499, and unmatched names keep their text in the message so it
 * is not lost.
 */
package app.auth;

import android.support.v4.media.StringConcat;
import android.text.TextUtils;

import annotation.NonNull;
import annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

import java.util.Arrays;
import java.util.List;

/**
 * Stateless holder of static helpers. parseStatus is the entry point for raw strings, and
 * statusFor can be called directly when the name and message are already separated.
 */
public final class StatusParser {
    /**
     * Never returns null: every path, including the empty-input one, ends in a new Status.
     */
    @NonNull
    public static Status parseStatus(@Nullable String input) {
        // TextUtils.isEmpty is true for both null and the empty string, so those skip parsing. A
        // string of only spaces still passes: it trims to an empty name, whose hash 0 matches no
        // case, and gives 17499 with an empty message.
        if (!TextUtils.isEmpty(input)) {
            // Splits into the code name and an optional trailing message.
            String[] split = input.split(StringDecoder.decode("xx{"), 2);
            // For non-empty input split returns at least one element, so index 0 always exists.
            // Trimming removes spaces around the separator so that padded names still match the
            // exact strings below.
            split[0] = split[0].trim();
            // With limit 2 there are at most two parts, so any later separators stay inside the
            // message. A positive limit also keeps a trailing empty part, so a name followed only
            // by the separator gives an empty message rather than null.
            if (split.length > 1 && split[1] != null) {
                split[1] = split[1].trim();
            }
            // Arrays.asList wraps the array without copying, so the trimmed values written above
            // are the ones read next.
            List<String> strings = Arrays.asList(split);
            // Two parts pass the trimmed message along; a lone name passes null, which statusFor
            // handles differently when the name is unknown.
            return strings.size() > 1 ? statusFor(strings.get(0), strings.get(1)) : statusFor(strings.get(0), null);
        }
        // Null or empty input maps straight to 17499 with no message, the same code statusFor uses
        // for unknown names.
        return new Status(17499);
    }

    // Maps a code name to its status code; unknown names fall back to 17499 and keep the name in the message.
    @NonNull
    public static Status statusFor(String str, @Nullable String str2) {
        // c holds the matched name's index. 65535, the largest char value, marks no match and
        // reaches the default branch of the second switch.
        char c;
        // Set by the second switch on every path, because its default branch also assigns it.
        int statusCode;
        // Switching on hashCode narrows the candidates in one step. A null str would throw here,
        // so callers must pass a non-null name, which parseStatus always does.
        switch (str.hashCode()) {
            case -2130504259:
                // The equals check guards against another string that shares this hash; without it
                // a colliding name would take this branch. A match sets c to 67, which the second
                // switch maps to 18001.
                if (str.equals(StringDecoder.decode("}}quy"))) {
                    c = 67;
                    break;
                }
                // Same hash but different text: mark no match, so the name ends at 17499 with its
                // text kept in the message.
                c = 65535;
                break;
            case -2065866930:
                // A match gives index 28, which becomes 17033 below.
                if (str.equals(StringDecoder.decode("}}quz"))) {
                    c = 28;
                    break;
                }
                c = 65535;
                break;
            case -2014808264:
                // Index 47 is the char '/', which selects 17057 in the second switch.
                if (str.equals(StringDecoder.decode("}}qu{"))) {
                    c = 47;
                    break;
                }
                c = 65535;
                break;
            case -2005236790:
                // Index 64 is '@', which the second switch turns into 17091.
                if (str.equals(StringDecoder.decode("}{zz\u007f"))) {
                    c = 64;
                    break;
                }
                c = 65535;
                break;
            case -2001169389:
                if (str.equals(StringDecoder.decode("}}qtr"))) {
                    // Index 4 gives 17004, the same code as index 3 further down, so two different
                    // names yield one status.
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case -1944433728:
                if (str.equals(StringDecoder.decode("}}qts"))) {
                    c = 45;
                    break;
                }
                c = 65535;
                break;
            case -1800638118:
                if (str.equals(StringDecoder.decode("}}qt|"))) {
                    // The literal '\'' is just index 39 and selects 17052 below; writing an index
                    // as a char does not change the lookup.
                    c = '\'';
                    break;
                }
                c = 65535;
                break;
            case -1774756919:
                if (str.equals(StringDecoder.decode("}}pus"))) {
                    c = ')';
                    break;
                }
                c = 65535;
                break;
            case -1699246888:
                if (str.equals(StringDecoder.decode("}}qt}"))) {
                    // Index 75 ('K') maps to 17206.
                    c = 'K';
                    break;
                }
                c = 65535;
                break;
            case -1603818979:
                if (str.equals(StringDecoder.decode("}}qt~"))) {
                    // Index 72 ('H') maps to 17200.
                    c = 'H';
                    break;
                }
                c = 65535;
                break;
            case -1587614300:
                if (str.equals(StringDecoder.decode("}}qt\u007f"))) {
                    // Index 25 maps to 17029, while index 24 maps to 17030, so codes do not follow
                    // index order.
                    c = 25;
                    break;
                }
                c = 65535;
                break;
            case -1583894766:
                if (str.equals(StringDecoder.decode("}}qtx"))) {
                    c = 24;
                    break;
                }
                c = 65535;
                break;
            case -1458751677:
                if (str.equals(StringDecoder.decode("}}qty"))) {
                    c = 29;
                    break;
                }
                c = 65535;
                break;
            case -1421414571:
                if (str.equals(StringDecoder.decode("}}qtz"))) {
                    // '\"' is index 34, which maps to 17044.
                    c = '\"';
                    break;
                }
                c = 65535;
                break;
            case -1345867105:
                if (str.equals(StringDecoder.decode("}}qt{"))) {
                    c = 23;
                    break;
                }
                c = 65535;
                break;
            case -1340100504:
                if (str.equals(StringDecoder.decode("}}q{r"))) {
                    // '2' is index 50, not the number 2, and maps to 17079.
                    c = '2';
                    break;
                }
                c = 65535;
                break;
            case -1242922234:
                if (str.equals(StringDecoder.decode("}}q{s"))) {
                    c = 'N';
                    break;
                }
                c = 65535;
                break;
            case -1232010689:
                if (str.equals(StringDecoder.decode("}}q{|"))) {
                    c = '$';
                    break;
                }
                c = 65535;
                break;
            case -1202691903:
                if (str.equals(StringDecoder.decode("}zq}y"))) {
                    // '<' is index 60, mapped to 17087.
                    c = '<';
                    break;
                }
                c = 65535;
                break;
            case -1112393964:
                if (str.equals(StringDecoder.decode("}}q{}"))) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -1063710844:
                if (str.equals(StringDecoder.decode("}zq}{"))) {
                    c = ':';
                    break;
                }
                c = 65535;
                break;
            case -974503964:
                if (str.equals(StringDecoder.decode("}}q{~"))) {
                    c = 'B';
                    break;
                }
                c = 65535;
                break;
            case -863830559:
                if (str.equals(StringDecoder.decode("}}pu}"))) {
                    c = '(';
                    break;
                }
                c = 65535;
                break;
            case -828507413:
                if (str.equals(StringDecoder.decode("}}q{\u007f"))) {
                    // Index 0 is a real match, unlike 65535, and maps to 17016.
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -749743758:
                if (str.equals(StringDecoder.decode("}zq|r"))) {
                    c = '9';
                    break;
                }
                c = 65535;
                break;
            case -736207500:
                if (str.equals(StringDecoder.decode("}}q{x"))) {
                    c = 30;
                    break;
                }
                c = 65535;
                break;
            case -646022241:
                if (str.equals(StringDecoder.decode("}}q{y"))) {
                    c = 20;
                    break;
                }
                c = 65535;
                break;
            case -595928767:
                if (str.equals(StringDecoder.decode("x{s"))) {
                    // Index 14 gives 17020, as does index 15, so this name and that one share a
                    // status.
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case -505579581:
                if (str.equals(StringDecoder.decode("}}q{z"))) {
                    c = 'L';
                    break;
                }
                c = 65535;
                break;
            case -380728810:
                if (str.equals(StringDecoder.decode("}}q{{"))) {
                    c = 'G';
                    break;
                }
                c = 65535;
                break;
            case -333672188:
                if (str.equals(StringDecoder.decode("}}q|y"))) {
                    c = 17;
                    break;
                }
                c = 65535;
                break;
            case -294485423:
                if (str.equals(StringDecoder.decode("}}qzr"))) {
                    c = '*';
                    break;
                }
                c = 65535;
                break;
            case -217128228:
                if (str.equals(StringDecoder.decode("}zq}x"))) {
                    c = '=';
                    break;
                }
                c = 65535;
                break;
            case -122667194:
                if (str.equals(StringDecoder.decode("}zq||"))) {
                    c = '7';
                    break;
                }
                c = 65535;
                break;
            case -75433118:
                if (str.equals(StringDecoder.decode("}}qzs"))) {
                    // '\t' is index 9 and gives 17011, the same code as index 8 ('\b').
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            case -52772551:
                if (str.equals(StringDecoder.decode("}}qz|"))) {
                    c = 'M';
                    break;
                }
                c = 65535;
                break;
            case -40686718:
                if (str.equals(StringDecoder.decode("}}qz}"))) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            case 15352275:
                if (str.equals(StringDecoder.decode("}}qz~"))) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            case 210308040:
                if (str.equals(StringDecoder.decode("}zq}\u007f"))) {
                    c = '>';
                    break;
                }
                c = 65535;
                break;
            case 269327773:
                if (str.equals(StringDecoder.decode("}}qz\u007f"))) {
                    c = 27;
                    break;
                }
                c = 65535;
                break;
            case 278802867:
                if (str.equals(StringDecoder.decode("}}qzx"))) {
                    c = 31;
                    break;
                }
                c = 65535;
                break;
            case 408411681:
                if (str.equals(StringDecoder.decode("}}qzy"))) {
                    c = '3';
                    break;
                }
                c = 65535;
                break;
            case 423563023:
                if (str.equals(StringDecoder.decode("}zq|}"))) {
                    c = '6';
                    break;
                }
                c = 65535;
                break;
            case 429251986:
                if (str.equals(StringDecoder.decode("}}qzz"))) {
                    c = 'D';
                    break;
                }
                c = 65535;
                break;
            case 483847807:
                if (str.equals(StringDecoder.decode("}}qz{"))) {
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case 491979549:
                if (str.equals(StringDecoder.decode("}}qyr"))) {
                    c = '\r';
                    break;
                }
                c = 65535;
                break;
            case 492072102:
                if (str.equals(StringDecoder.decode("}}q|{"))) {
                    c = '+';
                    break;
                }
                c = 65535;
                break;
            case 492515765:
                if (str.equals(StringDecoder.decode("}}qys"))) {
                    c = 'I';
                    break;
                }
                c = 65535;
                break;
            case 530628231:
                if (str.equals(StringDecoder.decode("}}qy|"))) {
                    c = 'J';
                    break;
                }
                c = 65535;
                break;
            case 542728406:
                if (str.equals(StringDecoder.decode("}}qy}"))) {
                    c = 18;
                    break;
                }
                c = 65535;
                break;
            case 582457886:
                if (str.equals(StringDecoder.decode("}zq}z"))) {
                    // ';' is index 59 and maps to 17086.
                    c = ';';
                    break;
                }
                c = 65535;
                break;
            case 605031096:
                if (str.equals(StringDecoder.decode("}}qy~"))) {
                    c = '4';
                    break;
                }
                c = 65535;
                break;
            case 745638750:
                if (str.equals(StringDecoder.decode("}zq|s"))) {
                    c = '8';
                    break;
                }
                c = 65535;
                break;
            case 786916712:
                if (str.equals(StringDecoder.decode("}}qy\u007f"))) {
                    c = '%';
                    break;
                }
                c = 65535;
                break;
            case 799258561:
                if (str.equals(StringDecoder.decode("}}pu\u007f"))) {
                    // '.' is index 46 and maps to 17071.
                    c = '.';
                    break;
                }
                c = 65535;
                break;
            case 819646646:
                if (str.equals(StringDecoder.decode("}}qyx"))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 844240628:
                if (str.equals(StringDecoder.decode("}}p{y"))) {
                    // '0' is index 48 and maps to 17058.
                    c = '0';
                    break;
                }
                c = 65535;
                break;
            case 886186878:
                if (str.equals(StringDecoder.decode("}zq|~"))) {
                    c = '5';
                    break;
                }
                c = 65535;
                break;
            case 895302372:
                if (str.equals(StringDecoder.decode("}}qyy"))) {
                    c = 'A';
                    break;
                }
                c = 65535;
                break;
            case 922685102:
                if (str.equals(StringDecoder.decode("}}qyz"))) {
                    c = 26;
                    break;
                }
                c = 65535;
                break;
            case 989000548:
                if (str.equals(StringDecoder.decode("}}qy{"))) {
                    c = 22;
                    break;
                }
                c = 65535;
                break;
            case 1034932393:
                if (str.equals(StringDecoder.decode("}}qxr"))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1072360691:
                if (str.equals(StringDecoder.decode("}}qxs"))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1094975491:
                if (str.equals(StringDecoder.decode("}}qx|"))) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1107081238:
                if (str.equals(StringDecoder.decode("}zr{x"))) {
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            case 1113992697:
                if (str.equals(StringDecoder.decode("}}qx}"))) {
                    c = 'F';
                    break;
                }
                c = 65535;
                break;
            case 1141576252:
                if (str.equals(StringDecoder.decode("}}qx~"))) {
                    c = '&';
                    break;
                }
                c = 65535;
                break;
            case 1199811910:
                if (str.equals(StringDecoder.decode("}}qx\u007f"))) {
                    // '!' is index 33 and maps to 17043.
                    c = '!';
                    break;
                }
                c = 65535;
                break;
            case 1226505451:
                if (str.equals(StringDecoder.decode("}}qxx"))) {
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            case 1308491624:
                if (str.equals(StringDecoder.decode("}}q|}"))) {
                    c = 'E';
                    break;
                }
                c = 65535;
                break;
            case 1388786705:
                if (str.equals(StringDecoder.decode("}}qxy"))) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case 1433767024:
                if (str.equals(StringDecoder.decode("}}qxz"))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 1442968770:
                if (str.equals(StringDecoder.decode("}}qx{"))) {
                    c = ' ';
                    break;
                }
                c = 65535;
                break;
            case 1494923453:
                if (str.equals(StringDecoder.decode("}}q\u007fr"))) {
                    c = 19;
                    break;
                }
                c = 65535;
                break;
            case 1497901284:
                if (str.equals(StringDecoder.decode("}}q\u007fs"))) {
                    c = 21;
                    break;
                }
                c = 65535;
                break;
            case 1803454477:
                if (str.equals(StringDecoder.decode("}}q\u007f|"))) {
                    c = ',';
                    break;
                }
                c = 65535;
                break;
            case 1898790704:
                if (str.equals(StringDecoder.decode("}}q\u007f}"))) {
                    c = '#';
                    break;
                }
                c = 65535;
                break;
            case 2063209097:
                if (str.equals(StringDecoder.decode("}zq}~"))) {
                    // '?' is index 63 and maps to 17090.
                    c = '?';
                    break;
                }
                c = 65535;
                break;
            case 2082564316:
                if (str.equals(StringDecoder.decode("}}q\u007f~"))) {
                    c = '1';
                    break;
                }
                c = 65535;
                break;
            // Any hash not listed, including the hash 0 of the empty string, lands here.
            default:
                c = 65535;
                break;
        }
        // Second stage, from index to status code. Several indices share a code: 3 and 4 give
        // 17004, 6 and 7 give 17008, 8 and 9 give 17011, 14 and 15 give 17020, 17 and 18 give
        // 17006, and 21 and 22 give 17010.
        switch (c) {
            case 0:
                statusCode = 17016;
                break;
            case 1:
                statusCode = 17002;
                break;
            case 2:
                statusCode = 17000;
                break;
            case 3:
                statusCode = 17004;
                break;
            case 4:
                statusCode = 17004;
                break;
            case 5:
                statusCode = 17005;
                break;
            case 6:
                statusCode = 17008;
                break;
            case 7:
                statusCode = 17008;
                break;
            case 8:
                statusCode = 17011;
                break;
            case 9:
                statusCode = 17011;
                break;
            case 10:
                statusCode = 17007;
                break;
            case 11:
                statusCode = 17009;
                break;
            // '\f' is index 12. Labels mix char literals and ints freely because c is a char and
            // each label only stands for its index value.
            case '\f':
                statusCode = 17025;
                break;
            case '\r':
                statusCode = 17017;
                break;
            case 14:
                statusCode = 17020;
                break;
            case 15:
                statusCode = 17020;
                break;
            case 16:
                statusCode = 17026;
                break;
            case 17:
                statusCode = 17006;
                break;
            case 18:
                statusCode = 17006;
                break;
            case 19:
                statusCode = 17028;
                break;
            case 20:
                statusCode = 17014;
                break;
            case 21:
                statusCode = 17010;
                break;
            case 22:
                statusCode = 17010;
                break;
            case 23:
                statusCode = 17021;
                break;
            // Index 24 gives 17030, while 25 gives 17029 and 26 gives 17031. Each code has to be
            // read from its own case, because the codes cannot be computed from the index.
            case 24:
                statusCode = 17030;
                break;
            case 25:
                statusCode = 17029;
                break;
            case 26:
                statusCode = 17031;
                break;
            case 27:
                statusCode = 17032;
                break;
            case 28:
                statusCode = 17033;
                break;
            case 29:
                statusCode = 17034;
                break;
            case 30:
                statusCode = 17035;
                break;
            case 31:
                statusCode = 17041;
                break;
            // ' ' is index 32, continuing the run after 31.
            case ' ':
                statusCode = 17042;
                break;
            case '!':
                statusCode = 17043;
                break;
            case '\"':
                statusCode = 17044;
                break;
            case '#':
                statusCode = 17045;
                break;
            case '$':
                statusCode = 17046;
                break;
            case '%':
                statusCode = 17049;
                break;
            case '&':
                statusCode = 17051;
                break;
            case '\'':
                statusCode = 17052;
                break;
            // '(' (40) gives 17064 and ')' (41) gives 17061, another case where codes do not rise
            // with the index.
            case '(':
                statusCode = 17064;
                break;
            case ')':
                statusCode = 17061;
                break;
            case '*':
                statusCode = 17062;
                break;
            case '+':
                statusCode = 17065;
                break;
            case ',':
                statusCode = 17040;
                break;
            case '-':
                statusCode = 17068;
                break;
            case '.':
                statusCode = 17071;
                break;
            case '/':
                statusCode = 17057;
                break;
            case '0':
                statusCode = 17058;
                break;
            case '1':
                statusCode = 17073;
                break;
            case '2':
                statusCode = 17079;
                break;
            case '3':
                statusCode = 17074;
                break;
            case '4':
                statusCode = 17075;
                break;
            case '5':
                statusCode = 17078;
                break;
            case '6':
                statusCode = 17081;
                break;
            case '7':
                statusCode = 17082;
                break;
            case '8':
                statusCode = 17083;
                break;
            case '9':
                statusCode = 17084;
                break;
            case ':':
                statusCode = 17085;
                break;
            case ';':
                statusCode = 17086;
                break;
            case '<':
                statusCode = 17087;
                break;
            case '=':
                statusCode = 17088;
                break;
            case '>':
                statusCode = 17089;
                break;
            case '?':
                statusCode = 17090;
                break;
            case '@':
                statusCode = 17091;
                break;
            case 'A':
                statusCode = 17093;
                break;
            case 'B':
                statusCode = 17094;
                break;
            // 'C' (67) and 'N' (78) are the only indices mapped outside the 17000 range, to 18001
            // and 18002.
            case 'C':
                statusCode = 18001;
                break;
            case 'D':
                statusCode = 17095;
                break;
            case 'E':
                statusCode = 17201;
                break;
            case 'F':
                statusCode = 17202;
                break;
            case 'G':
                statusCode = 17203;
                break;
            // 'H' (72) gives 17200, lower than the 17201 for 'E' (69); the order of the labels
            // does not determine the codes.
            case 'H':
                statusCode = 17200;
                break;
            case 'I':
                statusCode = 17204;
                break;
            case 'J':
                statusCode = 17205;
                break;
            case 'K':
                statusCode = 17206;
                break;
            case 'L':
                statusCode = 17207;
                break;
            case 'M':
                statusCode = 17056;
                break;
            case 'N':
                statusCode = 18002;
                break;
            // Reached only when c is 65535, because every index the first switch assigns, 0
            // through 78, has a case above. No case produces 17499, so that value always means the
            // name was not recognized.
            default:
                statusCode = 17499;
                break;
        }
        // Unknown names rebuild the message. If a message was given, 17499 carries the name, the
        // decoded separator and the message, which reverses the earlier split; with no message it
        // carries the name alone. Known codes keep only the message, which may be null, and drop
        // the name.
        return statusCode == 17499 ? str2 != null ? new Status(17499, str + StringDecoder.decode("xx{") + str2) : new Status(17499, str) : new Status(statusCode, str2);
    }
}

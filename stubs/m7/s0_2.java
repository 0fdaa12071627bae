// Stand-in for the Facebook SDK's HttpMethod (obfuscated m7.s0_2; the SDK is not served here).
// b = POST, the only method the app's code names (social.share.PhotoShareHelper).
package m7;

public enum s0_2 {
    b
}

package app.text;

public final class SumAppender {
    /**
     * Appends the int sum to sb and returns all of sb's text, including earlier content.
     */
    public static String appendSum(int left, int right, StringBuilder sb){
        sb.append(left+right);
        return sb.toString();
    }
}

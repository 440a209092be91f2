package app.launcher;

/**
 * Returns an Object produced from the text and cursor position of the field.
 */
public interface TextFormatter {
    Object format(InputField inputField, CharSequence sequence, int cursorPosition);

    /**
     * The string resource with its %s and %1$s placeholders replaced by the arguments, keeping
     * the arguments' styling (String.format would drop their spans).
     */
    static android.text.Spanned formatWithArgs(android.content.Context context, int resId, CharSequence... args) {
        android.text.SpannableStringBuilder builder = new android.text.SpannableStringBuilder(context.getText(resId));
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("%(?:(\\d+)\\$)?s").matcher(builder.toString());
        java.util.ArrayList<int[]> found = new java.util.ArrayList<>();
        int next = 0;
        while (matcher.find()) {
            // A numbered placeholder takes that argument; a plain %s takes the next one in order.
            int index = matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) - 1 : next++;
            found.add(new int[]{matcher.start(), matcher.end(), index});
        }
        // Replaced from the end so that the earlier offsets stay valid.
        for (int i = found.size() - 1; i >= 0; i--) {
            int[] placeholder = found.get(i);
            if (placeholder[2] < args.length) {
                CharSequence arg = args[placeholder[2]];
                builder.replace(placeholder[0], placeholder[1], arg != null ? arg : "null");
            }
        }
        return builder;
    }
}

/*
 * Compares a region of one character sequence with a region of another, optionally ignoring case.
 */
package text;

public class RegionMatcher {

    /**
     * String pairs use String.regionMatches. Any other CharSequence pair is checked char by char,
     * and a length of zero or less returns true without reading any character.
     */
    static boolean regionMatches2(CharSequence first, boolean ignoreCase, int thisStart, CharSequence other, int otherStart, int length) {
        if (first instanceof String && other instanceof String) {
            return ((String)first).regionMatches(ignoreCase, thisStart, (String)other, otherStart, length);
        } else {
            int index = thisStart;
            int otherIndex = otherStart;
            int remaining = length;

            do {
                // The next counters are computed here but only applied after the characters
                // compare equal.
                int nextRemaining = remaining - 1;
                if (remaining <= 0) {
                    return true;
                }

                int nextIndex = index + 1;
                char ch = first.charAt(index);
                int nextOtherIndex = otherIndex + 1;
                char otherCh = other.charAt(otherIndex);
                if (ch != otherCh) {
                    if (!ignoreCase) {
                        return false;
                    }

                    // Both upper- and lower-case forms are compared because some characters match
                    // in only one of them. For example, 'a' and 'A' both uppercase to 'A', so they
                    // match.
                    if (Character.toUpperCase(ch) != Character.toUpperCase(otherCh) && Character.toLowerCase(ch) != Character.toLowerCase(otherCh)) {
                        return false;
                    }
                }

                index = nextIndex;
                otherIndex = nextOtherIndex;
                remaining = nextRemaining;
            } while(true);
        }
    }
}

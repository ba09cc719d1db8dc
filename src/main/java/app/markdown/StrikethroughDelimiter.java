/*
 * Describes strikethrough markup whose opening and closing markers are both the two-character
 * sequence ~~.
 */
package app.markdown;

import node.DelimiterSpec;
import node.InlineDelimiterBase;

public class StrikethroughDelimiter extends InlineDelimiterBase implements DelimiterSpec {
    @Override
    public String getOpeningDelimiter() {
        return "~~";
    }

    @Override
    public String getClosingDelimiter() {
        return "~~";
    }
}

/*
 * Read-only access to a TokenList, with or without the useProxy flag.
 */
package auth.token;

import tokens.TokenList;

public interface TokenReader {
    TokenList getTokens();
    TokenList getTokens(boolean useProxy);
}

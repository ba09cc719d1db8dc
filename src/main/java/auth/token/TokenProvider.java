/*
 * Source of token lists that also keeps token listeners and reports a uid.
 */
package auth.token;

import tokens.TokenList;

public interface TokenProvider {
    void addTokenListener(ChatEvents listener);
    TokenList getTokens();
    TokenList getTokens(boolean useProxy);
    void removeTokenListener(ChatEvents listener);
    String getUid();
}

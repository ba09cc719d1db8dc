/*
 * Partial Credentials2 base: subclasses must supply account, password, token and getUnifiledId,
 * while getProductKey returns an empty string unless overridden.
 */
package app.credentials;

public abstract class AbstractCredentials implements Credentials2 {
    @Override
    public String getProductKey(){
        return "";
    }

    @Override
    public abstract String getAccount();

    @Override
    public abstract String getPassword();

    @Override
    public abstract String getToken();

    @Override
    public abstract String getUnifiledId();
}

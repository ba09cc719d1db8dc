/*
 * Holds the negotiation state of one telnet option: its code, whether each side will or does
 * enable it, and package-private negotiated and pending flags. The subnegotiation hooks return
 * null here, and subclasses may override them to supply or handle option data.
 */
package app.telnet;

public abstract class TelnetOptions
{
    /**
     * Fixed by the constructor, which has no setter for it; negotiated and pending start false.
     */
    private int option;
    private boolean negotiated;
    private boolean pending;
    private boolean localWill;
    private boolean localDo;
    private boolean remoteWill;
    private boolean remoteDo;
    public TelnetOptions(int option, boolean localWill,
            boolean localDo, boolean remoteWill, boolean remoteDo)
    {
        this.option = option;
        this.localWill = localWill;
        this.localDo = localDo;
        this.remoteWill = remoteWill;
        this.remoteDo = remoteDo;
    }
    public void setRemoteWill(boolean remoteWill)
    {
        this.remoteWill = remoteWill;
    }
    public void setRemoteDo(boolean remoteDo)
    {
        this.remoteDo = remoteDo;
    }
    void setNegotiated(boolean negotiated)
    {
        this.negotiated = negotiated;
    }
    public void setLocalWill(boolean localWill)
    {
        this.localWill = localWill;
    }
    public void setLocalDo(boolean localDo)
    {
        this.localDo = localDo;
    }
    public int getOption()
    {
        return option;
    }
    boolean getNegotiated()
    {
        return negotiated;
    }
    void setPending(boolean pending)
    {
        this.pending = pending;
    }
    /**
     * Returns null unless a subclass overrides it.
     */
    public int[] getSubnegotiation()
    {
        return null;
    }

    boolean getPending()
    {
        return pending;
    }

    public boolean getRemoteWill()
    {
        return remoteWill;
    }
    public boolean getRemoteDo()
    {
        return remoteDo;
    }

    public boolean getLocalWill()
    {
        return localWill;
    }
    public boolean getLocalDo()
    {
        return localDo;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public int[] getSubnegotiationBuffer()
    {
        return null;
    }
    /**
     * This default ignores buffer and length and returns null.
     */
    public int[] processSubnegotiation(int[] buffer, int length)
    {
        return null;
    }
}

/*
 * Sends bytes through a TelnetSession, doubling every 0xFF byte and, when line translation is on
 * for option 0, turning line endings into CR LF pairs. Every write holds the session's lock, and
 * close and flush pass straight to the session. The only state kept between writes is whether the
 * last translated byte was a CR, which decides how the next byte is sent.
 */
package app.telnet;

import java.io.IOException;
import java.io.OutputStream;

final class TelnetOutputStream extends OutputStream
{
    private final TelnetSession session;
    private final boolean opened;
    private boolean lastWasCarriageReturn;
    TelnetOutputStream(TelnetSession session)
    {
        this.opened = true;
        this.session = session;
    }

    @Override
    public void close() throws IOException
    {
        session.closeOutputStream();
    }

    @Override
    public void flush() throws IOException
    {
        session.flushOutputStream();
    }

    @Override
    public void write(int dataByte) throws IOException
    {
        synchronized(session)
        {
            // Bytes from the array overloads arrive sign-extended, so -1 becomes 255 here and then
            // matches the 0xFF checks.
            dataByte &= 0xFF;
            // Translate line endings to CR LF and escape 0xFF bytes when translation is on for option 0
            if(session.isLineTranslationEnabled(0))
            {
                // A CR is still owed its LF, which is sent now. If this byte is itself LF it is
                // used up, so CR then LF goes out as one CR LF pair, while CR then 'a' goes out as
                // CR LF 'a'.
                if(lastWasCarriageReturn)
                {
                    session.sendByte('\n');
                    if(dataByte == '\n')
                    {
                        lastWasCarriageReturn = false;
                        return;
                    }
                }
                // A bare LF is sent as CR LF.
                if(dataByte == '\n')
                {
                    if(!lastWasCarriageReturn)
                    {
                        session.sendByte('\r');
                    }
                    session.sendByte('\n');
                }
                else if(dataByte == '\r')
                {
                    // The CR goes out now but its LF waits for the next write, so a stream whose
                    // last byte is CR sends only the CR.
                    session.sendByte('\r');
                    lastWasCarriageReturn = true;
                    return;
                }
                else if(dataByte == 0xFF)
                {
                    // Doubled so the peer reads it as a data byte and not as the start of a telnet
                    // command.
                    session.sendByte(0xFF);
                    session.sendByte(0xFF);
                }
                else
                {
                    session.sendByte(dataByte);
                }
                lastWasCarriageReturn = false;
            }
            else
            {
                // Without translation, line endings pass through unchanged and the CR flag is left
                // alone, but 0xFF is still doubled.
                if(dataByte == 0xFF)
                {
                    session.sendByte(dataByte);
                    session.sendByte(0xFF);
                }
                else
                {
                    session.sendByte(dataByte);
                }
            }
        }
    }

    @Override
    public void write(byte[] data) throws IOException
    {
        write(data, 0, data.length);
    }

    @Override
    public void write(byte[] data, int startIndex, int size) throws IOException
    {
        // Holding the session lock across the loop sends the whole range without other writers
        // interleaving; the lock in write(int) is re-entrant. The range is not checked, so a bad
        // one throws from the array access after the earlier bytes were sent.
        synchronized(session)
        {
            for(; size-- > 0;)
            {
                write(data[startIndex++]);
            }
        }
    }
}
